/*
 * RecyclerView whose height can be capped, either from the maxHeight_value XML attribute in pixels
 * or through setMaxHeight in dp. When a cap is set, each measure pass replaces the parent's height
 * constraint with an AT_MOST limit.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private Context ctx;
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        init(context,null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ctx = context;

        if(attrs!=null)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);

            // Read in pixels; 0 leaves the height uncapped.
            maxHeight = a.getDimensionPixelOffset(R.styleable.MaxHeightScrollView_maxHeight_value,0);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced, not combined, so the limit is maxHeight even when
        // the parent offers more room.
        if(maxHeight > 0){
            try {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * height is in dp and is converted with the display density; for example, 200 at density 2.0
     * gives 400 px. requestLayout makes the new cap apply on the next measure.
     */
    public void setMaxHeight(int height) {
        maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, ctx.getResources()
                .getDisplayMetrics());
        requestLayout();
    }
}
