/*
 * Binds the music_item_main layout, whose FrameLayout root contains a SwipeRefreshLoadMore and a
 * PagingListView. bind looks up the refresh view, takes the root as musicLayout, then looks up the
 * paging list, throwing a NullPointerException that names the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class MusicItemMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLoadMore listview;

    /**
     * Same object as rootView, obtained by casting the root rather than by id.
     */
    @NonNull
    public final FrameLayout musicLayout;

    @NonNull
    public final PagingListView pagingListView;

    private MusicItemMainBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLoadMore listview, @NonNull FrameLayout musicLayout,
            @NonNull PagingListView pagingListView) {
        this.rootView = rootView;
        this.listview = listview;
        this.musicLayout = musicLayout;
        this.pagingListView = pagingListView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicItemMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicItemMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attachment follows the flag and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.music_item_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicItemMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If listview is absent, the break leaves id at R.id.listview and pagingListView is
            // never searched.
            id = R.id.listview;
            SwipeRefreshLoadMore listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // The root cast sits between the two lookups but leaves id alone, so a later miss
            // still reports pagingListView's id.
            FrameLayout musicLayout = (FrameLayout) rootView;
            id = R.id.pagingListView;
            PagingListView pagingListView = ViewBindings.findChildViewById(rootView, id);
            if (pagingListView == null) {
                break missingId;
            }

            return new MusicItemMainBinding((FrameLayout) rootView, listview, musicLayout,
                    pagingListView);
        }
        // Builds the message from the resource name of whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
