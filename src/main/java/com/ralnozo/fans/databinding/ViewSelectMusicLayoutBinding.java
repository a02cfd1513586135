/*
 * Binds the view_select_music_layout layout, a RelativeLayout root with an ImageButton, a
 * ViewPager, a FrameLayout, a SlidingTabLayout and a nested RelativeLayout, to final fields.
 * Callers use inflate to create the tree or bind to wrap an existing one; both return only when
 * all five children were found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class ViewSelectMusicLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ViewPager musicList;

    @NonNull
    public final FrameLayout progressView;

    @NonNull
    public final SlidingTabLayout selectMenu;

    /**
     * A RelativeLayout inside the root, separate from rootView even though both have the same
     * type.
     */
    @NonNull
    public final RelativeLayout tempTop;

    private ViewSelectMusicLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnClose, @NonNull ViewPager musicList,
            @NonNull FrameLayout progressView, @NonNull SlidingTabLayout selectMenu,
            @NonNull RelativeLayout tempTop) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.musicList = musicList;
        this.progressView = progressView;
        this.selectMenu = selectMenu;
        this.tempTop = tempTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces an unattached binding; its root has no layout params from a container until the
     * caller adds it.
     */
    @NonNull
    public static ViewSelectMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns root itself; when attachToParent is true,
        // parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.view_select_music_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectMusicLayoutBinding bind(@NonNull View rootView) {
        // Each step stores the next ID here before searching, so a break leaves the missing
        // child's ID for the error path; the order is btnClose, musicList, progressView,
        // selectMenu, tempTop.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageButton btnClose = rootView.findViewById(R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.musicList;
            ViewPager musicList = rootView.findViewById(R.id.musicList);
            if (musicList == null) {
                break missingId;
            }

            id = R.id.progressView;
            FrameLayout progressView = rootView.findViewById(R.id.progressView);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.selectMenu;
            SlidingTabLayout selectMenu = rootView.findViewById(R.id.selectMenu);
            if (selectMenu == null) {
                break missingId;
            }

            id = R.id.tempTop;
            RelativeLayout tempTop = rootView.findViewById(R.id.tempTop);
            if (tempTop == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded; a root of any class other than
            // RelativeLayout throws ClassCastException.
            return new ViewSelectMusicLayoutBinding((RelativeLayout) rootView, btnClose, musicList,
                    progressView, selectMenu, tempTop);
        }
        // Looks up the resource name of the failed ID so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
