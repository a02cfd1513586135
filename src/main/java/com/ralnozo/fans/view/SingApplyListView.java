/*
 * Shows how many users signed in to or applied for an activity, with one row of their avatars, in
 * a layout inflated into this view. setData stores the activity id and the modes and fills the
 * avatar list. The more link uses the stored id and Mode to open SignedListActivty or
 * ApplyedListActivty, and tapping an avatar opens that user's page with a title chosen from
 * RouteActiveDetailsView.Mode. The view hides itself when there is no avatar to show.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.IconAdapter;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.JoinUserBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.ui.home.activity.ApplyedListActivty;
import com.ralnozo.fans.ui.home.activity.SignedListActivty;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SingApplyListView extends LinearLayout {
    private NoScollGridView mNoScollGridView_icon;
    private List<UserInfoBean> iconBeans = new ArrayList<>();
    private IconAdapter iconAdapter;
    private TextView tv_sign_apply_more;
    private TextView mSignNum;
    private String Count;
    private String activityId;
    private Mode mode;

    public enum Mode {
        Sign, Apply;
    }

    /**
     * Chooses the title passed to the user page; any value other than Active or Route, including
     * null, gives an empty title.
     */
    private RouteActiveDetailsView.Mode RouteActioveMode;
    private TextView tv_title_sign_users;

    public SingApplyListView(Context context) {
        super(context);
        init();
    }

    public SingApplyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingApplyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflated with this as the root, so the layout's views become children and the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sign_apply_list, this);
        mNoScollGridView_icon = (NoScollGridView) findViewById(R.id.ns_NosGridView_sign_apply);
        mSignNum = (TextView) findViewById(R.id.tv_sign_apply_num_);
        tv_sign_apply_more = (TextView) findViewById(R.id.tv_sign_apply_more);
        tv_title_sign_users = (TextView) findViewById(R.id.tv_title_sign_users);
        iconAdapter = new IconAdapter(getContext(), iconBeans);
        mNoScollGridView_icon.setAdapter(iconAdapter);
        tv_sign_apply_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setData runs, activityId is null, so this check also returns before the
                // still-null mode is used below.
                if (TextUtils.isEmpty(activityId)) {
                    ToastUtil.showToast("activityId为空");
                    return;
                }
                if (mode.equals(Mode.Sign)) {
                    Bundle bundle = new Bundle();
                    // Both target activities receive the id under the key activityId.
                    bundle.putString("activityId", activityId);
                    getContext().startActivity(new Intent(getContext(), SignedListActivty.class).putExtras(bundle));
                } else if (mode.equals(Mode.Apply)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("activityId", activityId);
                    getContext().startActivity(new Intent(getContext(), ApplyedListActivty.class).putExtras(bundle));

                }
            }
        });

        mNoScollGridView_icon.setOnItemClickListener((parent, view, position, id) -> {
            UserInfoBean item = iconAdapter.getItem(position);
            if (item == null) return;

            // Calling equals on the constant keeps a null RouteActioveMode from throwing; in that
            // case the title is empty.
            String title = RouteActiveDetailsView.Mode.Active.equals(RouteActioveMode) ? "活动成员" :
                    RouteActiveDetailsView.Mode.Route.equals(RouteActioveMode) ? "行程成员" : "";

            OpenUtils.OpenUserPagerActivity(getContext(), item.getUserId(), title);
        });
    }

    public void setData(JoinUserBean bean, String activityId, Mode mode, RouteActiveDetailsView.Mode routeActioveMode) {
        // Stored before the null check, so the more link and the avatar titles work even when bean
        // is null; a null bean leaves the list and the visibility unchanged.
        this.activityId = activityId;
        this.mode = mode;
        RouteActioveMode = routeActioveMode;
        if (bean == null)
            return;
        iconBeans.clear();
        Count = bean.getCount();
        if (mode.equals(Mode.Sign)) {
            mSignNum.setText(Count + "人");
            tv_title_sign_users.setText("已签到用户");
        } else if (mode.equals(Mode.Apply)) {
            mSignNum.setText(Count + "人");
            tv_title_sign_users.setText("已报名用户");
        }
        // Skips entries without user info and stops once the list holds one avatar per grid
        // column. For example, with 5 columns and 8 entries where the second has no user info,
        // entries 1 and 3 to 6 are kept.
        for (InfoBean bean1 : bean.getInfo()) {
            UserInfoBean userInfoBean = bean1.getUserInfo();
            if (userInfoBean == null)
                continue;
            iconBeans.add(userInfoBean);
            if (iconBeans.size() >= mNoScollGridView_icon.getNumColumns())
                break;
        }
        iconAdapter.notifyDataSetChanged();

        // Hidden when info was empty or every entry lacked user info.
        if (iconBeans == null || iconBeans.size() == 0)
            setVisibility(GONE);
        else
            setVisibility(VISIBLE);
    }
}
