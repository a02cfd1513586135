/*
 * Binds the fragment_beauty_area layout: a LinearLayout root holding a LinearLayout content, a
 * TCHorizontalScrollView filterPicker and a TextView tvFaceFilter. inflate builds the layout and
 * passes it to bind. bind finds each child by ID and returns a binding only when all three exist.
 * The content child is matched by the platform ID android.R.id.content rather than an app ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

import tencent.qcloud.xiaozhibo.common.widget.beauty.TCHorizontalScrollView;

/**
  * fragment_beauty_area  布局与数据绑定类
  *
  */
public final class FragmentBeautyAreaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TCHorizontalScrollView filterPicker;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvFaceFilter;

    private FragmentBeautyAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull TCHorizontalScrollView filterPicker, @NonNull TextView tvFaceFilter) {
        this.rootView = rootView;
        this.content = content;
        this.filterPicker = filterPicker;
        this.tvFaceFilter = tvFaceFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches by hand when asked, so a non-null parent is needed
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_beauty_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks content, then filterPicker, then tv_face_filter, setting id before each lookup so a
     * break leaves it naming the missing child.
     */
    @NonNull
    public static FragmentBeautyAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the framework's own content ID, not one from the app's R class, so the
            // layout's LinearLayout must carry that platform ID to be found.
            id = android.R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.filterPicker;
            TCHorizontalScrollView filterPicker = ViewBindings.findChildViewById(rootView, id);
            if (filterPicker == null) {
                break missingId;
            }

            id = R.id.tv_face_filter;
            TextView tvFaceFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceFilter == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only after all three children are found, so a
            // root of another type throws ClassCastException here.
            return new FragmentBeautyAreaBinding((LinearLayout) rootView, content, filterPicker,
                    tvFaceFilter);
        }
        // When content is the missing view, getResourceName resolves the platform ID, so the
        // message names it in the android package rather than the app's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
