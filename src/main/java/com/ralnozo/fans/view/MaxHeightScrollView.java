/*
 * ScrollView with an optional height cap, read in pixels from the same maxHeight_value attribute
 * or set in dp through setMaxHeight. While a cap is set, the view measures itself with at most
 * that many pixels of height.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;

import com.ralnozo.fans.R;

public class MaxHeightScrollView extends ScrollView {
	private Context ctx;
	private int maxHeight;

	public MaxHeightScrollView(Context context) {
		super(context);
		init(context, null);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		ctx = context;
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);

			// Read in pixels; 0 means no cap.
			maxHeight = a.getDimensionPixelOffset(R.styleable.MaxHeightScrollView_maxHeight_value, 0);
			a.recycle();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A cap of 0 or less keeps the parent's own spec. A positive cap becomes AT_MOST
		// maxHeight, so short content still wraps and taller content scrolls inside the cap.
		if (maxHeight > 0)
		{
			try
			{
				heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Converts dp to pixels with the current display metrics; for example, 150 at density 3.0
	 * gives 450 px. It then asks for a new layout so the cap takes effect.
	 */
	public void setMaxHeight(int height) {
		maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, ctx.getResources()
				.getDisplayMetrics());
		requestLayout();
	}
}
