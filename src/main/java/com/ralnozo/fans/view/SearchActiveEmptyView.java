/*
 * Holds a replaceable empty-state view for search results, inflated from root_active_empty_view by
 * default, and passes title text to the ActiveEmptyView found inside it.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnozo.fans.R;

public class SearchActiveEmptyView extends FrameLayout{
    private ActiveEmptyView mActiveEmptyView;

    public SearchActiveEmptyView(Context context) {
        super(context);
        Init();
    }

    private void Init() {
        setEmptyView(R.layout.root_active_empty_view);
    }

    /**
     * Does nothing when the current content has no aev_ActiveEmptyView.
     */
    public void setEmptyTitle( CharSequence text){
        if (mActiveEmptyView != null) {
            mActiveEmptyView.setText(text);
        }
    }

    public void setEmptyView(int layoutResId) {
        // Old content is removed first, so only the newest empty view is shown and looked up.
        removeAllViews();
        View.inflate(getContext(), layoutResId, this);
        mActiveEmptyView =(ActiveEmptyView) findViewById(R.id.aev_ActiveEmptyView);
    }

    public void setEmptyView(View emptyView) {
        removeAllViews();
        addView(emptyView);
        mActiveEmptyView =(ActiveEmptyView) findViewById(R.id.aev_ActiveEmptyView);
    }

}
