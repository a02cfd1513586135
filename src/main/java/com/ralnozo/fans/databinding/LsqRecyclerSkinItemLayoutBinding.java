/*
 * Binds the lsq_recycler_skin_item_layout row to typed fields for five option entries: reset,
 * ruddy, skin beauty, smoothing and whitening, each an ImageView paired with a CheckedTextView.
 * inflate builds the LinearLayout tree and passes it to bind. bind resolves the ten children in a
 * fixed order and constructs the holder only when all are present; otherwise it throws, naming the
 * first missing id. The holder does not change after construction.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqRecyclerSkinItemLayoutBinding implements ViewBinding
{
    /**
     * Root LinearLayout returned by getRoot; the ten child fields below are the views found by id
     * within it.
     */
    private final LinearLayout rootView;
    /**
     * The fields come in image/name pairs per option, and the constructor takes them in this same
     * order. A reordered argument list would silently swap widgets of the same type.
     */
    public final ImageView lsqResetImage;
    public final CheckedTextView lsqResetName;
    public final ImageView lsqRuddyImage;
    public final CheckedTextView lsqRuddyName;
    public final ImageView lsqSkinBeautyImage;
    public final CheckedTextView lsqSkinBeautyName;
    public final ImageView lsqSmoothingImage;
    public final CheckedTextView lsqSmoothingName;
    public final ImageView lsqWhiteningImage;
    public final CheckedTextView lsqWhiteningName;
    
    private LsqRecyclerSkinItemLayoutBinding(final LinearLayout rootView, final ImageView lsqResetImage, final CheckedTextView lsqResetName, final ImageView lsqRuddyImage, final CheckedTextView lsqRuddyName, final ImageView lsqSkinBeautyImage, final CheckedTextView lsqSkinBeautyName, final ImageView lsqSmoothingImage, final CheckedTextView lsqSmoothingName, final ImageView lsqWhiteningImage, final CheckedTextView lsqWhiteningName) {
        this.rootView = rootView;
        this.lsqResetImage = lsqResetImage;
        this.lsqResetName = lsqResetName;
        this.lsqRuddyImage = lsqRuddyImage;
        this.lsqRuddyName = lsqRuddyName;
        this.lsqSkinBeautyImage = lsqSkinBeautyImage;
        this.lsqSkinBeautyName = lsqSkinBeautyName;
        this.lsqSmoothingImage = lsqSmoothingImage;
        this.lsqSmoothingName = lsqSmoothingName;
        this.lsqWhiteningImage = lsqWhiteningImage;
        this.lsqWhiteningName = lsqWhiteningName;
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * With no parent, the row is inflated without a container's layout params and is left
     * detached.
     */
    public static LsqRecyclerSkinItemLayoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static LsqRecyclerSkinItemLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false even when b is true; the view is attached by addView afterwards.
        // So a true b with a null viewGroup throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.lsq_recycler_skin_item_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static LsqRecyclerSkinItemLayoutBinding bind(final View view) {
        // Lookups run reset, ruddy, skin beauty, smoothing, then whitening, with the image before
        // the name each time. n is reassigned before each one, so it names the lookup in progress.
        int n = R.id.lsq_reset_image;
        final ImageView imageView = view.findViewById(R.id.lsq_reset_image);
        if (imageView != null) {
            n = R.id.lsq_reset_name;
            final CheckedTextView checkedTextView = view.findViewById(R.id.lsq_reset_name);
            if (checkedTextView != null) {
                n = R.id.lsq_ruddy_image;
                final ImageView imageView2 = view.findViewById(R.id.lsq_ruddy_image);
                if (imageView2 != null) {
                    n = R.id.lsq_ruddy_name;
                    final CheckedTextView checkedTextView2 = view.findViewById(R.id.lsq_ruddy_name);
                    if (checkedTextView2 != null) {
                        n = R.id.lsq_skin_beauty_image;
                        final ImageView imageView3 = view.findViewById(R.id.lsq_skin_beauty_image);
                        if (imageView3 != null) {
                            n = R.id.lsq_skin_beauty_name;
                            final CheckedTextView checkedTextView3 = view.findViewById(R.id.lsq_skin_beauty_name);
                            if (checkedTextView3 != null) {
                                n = R.id.lsq_smoothing_image;
                                final ImageView imageView4 = view.findViewById(R.id.lsq_smoothing_image);
                                if (imageView4 != null) {
                                    n = R.id.lsq_smoothing_name;
                                    final CheckedTextView checkedTextView4 = view.findViewById(R.id.lsq_smoothing_name);
                                    if (checkedTextView4 != null) {
                                        n = R.id.lsq_whitening_image;
                                        final ImageView imageView5 = view.findViewById(R.id.lsq_whitening_image);
                                        if (imageView5 != null) {
                                            n = R.id.lsq_whitening_name;
                                            final CheckedTextView checkedTextView5 = view.findViewById(R.id.lsq_whitening_name);
                                            if (checkedTextView5 != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root must be a LinearLayout or this cast throws
                                                // ClassCastException.
                                                return new LsqRecyclerSkinItemLayoutBinding((LinearLayout)view, imageView, checkedTextView, imageView2, checkedTextView2, imageView3, checkedTextView3, imageView4, checkedTextView4, imageView5, checkedTextView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if lsq_smoothing_name is missing, the seven earlier lookups succeed and n
        // is R.id.lsq_smoothing_name when findViewById returns null. The message is then the
        // prefix followed by that resource's full name, and the views already found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
