/*
 * Binds the lsq_recycle_text_opentions_item layout, a FrameLayout holding a content RelativeLayout
 * with an icon and a text label, to typed fields. inflate builds the view tree, and bind looks up
 * the three children in order and throws an exception naming the first id it cannot find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqRecycleTextOpentionsItemBinding implements ViewBinding
{
    private final FrameLayout rootView;
    public final RelativeLayout lsqTextOptionsContent;
    public final ImageView lsqTextOptionsIcon;
    public final TextView lsqTextOptionsText;
    
    private LsqRecycleTextOpentionsItemBinding(final FrameLayout rootView, final RelativeLayout lsqTextOptionsContent, final ImageView lsqTextOptionsIcon, final TextView lsqTextOptionsText) {
        this.rootView = rootView;
        this.lsqTextOptionsContent = lsqTextOptionsContent;
        this.lsqTextOptionsIcon = lsqTextOptionsIcon;
        this.lsqTextOptionsText = lsqTextOptionsText;
    }
    
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
    
    public static LsqRecycleTextOpentionsItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Always inflates with attachToRoot false. When b is true the view is added to viewGroup
     * afterwards, so viewGroup must not be null in that case.
     */
    public static LsqRecycleTextOpentionsItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.lsq_recycle_text_opentions_item, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static LsqRecycleTextOpentionsItemBinding bind(final View view) {
        // n is updated before each lookup, so the thrown message reports the id whose lookup
        // returned null.
        int n = R.id.lsq_text_options_content;
        final RelativeLayout relativeLayout = view.findViewById(R.id.lsq_text_options_content);
        if (relativeLayout != null) {
            n = R.id.lsq_text_options_icon;
            final ImageView imageView = view.findViewById(R.id.lsq_text_options_icon);
            if (imageView != null) {
                n = R.id.lsq_text_options_text;
                final TextView textView = view.findViewById(R.id.lsq_text_options_text);
                if (textView != null) {
                    // The root itself is not looked up by id; it must be a FrameLayout or this
                    // cast throws ClassCastException.
                    return new LsqRecycleTextOpentionsItemBinding((FrameLayout)view, relativeLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
