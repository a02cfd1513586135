/*
 * Binds the find-people activity layout to typed view fields. The inflate methods load the layout
 * and hand its root to bind. bind looks up three child views by ID and either returns a binding
 * holding them or throws, naming the first ID that was not found. The root view must be a
 * LinearLayout because bind casts it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class ActivityFindPeopleAcitivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLoadMore listView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final PagingListView pagingListView;

    private ActivityFindPeopleAcitivityBinding( @NonNull LinearLayout rootView,
             @NonNull SwipeRefreshLoadMore listView,  @NonNull LinearLayout llContent,
             @NonNull PagingListView pagingListView) {
        this.rootView = rootView;
        this.listView = listView;
        this.llContent = llContent;
        this.pagingListView = pagingListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindPeopleAcitivityBinding inflate( @NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindPeopleAcitivityBinding inflate( @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_find_people_acitivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindPeopleAcitivityBinding bind( @NonNull View rootView) {
        // id keeps the ID of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the error path. A full
        // pass returns from inside the block, so the code after it runs only on a miss.
        missingId: {
            id = R.id.listView;
            SwipeRefreshLoadMore listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.pagingListView;
            PagingListView pagingListView = rootView.findViewById(id);
            if (pagingListView == null) {
                break missingId;
            }

            return new ActivityFindPeopleAcitivityBinding((LinearLayout) rootView, listView,
                    llContent, pagingListView);
        }
        // For example, if ll_content is absent, id still equals R.id.ll_content. Its resource name
        // then ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
