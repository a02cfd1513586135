/*
 * Binds the popup vaechat layout, a RelativeLayout root holding four TextViews exposed as txt1 to
 * txt4. Both inflate methods end in bind, which requires all four and reports the first missing
 * one by its resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LayoutPopupVaechatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The four text fields are final and set once by the private constructor, which bind calls
     * only after every lookup succeeds, so none of them is null.
     */
    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txt4;

    private LayoutPopupVaechatBinding(@NonNull RelativeLayout rootView, @NonNull TextView txt1,
            @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4) {
        this.rootView = rootView;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupVaechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupVaechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then adds the root with addView when
        // attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_vaechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupVaechatBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the missing view: if txt_2 is
        // absent, txt_1 passes, id becomes R.id.txt_2, the check breaks, and the message names
        // txt_2.
        int id;
        missingId: {
            id = R.id.txt_1;
            TextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt_2;
            TextView txt2 = rootView.findViewById(id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt_3;
            TextView txt3 = rootView.findViewById(id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txt_4;
            TextView txt4 = rootView.findViewById(id);
            if (txt4 == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException even when all four text views exist.
            return new LayoutPopupVaechatBinding((RelativeLayout) rootView, txt1, txt2, txt3, txt4);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
