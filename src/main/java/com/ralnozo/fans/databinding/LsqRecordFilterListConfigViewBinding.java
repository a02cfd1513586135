/*
 * Wraps the inflated lsq_record_filter_list_config_view layout in a ViewBinding that holds typed
 * references to its tab row, its two RecyclerViews, its tab labels and a nested config binding.
 * Both inflate overloads pass the root view to bind. bind looks up each child id in turn and
 * builds the immutable holder only when all of them are found; otherwise it throws an exception
 * naming the missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqRecordFilterListConfigViewBinding implements ViewBinding
{
    /**
     * Root of the layout, also stored as lsqFilterContent, so both fields hold the same
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RecyclerView lsqComicsFilterListView;
    public final TextView lsqComicsTab;
    public final TextView lsqComicsTabLine;
    /**
     * Not a plain widget: LsqParamsConfigViewBinding.bind builds this from the view found under
     * lsq_filter_config_view.
     */
    public final LsqParamsConfigViewBinding lsqFilterConfigView;
    /**
     * Never looked up by id; bind stores the root view here, so this is the same object that
     * getRoot returns.
     */
    public final RelativeLayout lsqFilterContent;
    public final RecyclerView lsqFilterListView;
    public final TextView lsqFilterTab;
    public final TextView lsqFilterTabLine;
    public final LinearLayout lsqTabLayout;
    
    private LsqRecordFilterListConfigViewBinding(final RelativeLayout rootView, final RecyclerView lsqComicsFilterListView, final TextView lsqComicsTab, final TextView lsqComicsTabLine, final LsqParamsConfigViewBinding lsqFilterConfigView, final RelativeLayout lsqFilterContent, final RecyclerView lsqFilterListView, final TextView lsqFilterTab, final TextView lsqFilterTabLine, final LinearLayout lsqTabLayout) {
        this.rootView = rootView;
        this.lsqComicsFilterListView = lsqComicsFilterListView;
        this.lsqComicsTab = lsqComicsTab;
        this.lsqComicsTabLine = lsqComicsTabLine;
        this.lsqFilterConfigView = lsqFilterConfigView;
        this.lsqFilterContent = lsqFilterContent;
        this.lsqFilterListView = lsqFilterListView;
        this.lsqFilterTab = lsqFilterTab;
        this.lsqFilterTabLine = lsqFilterTabLine;
        this.lsqTabLayout = lsqTabLayout;
    }
    
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    public static LsqRecordFilterListConfigViewBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static LsqRecordFilterListConfigViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here, so viewGroup only supplies layout params. The view is
        // attached below only when b is true, and then viewGroup must be non-null or addView
        // throws a NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.lsq_record_filter_list_config_view, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static LsqRecordFilterListConfigViewBinding bind(final View view) {
        // n is set to the id being sought before each lookup, so the exception below names exactly
        // the first one that returned null.
        int n = R.id.lsq_comics_filter_list_view;
        final RecyclerView recyclerView = view.findViewById(R.id.lsq_comics_filter_list_view);
        if (recyclerView != null) {
            n = R.id.lsq_comics_tab;
            final TextView textView = view.findViewById(R.id.lsq_comics_tab);
            if (textView != null) {
                n = R.id.lsq_comics_tab_line;
                final TextView textView2 = view.findViewById(R.id.lsq_comics_tab_line);
                if (textView2 != null) {
                    n = R.id.lsq_filter_config_view;
                    final View viewById = view.findViewById(R.id.lsq_filter_config_view);
                    if (viewById != null) {
                        final LsqParamsConfigViewBinding bind = LsqParamsConfigViewBinding.bind(viewById);
                        // The root must be a RelativeLayout; any other type fails this cast before
                        // the remaining ids are checked.
                        final RelativeLayout relativeLayout = (RelativeLayout)view;
                        n = R.id.lsq_filter_list_view;
                        final RecyclerView recyclerView2 = view.findViewById(R.id.lsq_filter_list_view);
                        if (recyclerView2 != null) {
                            n = R.id.lsq_filter_tab;
                            final TextView textView3 = view.findViewById(R.id.lsq_filter_tab);
                            if (textView3 != null) {
                                n = R.id.lsq_filter_tab_line;
                                final TextView textView4 = view.findViewById(R.id.lsq_filter_tab_line);
                                if (textView4 != null) {
                                    n = R.id.lsq_tab_layout;
                                    final LinearLayout linearLayout = view.findViewById(R.id.lsq_tab_layout);
                                    if (linearLayout != null) {
                                        // relativeLayout is passed twice, filling both rootView
                                        // and lsqFilterContent.
                                        return new LsqRecordFilterListConfigViewBinding(relativeLayout, recyclerView, textView, textView2, bind, relativeLayout, recyclerView2, textView3, textView4, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some findViewById returned null. For example, if lsq_filter_tab is
        // absent, n was set to R.id.lsq_filter_tab just before that lookup, so the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
