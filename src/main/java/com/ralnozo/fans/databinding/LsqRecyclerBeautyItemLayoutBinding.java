/*
 * Binds the lsq_recycler_beauty_item_layout row, a LinearLayout with a level image, a level text
 * and a checkable name, to typed public fields. Callers either inflate the row, which then goes
 * through bind, or call bind directly on an existing view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqRecyclerBeautyItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView lsqBeautyLevelImage;
    public final TextView lsqBeautyLevelText;
    /**
     * A CheckedTextView, so the name carries a checked state alongside its text.
     */
    public final CheckedTextView lsqBeautyName;

    private LsqRecyclerBeautyItemLayoutBinding(LinearLayout rootView, ImageView lsqBeautyLevelImage, TextView lsqBeautyLevelText, CheckedTextView lsqBeautyName) {
        this.rootView = rootView;
        this.lsqBeautyLevelImage = lsqBeautyLevelImage;
        this.lsqBeautyLevelText = lsqBeautyLevelText;
        this.lsqBeautyName = lsqBeautyName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LsqRecyclerBeautyItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * During inflation the parent only supplies layout params. The view is attached by addView
     * only when attachToParent is true, and that needs a non-null parent.
     */
    public static LsqRecyclerBeautyItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lsq_recycler_beauty_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LsqRecyclerBeautyItemLayoutBinding bind(View rootView) {
        // Checks the image, then the level text, then the name, with id holding the one being
        // sought. For example, a missing lsq_beauty_level_text gives a message naming that id, and
        // the name is never searched.
        int id = R.id.lsq_beauty_level_image;
        ImageView lsqBeautyLevelImage = rootView.findViewById(R.id.lsq_beauty_level_image);
        if (lsqBeautyLevelImage != null) {
            id = R.id.lsq_beauty_level_text;
            TextView lsqBeautyLevelText = rootView.findViewById(R.id.lsq_beauty_level_text);
            if (lsqBeautyLevelText != null) {
                id = R.id.lsq_beauty_name;
                CheckedTextView lsqBeautyName = rootView.findViewById(R.id.lsq_beauty_name);
                if (lsqBeautyName != null) {
                    return new LsqRecyclerBeautyItemLayoutBinding((LinearLayout) rootView, lsqBeautyLevelImage, lsqBeautyLevelText, lsqBeautyName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
