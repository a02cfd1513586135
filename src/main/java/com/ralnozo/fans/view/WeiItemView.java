/*
 * Shows which users have given pine cones to an article: a row of at most five avatars with a
 * count, or a random empty-state hint when nobody has. setData stores the bean that every later
 * action reads, so the buttons only toast until it has been called. The give button opens a
 * WeiDialog, and the chosen amount is posted to the server. On success the local user is put at
 * the front of the bean's list, a change signal goes out through a view model, and setData redraws
 * the view. A failure with error code shang001 offers a dialog that opens the pine cone store.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.ArticleDetailBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.deliver.InjectorUtils;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.dialog.WeiDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.ui.conmunication.WeiListActivity;
import com.ralnozo.fans.ui.mine.store.PineConesStoreActivity;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 畏了列表
 */
public class WeiItemView extends MyBaseLinearLayout implements View.OnClickListener {

    private IconListView icon_list;
    private TextView tv_none, tv_show_all_wei, tv_wei_count;
    private LinearLayout layout_have_data;
    private FrameLayout layout_main;
    /**
     * Caps how many avatars the icon list is asked to show.
     */
    private int maxIcon = 5;
    private TextView ibtn_wei;
    /**
     * Shared by the click handlers, the network callback and addUserToList; null until setData is
     * called.
     */
    private ArticleDetailBean mBean;
    private String[] noneTexts = new String[]{"喂了吗？", "喂！你看喂不喂？", "遇到好内容可以来喂哦", "喂一个心动的数字吧", "呜呜呜~还没人喂我~"};//空状态提示 随机显示以上文字

    public WeiItemView(Context context) {
        super(context);
    }

    public WeiItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeiItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // Inflating with a null parent drops the layout root's layout_* attributes, so addView
        // then gives the root default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.view_wei_item, null);

        addView(view);
        icon_list = findViewByIdNoCast(R.id.ilv_IconListView);
        ibtn_wei = findViewByIdNoCast(R.id.ibtn_wei);
        tv_none = findViewByIdNoCast(R.id.tv_none);
        tv_show_all_wei = findViewByIdNoCast(R.id.tv_show_all_wei);
        tv_wei_count = findViewByIdNoCast(R.id.tv_wei_count);
        layout_have_data = findViewByIdNoCast(R.id.layout_have_data);
        layout_main = findViewByIdNoCast(R.id.layout_main);
        icon_list.setIconWidth(30);
        tv_show_all_wei.setOnClickListener(this);
        ibtn_wei.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_wei:
                WeiDialog();
                break;

            case R.id.tv_show_all_wei://除了自己的列表
                if (mBean == null) {
                    ToastUtil.showToast("未获取到数据");
                    return;
                }
                // The count extra is put as a String built from shangCount, so the receiver has to
                // read it as a string.
                context.startActivity(new Intent(context, WeiListActivity.class)
                        .putExtra("targetId",
                                mBean.id)
                        .putExtra("weiCount", mBean.shangCount + ""));
                break;

