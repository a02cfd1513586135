/*
 * Renders a horizontal strip of avatar icons for a list of users inside the inflated
 * view_icon_list container. setData stores the list and the click flag, then initData clears the
 * container. For each entry up to the cap, initData asks addIconView for a square icon, loads the
 * avatar into it and, if clicks are on, wires a tap that opens UserPagerActivity with the user id.
 * When showMore is set, one avatar slot is given up for a trailing more icon. The size and cap
 * setters take effect only on the next setData.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.activity.UserPagerActivity;
import com.ralnozo.fans.utils.DisplayUtil;

import java.util.List;

/**
 * 横向排列的用户头像列表
 */
public class IconListView extends MyBaseLinearLayout {

    /**
     * Container that receives the icons; it stays null until init has inflated the layout, which
     * is why setData checks it.
     */
    private LinearLayout mLayout;
    private List<UserInfoBean> userInfoBeens;
    /**
     * Icon side length in dp; each icon is square and is converted to pixels through
     * DisplayUtil.dip2px.
     */
    private int mIcon_Width = 20;
    /**
     * Right margin after each avatar, in dp.
     */
    private int mHorizontalSpacing = 5;
    /**
     * Maximum number of items in the strip, counting the more icon; -1 means no limit.
     */
    private int MaxIconNum = 6;
    private boolean mIsClick = false;

    public IconListView(Context context) {
        super(context);
    }

    public IconListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_icon_list, null));
        mLayout = findViewByIdNoCast(R.id.layout);
    }

    public void setIconWidth(int width) {
        mIcon_Width = width;
    }

    public void setMaxIconNum(int num) {
        MaxIconNum = num;
    }

    public void setData(List<UserInfoBean> userInfoBeens, boolean showMore, boolean isclick) {
        this.userInfoBeens = userInfoBeens;
        mIsClick = isclick;
        // Before init has run, the data is stored but nothing is drawn.
        if (mLayout == null) {
            return;
        }
        initData(userInfoBeens, showMore);
    }

    private void initData(List<UserInfoBean> userInfoBeens, boolean showMore) {
        // Clearing first makes each setData a full rebuild, so a null or empty list leaves the
        // strip empty.
        mLayout.removeAllViews();
        if (userInfoBeens == null || userInfoBeens.size() <= 0) {
            return;
        }
        for (int i = 0; i < userInfoBeens.size(); i++) {
            UserInfoBean userInfoBean = userInfoBeens.get(i).getUserInfo();
            // Example with MaxIconNum 6: with showMore the loop stops at index 5, giving five
            // avatars plus the more icon; without it, six avatars are drawn.
            if (MaxIconNum != -1) {
                if (showMore) {
                    if (i >= MaxIconNum - 1) {// i 前面少一个头像,要显示加载更多按钮
                        break;
                    }
                } else {
                    if (i >= MaxIconNum) {
                        break;
                    }
                }
            }
            SimpleDraweeView imageView = addIconView();
            // A null inner user info still gets an empty icon slot, and its click handler returns
            // without doing anything.
            if (userInfoBean != null) {
                ImageLoader.loadImage(context, imageView, userInfoBean.getAvatar());
            }
            // Reuses the LayoutParams that addIconView set, so the size is kept and only the
            // spacing is added.
            LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(context, mHorizontalSpacing), 0);
            imageView.setLayoutParams(layoutParams);
            if (mIsClick) {
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userInfoBean == null) {
                            return;
                        }
                        context.startActivity(new Intent(context, UserPagerActivity.class).putExtra("uid", userInfoBean.getUserId()));
                    }
                });
            }
        }
        // The more icon is added even when the list is shorter than the cap, and it gets no click
        // handler or spacing.
        if (showMore) {
            SimpleDraweeView imageView = addIconView();
            ImageLoader.loadResPic(context, imageView, R.mipmap.icon_more_blue);
        }
    }

    /**
     * Inflates one icon holder sized mIcon_Width dp square, appends it to the container and
     * returns the image view inside it for loading.
     */
    private SimpleDraweeView addIconView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = DisplayUtil.dip2px(context, mIcon_Width);
        layoutParams.height = DisplayUtil.dip2px(context, mIcon_Width);

        View view = LayoutInflater.from(context).inflate(R.layout.view_icon, null);
        view.setLayoutParams(layoutParams);
        SimpleDraweeView head_icon = (SimpleDraweeView) view.findViewById(R.id.head_icon);
        mLayout.addView(view);
        return head_icon;
    }
}
