/*
 * Shows the user's follow and notification settings: it loads the settings as a UserSetBean, sets
 * each switch from the bean's open/close strings, and posts the whole bean back whenever a switch
 * changes. mBean is the state shared between loading and saving. It stays null until a load
 * succeeds, and every bean-backed switch handler refuses to save until then. The first switch is
 * not a stored setting; it reflects the app's notification permission, which decides whether
 * layout_content is shown. A failed save reloads the settings so the switches return to the
 * server's values.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UserSetBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.APPNotificationEnable;
import com.ralnozo.fans.utils.GetUserSettingUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.ItemSwitchBtnView;
import com.ralnozo.fans.view.PostSettingUtils;

import java.util.List;

/***
 * 描述  ： 通用设置里面的关注设置
 */
public class LikeSetActivity extends BaseActivity implements ItemSwitchBtnView.OnCheckedChangeListener {

    private ItemSwitchBtnView mSwitch_new_msg;//新消息提醒
    private ItemSwitchBtnView mSwitch_review_msg;//发帖主被人点赞提醒
    private ItemSwitchBtnView mSwitch_ding_msg;//好友发帖鼎提醒
    private ItemSwitchBtnView mSwitch_sys_msg;//系统消息通知
    private ItemSwitchBtnView mSwitch_private_msg;//私信消息通知
    private ItemSwitchBtnView mSwitch_City;//城市
    private ItemSwitchBtnView item_request_cart_alert;//求卡提醒
    private ItemSwitchBtnView mSwitch_NewFans_msg;//新粉丝提醒
    private ItemSwitchBtnView item_at_info;//@通知
    private ItemSwitchBtnView item_wei_msg;

    private TextView mLikeSetMsg;//消息提示
    private View contentView;//获取到设置数据后显示
    private LinearLayout layout_content;
    /**
     * Holds the last settings fetched from the server. Each toggle edits this same object and
     * posts it whole, so unchanged fields go out with their loaded values. It is null until
     * initData receives a non-null bean.
     */
    private UserSetBean mBean;

    /**
     * Returns true only when status equals the Open value exactly. Null, empty or any other
     * string, including the Close value, counts as off.
     */
    public static boolean  isOpen(String status){
        if (TextUtils.isEmpty(status)){
            return false;
        }else {
            if (Common.Open_Close.Open.getValue().equals(status)){
                return true;
            }else {
                return false;
            }
        }
    }

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSwitch_new_msg = findViewByIdNoCast(R.id.item_new_msg_alert);
        mSwitch_review_msg = findViewByIdNoCast(R.id.item_review_msg_alert);
        mSwitch_ding_msg = findViewByIdNoCast(R.id.item_ding_msg_alert);
        // The ding switch is hidden, but it still gets the listener and is still filled from the
        // bean like the others.
        mSwitch_ding_msg.setVisibility(View.GONE);
        mSwitch_sys_msg = findViewByIdNoCast(R.id.item_sys_msg_alert);
        mSwitch_private_msg = findViewByIdNoCast(R.id.item_private_msg_alert);
        mSwitch_NewFans_msg = findViewByIdNoCast(R.id.item_new_fans_msg_alert);
        item_at_info = findViewById(R.id.item_at_info);
        mSwitch_City = findViewByIdNoCast(R.id.item_city_local);
        item_request_cart_alert = findViewByIdNoCast(R.id.item_request_cart_alert);
        item_wei_msg = findViewByIdNoCast(R.id.item_wei_msg);

        layout_content = findViewByIdNoCast(R.id.layout_content);
        mLikeSetMsg = findViewByIdNoCast(R.id.tv_likeSet_msg);
        contentView = findViewById(R.id.contentView);
        // Kept invisible until initData applies a non-null bean, so switches in their default
        // states are never seen. If the first load fails, it stays hidden.
        contentView.setVisibility(View.INVISIBLE);
        mSwitch_new_msg.setOnCheckedChangeListener(this);
        mSwitch_review_msg.setOnCheckedChangeListener(this);
        mSwitch_ding_msg.setOnCheckedChangeListener(this);
        mSwitch_sys_msg.setOnCheckedChangeListener(this);
        mSwitch_private_msg.setOnCheckedChangeListener(this);
        mSwitch_NewFans_msg.setOnCheckedChangeListener(this);
        item_request_cart_alert.setOnCheckedChangeListener(this);
        mSwitch_City.setOnCheckedChangeListener(this);
        item_wei_msg.setOnCheckedChangeListener(this);
        item_at_info.setOnCheckedChangeListener(this);