            default:
                break;
        }
    }


    /**
     * 加载畏了用户头像
     *
     * @param bean
     */
    public void setData(ArticleDetailBean bean) {
        // The bean must be non-null, since its list is read straight away.
        mBean = bean;

        ViewGroup.LayoutParams layoutParams = layout_main.getLayoutParams();
        List<UserInfoBean> shangList = mBean.getShangList();
        if (shangList == null || shangList.size() == 0) {
            layout_have_data.setVisibility(GONE);
            tv_none.setVisibility(VISIBLE);
            // The empty state uses the shorter 80dp height and the list state uses 100dp.
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_sw_80dp);
            //随机显示列表为空时的提示语
            Random random = new Random();
            tv_none.setText(noneTexts[random.nextInt(noneTexts.length)]);
        } else {
            layout_have_data.setVisibility(VISIBLE);
            tv_none.setVisibility(GONE);
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_sw_100dp);
            //头像
            tv_wei_count.setText(mBean.shangUserCount + "人喂了松果");
            icon_list.setMaxIconNum(maxIcon);
            icon_list.setData(shangList, false, true);
        }
        // The height was changed on the existing params object, and setting it back is what makes
        // the container lay itself out again.
        layout_main.setLayoutParams(layoutParams);
    }


    private void WeiDialog() {
        WeiDialog dialog = new WeiDialog(context);
        dialog.Open();
        // Only the chosen amount is used; the popup argument is ignored.
        dialog.setOnWeiClickListener((PopupWindow, weiCount) -> {
            WeiListener(weiCount);
        });
    }


    private void WeiListener(int weiCount) {
        // Checked before any request, so giving without loaded data sends nothing.
        if (mBean == null) {
            ToastUtil.showToast("未获取到数据");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("targetId", mBean.id);
        okHttpHelper.add("amount", weiCount);
        okHttpHelper.add("targetType", "54");
        // The loading dialog is handed to the callback along with the request.
        HttpUtils.post(context, "/ARTICLE/addShang.json", okHttpHelper, new JsonCallBack<PostBean>(context, PostBean.class, WindowUtil.showLoadingDialog(context, null)) {
            @Override
            protected void onParseResponse(String response, PostBean javaBean, List<PostBean> javaBeans) {
                UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
                // When no local user model is stored, the view is left as it was even though the
                // request succeeded.
                if (userModel != null) {
                    // The user is added before the signal so the reported size includes the new
                    // giver, and addUserToList also makes sure the list is not null before size()
                    // is read.
                    addUserToList(userModel);
                    //发送畏了列表改变信号
                    InjectorUtils.provideDataChangeViewModel(WeiItemView.this.context)
                            .setWeiChange(mBean.id, mBean.getShangList().size());
                    setData(mBean);
                }
            }

            @Override
            protected void onParseFailure(String errMsg) {
                // Only this error code gets a response here; any other failure shows nothing from
                // this view.
                if ("shang001".equals(getErrNo())) {//松果不足
                    WindowUtil.showMesssgeDialog(WeiItemView.this.getContext(), "没有足够的松果", "取消", "购买松果", new MessageDialog.OnBtnClickListener() {
                        @Override
                        public boolean OnRightClick(View dialogView) {
                            // The right button is labelled for buying pine cones and opens the
                            // store.
                            WeiItemView.this.getContext().startActivity(new Intent(WeiItemView.this.getContext(), PineConesStoreActivity.class));
                            return false;
                        }

                        @Override
                        public boolean OnLeftClick(View dialogView) {
                            return false;
                        }
                    });
                }
            }
        });
    }

    /**
     * 更新当前页面显示的数据
     *
     * @param userModel
     */
    private void addUserToList(UserModel userModel) {
        // A bean that came without a list gets a new one, so the giver is added to the empty state.
        List<UserInfoBean> shangList = mBean.getShangList();
        if (shangList == null) {
            shangList = new ArrayList<>();
            mBean.setShangList(shangList);
        }
        //判断是否已经在列表中
        boolean isContain = false;
        // Matching is by user id, so a user who gives again is not listed twice.
        for (int i = 0; i < shangList.size(); i++) {
            if (shangList.get(i).getUserInfo().getUserId().equals(userModel.userId)) {
                isContain = true;
                break;
            }
        }
        if (isContain) {//前面添加过
            // A repeat giver returns here before the count changes; e.g. with 3 givers a new user
            // makes it 4, and that same user giving again leaves it at 4.
            return;
        }
        mBean.shangFlag = true;
        mBean.shangUserCount += 1;
        // The outer bean wraps the inner one as its user info, the same shape the duplicate check
        // reads.
        UserInfoBean dataBean = new UserInfoBean();
        UserInfoBean infoBean = new UserInfoBean();
        infoBean.setAvatar(userModel.avatar);
        infoBean.setUserId(userModel.userId);
        dataBean.setUserInfo(infoBean);
        // Inserted at index 0 so the newest giver is first in the list passed to the icon list.
        shangList.add(0, dataBean);
    }


}
