/*
 * Inflates or binds the mcoy_product_content_page layout and holds its ViewPager beside the root
 * LinearLayout. Both inflate overloads end in bind, which finds the pager by id and throws a
 * NullPointerException naming the resource when it is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

public final class McoyProductContentPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager vpViewpager;

    private McoyProductContentPageBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager vpViewpager) {
        this.rootView = rootView;
        this.vpViewpager = vpViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McoyProductContentPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McoyProductContentPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: the parent supplies layout params, attachment is
        // done by hand, and parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.mcoy_product_content_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McoyProductContentPageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id that was
        // not found; a successful run returns from inside the block and never reaches the error
        // code.
        missingId: {
            id = R.id.vp_viewpager;
            ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
            if (vpViewpager == null) {
                break missingId;
            }

            return new McoyProductContentPageBinding((LinearLayout) rootView, vpViewpager);
        }
        // getResourceName turns the int id into a readable name, so a missing pager gives a
        // message ending in id/vp_viewpager rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
