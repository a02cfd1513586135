/*
 * A pull-to-refresh container with a four-colour spinner. It leaves mostly horizontal drags to its
 * children, and it allows a refresh only while a StickyNavLayout child is scrolled to the top.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnozo.fans.R;

public class StickyNavSwipeRefreshLayout extends SwipeRefreshLayout {

	public StickyNavSwipeRefreshLayout(Context context) {
		super(context);
		init();
	}

	public StickyNavSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init(){
		setColorSchemeResources(R.color.actionbar_color, R.color.button_color, R.color.colorPrimary, R.color.colorPrimaryDark);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int x;
		int y;


		switch (ev.getAction()){
			case MotionEvent.ACTION_MOVE:
				x = (int) ev.getX();
				y = (int) ev.getY();
				// Travel is measured from the stored ACTION_DOWN point. If horizontal travel is
				// larger, the gesture stays with the child; a tie goes to SwipeRefreshLayout.
				int dx = Math.abs(x - last_x);
				int dy = Math.abs(y - last_y);
				if(dx > dy)
					return false;
				break;
			case MotionEvent.ACTION_DOWN:

				last_x = (int)ev.getX();
				last_y = (int)ev.getY();
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}


	private int last_x;
	private int last_y;

	@Override
	public boolean canChildScrollUp() {
		for(int i = 0; i < getChildCount(); i++){
			View v = getChildAt(i);
			if(v != null && v instanceof StickyNavLayout && v.getScrollY() == 0){
				return super.canChildScrollUp();
			}
		}
		// Returning true blocks the refresh gesture; this happens when no StickyNavLayout child
		// has scrollY 0.
		return true;
	}
}
