/*
 * Butter Knife binding for DraftBoxActivity that finds three views by id in a root view and
 * assigns them to the activity's fields. unbind clears those fields and may run only once.
 */
package com.ralnozo.fans.ui.conmunication;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public class DraftBoxActivity_ViewBinding implements Unbinder {
    private DraftBoxActivity target;

    @UiThread
    public DraftBoxActivity_ViewBinding(DraftBoxActivity target) {
        // The one-argument form binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DraftBoxActivity_ViewBinding(DraftBoxActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, when the view is missing or has another
        // type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
        target.pagingListView = Utils.findRequiredViewAsType(source, R.id.pagingListView, "field 'pagingListView'", PagingListView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    }

    @Override
    public void unbind() {
        DraftBoxActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.pagingListView = null;
        target.tv_commit = null;
    }
}
