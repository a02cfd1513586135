/*
 * Binds the photo view footer layout, whose FrameLayout root holds one SimpleDraweeView image.
 * bind finds that image by ID and also exposes the root itself as footerviewCustomerPublish. Apart
 * from the root cast, that single lookup is the only point where binding can fail, and both
 * inflate methods end in bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class LayoutPhotoviewFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView comPic;

    /**
     * Same object as rootView, not a child: bind assigns the one root view to both fields.
     */
    @NonNull
    public final FrameLayout footerviewCustomerPublish;

    private LayoutPhotoviewFooterBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleDraweeView comPic, @NonNull FrameLayout footerviewCustomerPublish) {
        this.rootView = rootView;
        this.comPic = comPic;
        this.footerviewCustomerPublish = footerviewCustomerPublish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhotoviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPhotoviewFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only sets layout parameters; addView attaches the root when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_photoview_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhotoviewFooterBinding bind(@NonNull View rootView) {
        int id;
        // A missing comPic breaks out to the error path, where id still holds R.id.comPic for the
        // message.
        missingId: {
            id = R.id.comPic;
            SimpleDraweeView comPic = rootView.findViewById(id);
            if (comPic == null) {
                break missingId;
            }

            // No lookup happens here, so a root that is not a FrameLayout throws
            // ClassCastException rather than the missing-view error.
            FrameLayout footerviewCustomerPublish = (FrameLayout) rootView;

            return new LayoutPhotoviewFooterBinding((FrameLayout) rootView, comPic,
                    footerviewCustomerPublish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
