/*
 * Lists tasks with name, reward and a TaskLingQuView per row, and keeps each bound TaskLingQuView
 * in map by position so onDestroy can call onDestroy on them. The reward shown is the first
 * positive of five reward amounts.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TaskBean;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.TaskLingQuView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskAdapter extends MyBaseAdapter<TaskBean> {
    /**
     * Keyed by list position; binding the same position again replaces the earlier entry.
     */
    public Map<Integer, TaskLingQuView> map = new HashMap<>();

    public TaskAdapter(Context context, List<TaskBean> list) {
        super(context, list);
    }

    @Override
    protected void initView(final TaskBean bean, int position, View convertView, ViewGroup parent) {
        TextView tvName = (TextView) ViewHolder.getView(convertView, R.id.tv_title);
        TextView tvReward = (TextView) ViewHolder.getView(convertView, R.id.tv_reward);
        ImageView icon = (ImageView) ViewHolder.getView(convertView, R.id.iv_icon);
        TaskLingQuView taskLingQuView = (TaskLingQuView) ViewHolder.getView(convertView, R.id.tlv_TaskLingQuView);
        map.put(position, taskLingQuView);
        taskLingQuView.setUI(bean);
        setText(tvName, bean.getName());

        int exp = parseint(bean.getExpReward());
        int rq = parseint(bean.getRqReward());
        int score = parseint(bean.getScoreReward());
        int vbi = parseint(bean.getVbiReward());
        int yuban = parseint(bean.getYubanReward());

        // Checked in the order exp, rq, score, vbi, yuban, and only the first positive one is
        // shown, e.g. exp "0" and rq "5" show the rq icon with "+5".
        if (exp > 0) {
            icon.setImageResource(R.mipmap.icon_exp);
            setText(tvReward, "+" + exp);
        } else if (rq > 0) {
            icon.setImageResource(R.mipmap.icon_rq);
            setText(tvReward, "+" + rq);
        } else if (score > 0) {
            icon.setImageResource(R.mipmap.icon_jifen);
            setText(tvReward, "+" + score);
        } else if (vbi > 0) {
            icon.setImageResource(R.mipmap.icon_pineal);
            setText(tvReward, "+" + vbi);
        } else if (yuban > 0) {
            icon.setImageResource(R.mipmap.icon_pinnut);
            setText(tvReward, "+" + yuban);
        } else {
            // Resource id 0 clears the icon, so a recycled row drops the previous task's reward.
            icon.setImageResource(0);
            setText(tvReward, "");
        }
    }

    /**
     * Null, empty or non-numeric text yields 0, e.g. "12a" throws NumberFormatException, which is
     * caught and printed.
     */
    public static int parseint(String src) {
        if (!TextUtils.isEmpty(src)) {
            try {
                return Integer.parseInt(src);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_task_center;
    }

    /**
     * Calls onDestroy on each TaskLingQuView recorded in map; the map is not cleared afterwards.
     */
    public void onDestroy() {
        if (map != null) {
            for (Map.Entry<Integer, TaskLingQuView> entry : map.entrySet()) {
                TaskLingQuView taskLingQuView = entry.getValue();
                if (taskLingQuView != null) {
                    taskLingQuView.onDestroy();
                }
            }
        }
    }


}
