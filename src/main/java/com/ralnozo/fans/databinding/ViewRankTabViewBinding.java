/*
 * Binds the view_rank_tab_view layout, a RelativeLayout root with a RadioGroup and three
 * RadioButtons, to final public fields. Either inflate overload or a direct bind call yields an
 * instance; bind fails fast with a NullPointerException naming the first child it cannot find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewRankTabViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton rbOne;

    @NonNull
    public final RadioButton rbThree;

    @NonNull
    public final RadioButton rbTwo;

    @NonNull
    public final RadioGroup rgRadioGroup;

    /**
     * Parameters follow the alphabetical field order (one, three, two), not the numeric order in
     * the names, and bind passes them in that order.
     */
    private ViewRankTabViewBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbOne,
            @NonNull RadioButton rbThree, @NonNull RadioButton rbTwo,
            @NonNull RadioGroup rgRadioGroup) {
        this.rootView = rootView;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
        this.rgRadioGroup = rgRadioGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRankTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRankTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, so bind
        // always receives the layout's own top view; a non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.view_rank_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRankTabViewBinding bind(@NonNull View rootView) {
        // Set before each lookup; a break keeps the value of the failed lookup, which the code
        // after the block reports.
        int id;
        missingId: {
            id = R.id.rb_one;
            RadioButton rbOne = rootView.findViewById(R.id.rb_one);
            if (rbOne == null) {
                break missingId;
            }

            id = R.id.rb_three;
            RadioButton rbThree = rootView.findViewById(R.id.rb_three);
            if (rbThree == null) {
                break missingId;
            }

            id = R.id.rb_two;
            RadioButton rbTwo = rootView.findViewById(R.id.rb_two);
            if (rbTwo == null) {
                break missingId;
            }

            id = R.id.rg_RadioGroup;
            RadioGroup rgRadioGroup = rootView.findViewById(R.id.rg_RadioGroup);
            if (rgRadioGroup == null) {
                break missingId;
            }

            // All four children exist at this point; the cast fails with ClassCastException if the
            // root is not a RelativeLayout.
            return new ViewRankTabViewBinding((RelativeLayout) rootView, rbOne, rbThree, rbTwo,
                    rgRadioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
