/*
 * A row of page dots where one dot shows the selected image and the rest show the unselected one.
 * Each dot is an inflated item with two stacked images, and one of them is made visible. The
 * images can be swapped through styled attributes. setCount rebuilds the dots for a page count,
 * and setSelection moves the highlight by clearing the dot in lastSelectPosition and setting the
 * new one.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnozo.fans.R;

public class ChannelHeaderIndicator extends LinearLayout {
    private int selectResourceId = R.drawable.indicator_selected_shape; //指示器选择图片id
    private int unselectResourceId = R.drawable.indicator_dissselected_shape; //指示器非选择图片id
    /**
     * Index of the dot currently shown as selected, so the next setSelection knows which one to
     * clear.
     */
    private int lastSelectPosition = 0;

    public ChannelHeaderIndicator(Context context) {
        super(context);
        init(null);
    }

    public ChannelHeaderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ChannelHeaderIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChannelHeaderIndicator);
            // The defaults stay when the attributes are absent.
            selectResourceId = typedArray.getResourceId(R.styleable.ChannelHeaderIndicator_chi_selectRes, selectResourceId);
            unselectResourceId = typedArray.getResourceId(R.styleable.ChannelHeaderIndicator_chi_unselectRes, unselectResourceId);
            typedArray.recycle();
        }
        setOrientation(HORIZONTAL);
        addInitView();
    }

    private void addInitView() {
        // Placeholder row of four dots until setCount runs. The first dot keeps the layout's
        // default image visibility.
        removeAllViews();
        addView(getItemView());
        for (int i = 0; i < 3; i++) {
            View itemView = getItemView();
            itemView.findViewById(R.id.indicatorDissSelect).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.indicatorSelect).setVisibility(View.GONE);
            addView(itemView);
        }
    }

    private View getItemView() {
        View itemView = View.inflate(getContext(), R.layout.item_square_banner_indicator, null);
        ImageView selectView = (ImageView) itemView.findViewById(R.id.indicatorSelect);
        selectView.setImageResource(selectResourceId);
        ImageView unselectView = (ImageView) itemView.findViewById(R.id.indicatorDissSelect);
        unselectView.setImageResource(unselectResourceId);
        return itemView;
    }

    /**
     * Rebuilds every dot. For setCount(3, 1) dots 0 and 2 are unselected, dot 1 is selected, and
     * lastSelectPosition becomes 1. A position outside 0..count−1 selects no dot and leaves
     * lastSelectPosition unchanged.
     */
    public void setCount(int count, int position) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View itemView = getItemView();
            if (position < count && i == position) {
                lastSelectPosition = position;
                itemView.findViewById(R.id.indicatorDissSelect).setVisibility(View.GONE);
                itemView.findViewById(R.id.indicatorSelect).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.indicatorDissSelect).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.indicatorSelect).setVisibility(View.GONE);
            }
            addView(itemView);
        }
    }

    public void setCount(int count) {
        setCount(count, 0);
    }

    public void setSelection(int position) {
        // Only the upper bound is checked. A negative position passes, and getChildAt then returns
        // null, so setAction skips it and only the old dot is cleared.
        if (position >= getChildCount()) throw new IllegalArgumentException("数据设置错误");
        // Clearing runs before setting, so selecting the dot that is already selected leaves it
        // selected.
        setAction(lastSelectPosition, false);
        setAction(position, true);
    }

    private void setAction(int position, boolean isSelect) {
        View v = getChildAt(position);
        if (null != v) {
            v.findViewById(R.id.indicatorDissSelect).setVisibility(isSelect ? GONE : VISIBLE);
            v.findViewById(R.id.indicatorSelect).setVisibility(isSelect ? VISIBLE : GONE);
            // Only selecting a dot updates the tracked index; clearing one does not.
            if (isSelect) lastSelectPosition = position;
        }
    }
}
