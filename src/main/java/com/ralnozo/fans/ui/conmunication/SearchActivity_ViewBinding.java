/*
 * Binds the five SearchActivity view fields from a root view, by default the window's decor view,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws when an
 * id is missing or its view is of a different type, so the activity never gets a null binding.
 */
package com.ralnozo.fans.ui.conmunication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.SearchEditText;
import com.ralnozo.fans.view.SpringScrollView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the decor view as the root, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.searchRoot = Utils.findRequiredViewAsType(source, R.id.searchRoot, "field 'searchRoot'", SpringScrollView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'", SearchEditText.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycleList, "field 'recycleList'", LoadMoreRecyclerView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because the target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchRoot = null;
        target.searchInput = null;
        target.pullRefreshLayout = null;
        target.recycleList = null;
        target.listview = null;
    }
}
