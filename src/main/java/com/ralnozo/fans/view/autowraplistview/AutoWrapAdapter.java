/*
 * Adapter that fills an AutoWrapListView directly instead of being queried by it. Binding a host
 * through notifyCustomListView clears the host and adds one FrameLayout-wrapped view per item,
 * built with getView and no recycled view. Later data or listener changes rebuild every child the
 * same way, and they do nothing until a host is bound. Clicks and long clicks on each child go to
 * AdapterView listeners kept in fields and read at click time.
 */
package com.ralnozo.fans.view.autowraplistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.ralnozo.fans.base.BaseListAdapter;

import java.util.List;

public abstract class AutoWrapAdapter<T> extends BaseListAdapter<T> {

    private AutoWrapListView myCustomListView; // adapter的持有者
    private AdapterView.OnItemClickListener singlelistener;
    private AdapterView.OnItemLongClickListener longListener;

    /**
     * dp转px
     */
    private int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 5 dp at density 2.0 gives 10.5, cast to
        // 10 px, and at density 1.5 it gives 8.
        return (int) (dipValue * scale + 0.5f);
    }

    public AutoWrapAdapter(Context ctx){
        super(ctx);
    }

    public AutoWrapAdapter(Context ctx, List<T> list) {
        super(ctx, list);
    }

    /**
     * 核心：在主人中生成所有的流动子item，适配器亲自操作
     */
    private final void getAllViewAdd() {
        if (myCustomListView == null)
            return;
        final int count = getCount();
        for (int i = 0; i < count; i++) {
            final View view = getView(i, null, null);
            final FrameLayout fl = new FrameLayout(ctx);
            fl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = dip2px(ctx, 5);
            // 单行时不留上下边距，右边距保持不变
            int verticalMargin = margin;
            if (myCustomListView.getMaxRows() == 1)
                verticalMargin = 0;
            // At density 2.0 this gives 0 on the left, 10 px top and bottom, and 20 px on the
            // right.
            flp.setMargins(0, verticalMargin, margin * 2, verticalMargin);

            try {
                    final int itemIndex = i;
                    // The listener gets a null parent, the child view, its index and, in the id
                    // slot, the item count.
                    view.setOnClickListener(v -> {
                            if (singlelistener != null)
                                singlelistener.onItemClick(null, view, itemIndex, count);
                    });
                    view.setOnLongClickListener(v -> {
                            if (longListener != null)
                                longListener.onItemLongClick(null, view, itemIndex, count);
                            // Returning true consumes the long press, so no click follows it.
                            return true;
                    });
            } catch (Exception e) {
                e.printStackTrace();
            }
            fl.addView(view, flp);
            myCustomListView.addView(fl);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The base implementation is not called; the only effect is a full rebuild of the bound
        // host.
        if (myCustomListView == null)
            return;
        notifyCustomListView(myCustomListView);
    }


    /**
     * 主要提供给用户绑定主人的入口
     *
     * @param listView
     */
    public void notifyCustomListView(AutoWrapListView listView) {
        myCustomListView = listView;
        // Clearing first keeps the host from holding the previous children alongside the new ones.
        myCustomListView.removeAllViews();
        getAllViewAdd();
    }



    /**
     * 单个Item的点击事件
     *
     *
     * @param listener
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        singlelistener = listener;
        notifyDataSetChanged();
    }

    /**
     * 单个Item的长按事件
     *
     * @param longListener
     */
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener longListener) {
        this.longListener = longListener;
        notifyDataSetChanged();
    }
}
