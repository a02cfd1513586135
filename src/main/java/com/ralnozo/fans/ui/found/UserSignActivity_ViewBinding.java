/*
 * Binds the activity's view fields to their views by id and clears them again. Each constructor
 * looks up every required view in the given root and casts it to the field's type. unbind nulls
 * the same fields and may be called only once per binding.
 */
package com.ralnozo.fans.ui.found;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public class UserSignActivity_ViewBinding implements Unbinder {
	private UserSignActivity target;

	public UserSignActivity_ViewBinding(UserSignActivity target) {
		// With no explicit root, the window's decor view is searched, so the content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	public UserSignActivity_ViewBinding(UserSignActivity target, View source) {
		this.target = target;

		// A missing view or a view of the wrong type fails here, and the quoted field name
		// identifies which one.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
		target.signInfo = Utils.findRequiredViewAsType(source, R.id.signInfo, "field 'signInfo'", TextView.class);
		target.signInfoBig = Utils.findRequiredViewAsType(source, R.id.signInfoBig, "field 'signInfoBig'", TextView.class);
		target.monthSelect = Utils.findRequiredViewAsType(source, R.id.monthSelect, "field 'monthSelect'", TextView.class);
		target.calerdarList = Utils.findRequiredViewAsType(source, R.id.calerdarList, "field 'calerdarList'", ViewPager.class);
		target.bukuNum = Utils.findRequiredViewAsType(source, R.id.bukuNum, "field 'bukuNum'", TextView.class);
		target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageButton.class);
		target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", ImageButton.class);
	}

	@Override
	public void unbind() {
		UserSignActivity target = this.target;
		// A second call throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.signInfo = null;
		target.signInfoBig = null;
		target.monthSelect = null;
		target.calerdarList = null;
		target.bukuNum = null;
		target.btnLeft = null;
		target.btnRight = null;
	}
}
