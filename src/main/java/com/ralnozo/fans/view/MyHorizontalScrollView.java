/*
 * Holds one horizontal LinearLayout and fills it from an adapter on each initDatas call. Each
 * child gets a click handler that reports its index to whichever listener is set at click time, so
 * the listener can be set before or after the data.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 横向滚动的一排条目，条目由 BaseHorizontalScrollViewAdapter 提供，点击条目回调位置
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private final LinearLayout mContainer;
    private OnItemClickListener mOnItemClickListener;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        // Width wraps the content so a row wider than the screen can scroll.
        addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initDatas(BaseHorizontalScrollViewAdapter adapter) {
        // Everything is rebuilt each time; the adapter always gets a null convertView, so no views
        // are reused.
        mContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied to a final local so each click handler keeps its own index.
            final int position = i;
            View view = adapter.getView(i, null, mContainer);
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onClick(v, position);
            });
            mContainer.addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
