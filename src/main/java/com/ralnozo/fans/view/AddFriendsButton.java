/*
 * Shows one of three icons for the user's favoriteFlag, and on click either follows, unfollows,
 * or, when needRemarks is set and the user is already followed, offers an edit-remark or unfollow
 * sheet. favorite sends the request through CollectUtils and, on success, works out the new flag
 * from the old one, updates the shared UserInfoBean in place, redraws, and notifies the optional
 * listener. editRemark posts the new remark and, on success, updates the bean, closes the input
 * screen and posts an UpdataAttenBean event. initData must be called before clicks do anything.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UpdataAttenBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.InputActivity;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.weight.ActionSheet;

import java.util.List;

import io.rong.eventbus.EventBus;

/**
 * 关注按钮：按用户的关注关系显示 关注 / 已关注 / 相互关注，点击关注或取消关注。
 * needRemarks 时（我的关注列表），点击已关注的用户可以修改备注或取消关注。
 */
public class AddFriendsButton extends MyBaseLinearLayout implements View.OnClickListener {
    /**
     * Public switch, read at click time, that routes clicks on a followed user to the action sheet
     * instead of a direct unfollow.
     */
    public boolean needRemarks = false;
    private boolean showTip = false;
    private ImageView mImage;
    /**
     * The bean passed to initData; flag and remark changes are written straight into it, so the
     * caller's copy changes too.
     */
    private UserInfoBean mUser;
    /**
     * Optional, may be null; set by initData and replaced on every initData call.
     */
    private OnFavoriteChangeListener mListener;

    public AddFriendsButton(Context context) {
        super(context);
    }

    public AddFriendsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_add_friends_button, this, true);
        mImage = findViewByIdNoCast(R.id.iv_add_friend_button);
        setOnClickListener(this);
    }

    public void initData(UserInfoBean user) {
        initData(user, null);
    }

    public void initData(UserInfoBean user, OnFavoriteChangeListener listener) {
        mUser = user;
        mListener = listener;
        showFlag();
    }

    /**
     * 关注 / 取消关注成功时是否弹出提示
     */
    public void isShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    private boolean isFavorite() {
        String flag = mUser.favoriteFlag;
        return Common.FavoriteFlag.Friends.getValue().equals(flag) || Common.FavoriteFlag.I_Favorite_Him.getValue().equals(flag);
    }

    /**
     * Any flag other than Friends or I_Favorite_Him shows the add icon.
     */
    private void showFlag() {
        if (mUser == null) return;
        String flag = mUser.favoriteFlag;
        if (Common.FavoriteFlag.Friends.getValue().equals(flag)) {
            mImage.setImageResource(R.mipmap.icon_xianghu);
        } else if (Common.FavoriteFlag.I_Favorite_Him.getValue().equals(flag)) {
            mImage.setImageResource(R.mipmap.icon_attent_him);
        } else {
            mImage.setImageResource(R.mipmap.icon_add_friends);
        }
    }

    @Override
    public void onClick(View v) {
        // Ignored until initData supplies a user with a non-empty id.
        if (mUser == null || TextUtils.isEmpty(mUser.getUserId())) return;
        if (!isFavorite()) {
            favorite(CollectUtils.Type.Collent_Favorite);
        } else if (!needRemarks) {
            favorite(CollectUtils.Type.cancle);
        } else {
            ActionSheet menuView = new ActionSheet(getContext());
            menuView.setCancelButtonTitle(getResources().getString(R.string.cancel));
            menuView.addItems("修改备注", getResources().getString(R.string.Cancel_attention));
            // Position 0 is the edit-remark item; the other item added is unfollow.
            menuView.setItemClickListener(position -> {
                if (position == 0) editRemark();
                else favorite(CollectUtils.Type.cancle);
            });
            menuView.showMenu();
        }
    }

    /**
     * 关注成功：对方关注我 -> 相互关注，否则 -> 我关注他；取消关注反过来
     */
    private void favorite(final CollectUtils.Type type) {
        // getContext() must be an Activity, since it is cast here.
        CollectUtils.collent_Favorite((Activity) getContext(), CollectUtils.TargetType.user, type, mUser.getUserId(), showTip, new OnCollect_FavoriteListener() {
            @Override
            public void OnPraiseSucess(String targetId, PostBean postBean, List<PostBean> list, int position) {
                // Read at callback time, so it reflects the flag before this request, since the
                // flag is only written below.
                boolean himFavoriteMe = Common.FavoriteFlag.Him_Favorite_Me.getValue().equals(mUser.favoriteFlag)
                        || Common.FavoriteFlag.Friends.getValue().equals(mUser.favoriteFlag);
                Common.FavoriteFlag flag;
                if (type == CollectUtils.Type.Collent_Favorite) {
                    // Examples: Him_Favorite_Me plus follow gives Friends, NONE plus follow gives
                    // I_Favorite_Him, Friends plus unfollow gives Him_Favorite_Me, and
                    // I_Favorite_Him plus unfollow gives NONE.
                    flag = himFavoriteMe ? Common.FavoriteFlag.Friends : Common.FavoriteFlag.I_Favorite_Him;
                } else {
                    flag = himFavoriteMe ? Common.FavoriteFlag.Him_Favorite_Me : Common.FavoriteFlag.NONE;
                }
                mUser.favoriteFlag = flag.getValue();
                showFlag();
                if (mListener != null) mListener.onFavoriteChange(mUser);
            }

            @Override
            public void OnFail(String state, String error) {
            }
        });
    }

    private void editRemark() {
        // Prefills with the existing remark, falling back to the display name when no remark is
        // set.
        String text = !TextUtils.isEmpty(mUser.remarkName) ? mUser.remarkName : mUser.getName();
        InputActivity.Companion.open(getContext(), "备注名", "", text, 10, 1, 54, true, (remark, inputActivity) -> {
            OkHttpHelper helper = OkHttpHelper.getInstance();
            helper.add("userId", mUser.getUserId());
            helper.add("remark", remark);
            HttpUtils.post(getContext(), "/FAVORITE/addUserRemark.json", helper, new JsonCallBack<PostBean>(getContext(), PostBean.class) {
                @Override
                protected void onParseResponse(String response, PostBean bean, List<PostBean> list) {
                    ToastUtil.showToast("修改备注成功");
                    // The local bean is only updated after the server accepts the remark.
                    mUser.remarkName = remark;
                    // Closes the input screen only on success; on failure it stays open with the
                    // typed text.
                    inputActivity.onBackPressed();
                    EventBus.getDefault().post(new UpdataAttenBean());
                }

                @Override
                protected void onParseFailure(String info) {
                }
            });
            return true;
        });
    }

    public interface OnFavoriteChangeListener {
        void onFavoriteChange(UserInfoBean user);
    }
}