        // The hint is built from two string resources with the app name placed between them.
        String msg = getString(R.string.likeSet_msg_1) + getString(R.string.app_name) + getString(R.string.likeSet_msg_2);
        mLikeSetMsg.setText(msg);
        // Sets layout_content and the first switch's status text from the current notification
        // permission, before any settings are loaded.
        checkSysNotifi();
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_likeset;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checks the notification permission each time the activity is restarted after being
        // stopped. The status text and layout_content then follow any change made in the meantime.
        checkSysNotifi();
    }

    @Override
    public void onCheckedChanged(ItemSwitchBtnView view, boolean isChecked) {
        // This branch never touches mBean and needs no loaded data. It calls
        // APPNotificationEnable.openOpenSystem and then refreshes the status.
        if (view.getId() == R.id.item_new_msg_alert) {//开启系统通知
            APPNotificationEnable.openOpenSystem(this);
            checkSysNotifi();
        } else if (view.getId() == R.id.item_review_msg_alert) {//发帖主被人钉提醒
            // Each bean-backed branch below follows the same pattern: show a toast and stop while
            // mBean is null, write the switch's new state as an Open or Close string into one
            // field, then post the entire bean.
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            mBean.setReviewMsgAlert(getPostData(view));
            setData(mBean);
        } else if (view.getId() == R.id.item_ding_msg_alert) {//好友发帖钉提醒
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            mBean.setDingMsgAlert(getPostData(view));
            setData(mBean);
        } else if (view.getId() == R.id.item_sys_msg_alert) {//系统通知
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            mBean.setSysMsgAlert(getPostData(view));
            setData(mBean);
        } else if (view.getId() == R.id.item_private_msg_alert) {//私信消息通知
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            setChatAttention(view.isChecked());
            mBean.setPrivateMsgAlert(getPostData(view));
            setData(mBean);
        } else if (view.getId() == R.id.item_new_fans_msg_alert) {//新粉丝消息通知
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            mBean.setFriendMsgAlert(getPostData(view));
            setData(mBean);
        } else if(view.getId() == R.id.item_wei_msg) {//薇语新消息通知
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            mBean.setWeiMsgAlert(getPostData(view));
            setData(mBean);

        }else if(view.getId() == R.id.item_request_cart_alert) {//求卡消息消息通知
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            mBean.setAskforCardMsgAlert(getPostData(item_request_cart_alert));
            setData(mBean);

        } else if(view.getId() == R.id.item_city_local) {//城市
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            // The city choice is also cached locally as the showCity boolean before the post. If
            // the post fails, the reload in initData overwrites it with the server's value.
            SharePrefrenceHelper.getInstance().putBoolean("showCity", isChecked);
            mBean.setCityLocation(getPostData(mSwitch_City));
            setData(mBean);

        } else if(view.getId() == R.id.item_at_info) {//@通知
            if (mBean == null) {
                showToast("未获取到数据");
                return;
            }
            mBean.setAtNotifyMode(getPostData(item_at_info));

            setData(mBean);

        }

    }

    private void checkSysNotifi() {
        // layout_content is shown only while app notifications are enabled. Otherwise it is hidden
        // and the first switch reads as not enabled.
        if (APPNotificationEnable.checkAPPNotificationEnable(ctx)) {
            layout_content.setVisibility(View.VISIBLE);
            mSwitch_new_msg.setRightTitle("已开启");
        } else {
            layout_content.setVisibility(View.GONE);
            mSwitch_new_msg.setRightTitle("未开启");
        }
    }

    /**
     * Posts the full settings bean. The response is ignored; on failure the settings are reloaded
     * from the server so mBean and the switches match the stored values.
     */
    private void setData(UserSetBean dataBean) {
        PostSettingUtils.post(this, dataBean, new JsonCallBack<PostBean>(this, PostBean.class) {
            @Override
            protected void onParseResponse(String url, PostBean dataBean, List<PostBean> listDataBean) {

            }

            @Override
            protected void onParseFailure(String error) {
                getData();
            }
        });
    }

    /**
     * Fetches the settings behind a loading dialog. A failure is ignored, so mBean and the
     * switches stay as they were; on the first load, mBean stays null and contentView stays
     * invisible.
     */
    public void getData() {
        GetUserSettingUtils.get(this, new JsonCallBack<UserSetBean>(this, UserSetBean.class,WindowUtil.showLoadingDialog(this, null)) {

            @Override
            protected void onParseResponse(String url, final UserSetBean dataBean, final List<UserSetBean> list) {
                initData(dataBean);
            }

            @Override
            protected void onParseFailure(String error) {
            }
        });
    }

    private void initData(UserSetBean dataBean) {
        // mBean is replaced before the null check. A null response therefore clears any previously
        // loaded data, and later toggles show the not-loaded toast again.
        mBean = dataBean;
        if (mBean == null) {
            return;
        }
        mSwitch_review_msg.setChecked(isOpen(mBean.getReviewMsgAlert()));
        mSwitch_ding_msg.setChecked(isOpen(mBean.getDingMsgAlert()));
        mSwitch_sys_msg.setChecked(isOpen(mBean.getSysMsgAlert()));
        mSwitch_private_msg.setChecked(isOpen(mBean.getPrivateMsgAlert()));
        mSwitch_NewFans_msg.setChecked(isOpen(mBean.getFriendMsgAlert()));
        item_wei_msg.setChecked(isOpen(mBean.getWeiMsgAlert()));

        item_at_info.setChecked(isOpen(mBean.getAtNotifyMode()));
        // The server's city value is written to showCity, and isCacheCitySet is set to true on
        // every successful load.
        boolean city = isOpen(mBean.getCityLocation());
        mSwitch_City.setChecked(city);
        SharePrefrenceHelper.getInstance().putBoolean("showCity", city);
        SharePrefrenceHelper.getInstance().putBoolean("isCacheCitySet", true);

        // Revealed only once a non-null bean has been applied; the request-card switch is set just
        // after this.
        contentView.setVisibility(View.VISIBLE);

        item_request_cart_alert.setChecked(isOpen(mBean.getAskforCardMsgAlert()));


    }

    /**
     * Turns a switch's checked state into the Open or Close string stored in the bean. isOpen
     * reads it back the other way, so a checked switch round-trips to true.
     */
    private String getPostData(ItemSwitchBtnView switchBtnView) {
        if (switchBtnView.isChecked()) {
            return Common.Open_Close.Open.getValue();
        } else {
            return Common.Open_Close.Close.getValue();
        }
    }

    private void setChatAttention(boolean checked) {
    }

}
