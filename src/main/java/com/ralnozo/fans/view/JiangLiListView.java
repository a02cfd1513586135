/*
 * Vertical list that rebuilds one JiangliItemView row per task each time initData is called, and
 * hides the divider on the last row.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralnozo.fans.bean.TaskInfoBean;

import java.util.List;

/**
 * 奖励任务列表，每个任务一个 JiangliItemView，最后一项不显示分隔线
 */
public class JiangLiListView extends MyBaseLinearLayout {
    public JiangLiListView(Context context) {
        super(context);
    }

    public JiangLiListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JiangLiListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
    }

    public void initData(List<TaskInfoBean> taskInfoBeans) {
        // A null list leaves the current rows in place, while an empty list clears them.
        if (taskInfoBeans == null) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < taskInfoBeans.size(); i++) {
            TaskInfoBean infoBean = taskInfoBeans.get(i);
            JiangliItemView jiangliItemView = new JiangliItemView(getContext());
            // The row is attached before setData fills it.
            addView(jiangliItemView);
            jiangliItemView.setData(infoBean);
            // Example with three tasks: rows 0 and 1 show the divider, and row 2 hides it.
            if (i == taskInfoBeans.size() - 1) {
                jiangliItemView.setVisibleLine(false);
            } else jiangliItemView.setVisibleLine(true);
        }
    }
}
