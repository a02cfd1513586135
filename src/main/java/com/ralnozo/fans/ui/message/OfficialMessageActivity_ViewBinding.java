/*
 * Binds the activity's listview field to the view with id listview and clears it again on unbind.
 * By default the view is looked up in the window's decor view, unless another root view is passed.
 * unbind works once; a second call throws IllegalStateException because target is already null.
 */
package com.ralnozo.fans.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public class OfficialMessageActivity_ViewBinding implements Unbinder {
	private OfficialMessageActivity target;

	public OfficialMessageActivity_ViewBinding(OfficialMessageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public OfficialMessageActivity_ViewBinding(OfficialMessageActivity target, View source) {
		this.target = target;

		target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
	}

	@Override
	public void unbind() {
		OfficialMessageActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listview = null;
	}
}
