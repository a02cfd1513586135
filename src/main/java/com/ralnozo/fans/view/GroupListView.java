/*
 * Shows a titled list of GroupInfo items that starts collapsed to the first three when there are
 * more, with a toggle row to expand or collapse it. setData keeps the full list and fills
 * groupBeans, the list the adapter displays, with either all items or the first ShowItemNum.
 * Clicks on the toggle call initUI_list to switch between the two. The whole view hides itself
 * when it is given no data.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.RouteGroupAdapter;
import com.ralnozo.fans.bean.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupListView extends LinearLayout implements View.OnClickListener {
    private NoScollListView mNoScollListView_group;
    private TextView mTitle;

    private TextView mShowText;
    /**
     * The adapter is built over this list; every change refills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<GroupInfo> groupBeans = new ArrayList<>();
    private RouteGroupAdapter groupAdapter;
    private LinearLayout mLayoutShowAll;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up on the next
     * toggle.
     */
    private List<GroupInfo> mBeans_All;
    private boolean isShowAll = false;
    /**
     * With 5 items the view shows 3 plus the toggle; with 3 or fewer it shows all of them and
     * hides the toggle.
     */
    private int ShowItemNum = 3;

    public GroupListView(Context context) {
        super(context);
        init();
    }

    public GroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_routedetails_four, null);
        addView(view);
        mNoScollListView_group = view.findViewById(R.id.ns_NosListView_group);
        mTitle = view.findViewById(R.id.tv_group);
        mLayoutShowAll = view.findViewById(R.id.layout_show_all);
        mShowText = view.findViewById(R.id.tv_show_all_text);

        groupAdapter = new RouteGroupAdapter(getContext(), groupBeans);
        mNoScollListView_group.setAdapter(groupAdapter);
        mNoScollListView_group.setDividerHeight(0);
        mLayoutShowAll.setVisibility(View.GONE);
        mLayoutShowAll.setOnClickListener(this);
    }

    public void setData(List<GroupInfo> data) {
        this.mBeans_All = data;
        // Null or empty data only hides the view; groupBeans keeps its earlier contents.
        if (data == null || data.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            groupBeans.clear();
            if (mBeans_All.size() > ShowItemNum) {
                mLayoutShowAll.setVisibility(VISIBLE);
                isShowAll = false;
                mShowText.setText(getContext().getString(R.string.show_all_show));
                for (int i = 0; i < ShowItemNum; i++) {
                    groupBeans.add(mBeans_All.get(i));
                }
            } else {
                mLayoutShowAll.setVisibility(View.GONE);
                // True here marks that everything is already shown, while the toggle stays hidden.
                isShowAll = true;
                groupBeans.addAll(mBeans_All);
            }
            groupAdapter.notifyDataSetChanged();
        }
    }

    public void setTitle(CharSequence text) {
        mTitle.setText(text);
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_show_all:
                if (!isShowAll) {
                    initUI_list(true);
                } else {
                    initUI_list(false);
                }
                break;
        }
    }

    /**
     * Collapsing copies the first ShowItemNum items, which relies on the toggle being visible only
     * when the list holds more than that many. Example: with 5 items collapsed, a click sets show
     * to true, fills all 5 and switches the label to show_all_zedie; a second click trims back to
     * 3 and restores show_all_show.
     */
    private void initUI_list(boolean show) {
        isShowAll = show;
        groupBeans.clear();
        if (show) {
            groupBeans.addAll(mBeans_All);
            mShowText.setText(getContext().getString(R.string.show_all_zedie));
        } else {
            for (int i = 0; i < ShowItemNum; i++) {
                groupBeans.add(mBeans_All.get(i));
            }
            mShowText.setText(getContext().getString(R.string.show_all_show));
        }
        groupAdapter.notifyDataSetChanged();
    }
}
