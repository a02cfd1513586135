/*
 * Binds fragment_user_pager_info: the root is a NestedScrollView, and bind requires one
 * UserPageTopView beneath it, found by id. inflate builds the tree and delegates to bind. A layout
 * lacking that id therefore throws a NullPointerException naming it, instead of producing a holder
 * with a null field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.UserPageTopView;

public final class FragmentUserPagerInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Non-null in every instance, since bind throws before construction when the lookup fails.
     */
    @NonNull
    public final UserPageTopView uptvUserPagerTopView;

    private FragmentUserPagerInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull UserPageTopView uptvUserPagerTopView) {
        this.rootView = rootView;
        this.uptvUserPagerTopView = uptvUserPagerTopView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserPagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserPagerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_pager_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserPagerInfoBinding bind(@NonNull View rootView) {
        int id;
        // Even with a single lookup, the labeled block sets id first so the error path can name
        // it.
        missingId: {
            id = R.id.uptv_userPagerTopView;
            UserPageTopView uptvUserPagerTopView = ViewBindings.findChildViewById(rootView, id);
            if (uptvUserPagerTopView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a NestedScrollView.
            return new FragmentUserPagerInfoBinding((NestedScrollView) rootView,
                    uptvUserPagerTopView);
        }
        // Resolves the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
