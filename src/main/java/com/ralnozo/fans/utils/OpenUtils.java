/*
 * Static helpers that build Intents for the app's screens and start them, with extras keyed by
 * fixed strings that the target activities read back. Several overload families pass default
 * arguments down to one full version. Some return the Intent and take a start flag, so a caller
 * can launch it itself. The comment and @-friend helpers hand a callback over through a static
 * field on the target activity. Push routing returns a code that tells the caller which section
 * was opened.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.PageType;
import com.ralnozo.fans.bean.CommentBean;
import com.ralnozo.fans.bean.GroupInfo;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.NavigationDialog;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;
import com.ralnozo.fans.ui.conmunication.ArticlePhotoBrowserActivity;
import com.ralnozo.fans.ui.conmunication.AtActivity;
import com.ralnozo.fans.ui.found.GoodsDetailActivity;
import com.ralnozo.fans.ui.found.GroupInfoActivity;
import com.ralnozo.fans.ui.found.VaeLiveListActivity;
import com.ralnozo.fans.ui.home.activity.CommentActivity;
import com.ralnozo.fans.ui.home.activity.VaeReviewDetailsActivity;
import com.ralnozo.fans.ui.login.WebViewActivity;
import com.ralnozo.fans.ui.message.AboutMyReviewActivity;
import com.ralnozo.fans.ui.message.AboutMyWeiActivity;
import com.ralnozo.fans.ui.message.AboutMyZanActivity;
import com.ralnozo.fans.ui.message.ApplyJoinGroupActivity;
import com.ralnozo.fans.ui.message.AtMeActivity;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.ui.message.OfficialMessageActivity;
import com.ralnozo.fans.ui.mine.activity.UserPagerActivity;
import com.ralnozo.fans.ui.pay.CheckOutOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OpenUtils {
    /**
     * The six key strings must stay exactly as the checkout screen reads them. Prices and shipping
     * are sent as doubles, and the two scores as ints.
     */
    public static void openOrderPayActivity(Context context, String orderId, String orderNum, double orderPrice, int orderScore, int userScore, double shipFree) {
        Intent intent = new Intent(context, CheckOutOrderActivity.class);
        intent.putExtra("KeyOrederId", orderId);
        intent.putExtra("KeyOrederNum", orderNum);
        intent.putExtra("KeyOrderPrice", orderPrice);
        intent.putExtra("KeyOrederScore", orderScore);
        intent.putExtra("KeyOrederUserScore", userScore);
        intent.putExtra("KeyOrederShipFree", shipFree);
        context.startActivity(intent);
    }

    /**
     * Overload chain: this version passes a null view, so no shared-element transition runs. The
     * next version sets fromdraft to false.
     */
    public static void OpenPicFullScreenActivityFromArticle(Context context, int current, String photoBean, boolean fromDetail, boolean isFromDetailChange, String eventFrom) {
        OpenPicFullScreenActivityFromArticle(context, null, current, photoBean, fromDetail, isFromDetailChange, eventFrom);
    }

    public static void OpenPicFullScreenActivityFromArticle(Context context, View view, int current, String photoBean, boolean fromDetail, boolean isFromDetailChange, String eventFrom) {
        OpenPicFullScreenActivityFromArticle(context, view, current, photoBean, fromDetail, isFromDetailChange, false, eventFrom);
    }

    /**
     * Full version. photoBean is a single String extra, and FromArticle is always true, which
     * separates it from the URL-list viewer below.
     */
    public static void OpenPicFullScreenActivityFromArticle(Context context, View view, int current, String photoBean, boolean fromDetail, boolean isFromDetailChange, boolean fromdraft, String eventFrom) {
        Intent intent = new Intent(context, ArticlePhotoBrowserActivity.class);
        intent.putExtra("photoBean", photoBean);
        intent.putExtra("FromArticle", true);
        intent.putExtra("fromDetail", fromDetail);
        intent.putExtra("isFromDetailChang", isFromDetailChange);
        intent.putExtra("eventFrom", eventFrom);
        intent.putExtra("current", current);
        // Drafts add a fromDraft flag and turn iscanshowartwork off; every other call sends
        // iscanshowartwork as true.
        if (fromdraft) {
            intent.putExtra("fromDraft", true);
            intent.putExtra("iscanshowartwork", false);
        } else {
            intent.putExtra("iscanshowartwork", true);
        }
        // With a view, context is cast to Activity, so any non-Activity context throws
        // ClassCastException here. The view's own transition name is passed as the shared-element
        // pair, together with useTransition.
        if (view != null) {
            intent.putExtra("useTransition", true);
            context.startActivity(intent, TransitionHelper.INSTANCE.createSafeTransitionParticipants((Activity) context, false, new Pair<>(view, ViewCompat.getTransitionName(view))));
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * Defaults iscanshowartwork to true. This viewer takes a list of URLs instead of a photoBean,
     * and it never uses a transition.
     */
    public static void OpenPicFullScreenActivity(Context context, int current, ArrayList<String> Urls, String eventFrom) {
        OpenPicFullScreenActivity(context, current, Urls, true, eventFrom);
    }

    public static void OpenPicFullScreenActivity(Context context, int current, ArrayList<String> Urls, boolean iscanshowartwork, String eventFrom) {
        Intent intent = new Intent(context, ArticlePhotoBrowserActivity.class);
        intent.putExtra("Urls", Urls);
        intent.putExtra("current", current);
        intent.putExtra("iscanshowartwork", iscanshowartwork);
        intent.putExtra("eventFrom", eventFrom);
        context.startActivity(intent);
    }

    /**
     * Defaults: list position -1 and start true. For example, OpenUserPagerActivity(ctx, "42",
     * "feed") starts the page with list_Position -1 and logs from=feed.
     */
    public static Intent OpenUserPagerActivity(Context context, String UId, String from) {
        return OpenUserPagerActivity(context, UId, -1, from);
    }

    public static Intent OpenUserPagerActivity(Context context, String UId, boolean start, String from) {
        return OpenUserPagerActivity(context, UId, -1, start, from);
    }

    public static Intent OpenUserPagerActivity(Context context, String UId, int ListPosition, String from) {
        return OpenUserPagerActivity(context, UId, ListPosition, true, from);
    }

    /**
     * Full version; all three shorter overloads end here. FLAG_ACTIVITY_NEW_TASK lets the page be
     * started from a non-Activity context.
     */
    public static Intent OpenUserPagerActivity(Context context, String UId, int ListPosition, boolean start, String from) {
        DebugUtils.Log_V("OpenUserPagerActivity ListPosition=====" + ListPosition);
        Intent intent = new Intent(context, UserPagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("uid", UId);
        intent.putExtra("list_Position", ListPosition);
        // With start false, nothing is launched and the caller gets the Intent back. The analytics
        // event below is still sent if from is set.
        if (start) context.startActivity(intent);
        // The "check_homepage" event is logged only when from is non-empty, with from as its
        // single parameter.
        if (!TextUtils.isEmpty(from)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("from", from);
            UmengUtil.onEvent(context, "check_homepage", map);
        }
        return intent;
    }

    /**
     * dingCount goes in as a String extra here, while OpenMessageDetailUtils.open puts the same
     * key in as an int.
     */
    public static void OpenPostingsDetailActivity(Context context, String Id, String dingCount) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", Id);
        intent.putExtra("dingCount", dingCount);
        context.startActivity(intent);
    }

    /**
     * A null mode opens nothing. Otherwise the screen gets the mode's string value, not the enum
     * itself.
     */
    public static void OpenVaeReviewDetailsActivity(Context context, String Id, Mode mode, boolean isVaepraise) {
        if (mode != null) {
            Intent intent = new Intent(context, VaeReviewDetailsActivity.class);
            intent.putExtra("review_id", Id);
            intent.putExtra("mode", mode.getValue());
            intent.putExtra("isVaepraise", isVaepraise);
            context.startActivity(intent);
        }
    }

    public static void OpenVaeReviewDetailsActivity(Context context, String Id, Mode mode) {
        OpenVaeReviewDetailsActivity(context, Id, mode, false);
    }

    /**
     * Same as the plain overload, but with isVaepraise set to true.
     */
    public static void OpenVaeReviewDetailsActivity_Praise(Context context, String Id, Mode mode) {
        OpenVaeReviewDetailsActivity(context, Id, mode, true);
    }

    /**
     * Each constant's value is the same text as its name, and that string is what the review
     * screen receives.
     */
    public enum Mode {
        //新闻,活动,队伍招募,小喇叭,商品
        news("news"), activity("activity"), party("party"), article("article"), product("product");

        String value;

        Mode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static void OpenGoodsDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 进入群聊
     *
     * @param context
     * @param targetId
     * @param title
     */
    public static void OpenGroupChat(Context context, String targetId, String title) {
        // 2: 群聊会话类型
        ChatActivity.open(context, 2, targetId, title, null);
    }

    /**
     * 打开群聊信息页
     */
    public static void OpenGroupInfoActivity(Context context, GroupInfo groupInfo) {
        // GroupInfo is sent as a Serializable extra, so the receiving screen gets a serialized
        // copy rather than the caller's instance.
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupInfo", groupInfo);
        IntentUtils.openActivity(context, GroupInfoActivity.class, bundle);
    }

    /**
     * Default start is true; the Intent is still returned.
     */
    public static Intent OpenWebViewActivity(Context context, String url, String title) {
        return OpenWebViewActivity(context, url, title, true);
    }

    public static Intent OpenWebViewActivity(Context context, String url, String title, boolean start) {
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title);
        if (start) context.startActivity(intent);
        return intent;
    }

    /**
     * Unlike the overloads above, this one sends no title extra and returns nothing.
     */
    public static void OpenWebViewActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void OpenBrowser(Context context, String url) {
        // An empty URL shows a toast and stops before any Intent is built.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("url为空");
            return;
        }
        // Hands the URL to whatever app handles ACTION_VIEW. Any exception, such as having no
        // handler for the URI, is caught and shown as a toast instead of crashing.
        try {
            DebugUtils.Log_V("OpenBrowser->打开目标url=" + url);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("您的设备不支持调用浏览器");
        }
    }


    /**
     * @return 0:其他推送 2:精彩直播 3:消息页 4:直播
     */
    public static int FromJpushOpen(Context context, Intent intent) {
        // extra stays 0 unless the intent came from the push path, meaning its from_page extra
        // equals PageType.JPUSH's value. An unknown or missing int "type" (read as -1) also
        // returns 0 and starts nothing.
        int extra = 0;
        if (PageType.JPUSH.getVaule().equals(intent.getStringExtra("from_page"))) {
            Intent intent2 = null;
            switch (intent.getIntExtra("type", -1)) {
                case 1://官方消息
                    extra = 3;
                    intent2 = new Intent(context, OfficialMessageActivity.class);
                    break;
                case 2://我的评论
                    extra = 3;
                    intent2 = new Intent(context, AboutMyReviewActivity.class);
                    break;
                case 3://我的赞
                    extra = 3;
                    intent2 = new Intent(context, AboutMyZanActivity.class);
                    break;
                case 4://申请加入群聊
                    extra = 3;
                    intent2 = new Intent(context, ApplyJoinGroupActivity.class);
                    break;
                case 5://直播
                    // Type 5 only reports 4 and starts no screen; opening that section is left to
                    // the caller.
                    extra = 4;
                    break;
                case 9:
                    extra = 3;
                    intent2 = new Intent(context, AboutMyWeiActivity.class);
                    break;
                case 10:
                    extra = 3;
                    intent2 = new Intent(context, AtMeActivity.class);
                    break;
                case 11:
                    extra = 3;
                    // Types 10 and 11 both open AtMeActivity; 11 also selects tab 1 through the
                    // activity's CHECK_TAB_INDEX key. For example, type 11 starts that page and
                    // returns 3.
                    intent2 = new Intent(context, AtMeActivity.class).putExtra(AtMeActivity.Companion.getCHECK_TAB_INDEX(), 1);
                    break;
                case 12://vae精彩直播
                    extra = 2;
                    intent2 = new Intent(context, VaeLiveListActivity.class);
                    break;
            }
            // Types 1–4 and 9–11 return 3, type 12 returns 2, and only a non-null intent2 is
            // started.
            if (intent2 != null)
                context.startActivity(intent2);
        }
        return extra;
    }

    /**
     * 前往导航
     *
     * @param context
     * @param latitude
     * @param longitude
     */
    public static void Navigation(Context context, String latitude, String longitude, String address) {
        // Both coordinates must be non-empty, or a toast is shown and no dialog opens. A missing
        // address is replaced with placeholder text rather than rejected.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtil.showToast("未获取到经纬度");
            return;
        }
        if (TextUtils.isEmpty(address)) address = "无地址信息";
        NavigationDialog dialog = new NavigationDialog(context);
        dialog.Open();
        dialog.initData(latitude, longitude, address);
    }

    /**
     * 评论
     *
     * @param context
     * @param bean
     */
    public static void OpenCommentActivity(Context context, CommentBean bean, CommentActivity.OnCommentListener onCommentListener) {
        // The listener is stored in a static field on CommentActivity and replaced on every call.
        // startActivity returns before the new screen is created, so the field is set by the time
        // that screen can read it.
        context.startActivity(new Intent(context, CommentActivity.class).putExtra("CommentBean", bean));
        CommentActivity.onCommentListener = onCommentListener;
    }

    /**
     * 打开@好友
     *
     * @param activity
     * @param listener
     */
    public static void openAtActivity(Activity activity, Function1<? super ArrayList<UserInfoBean>, Unit> listener) {
        // The callback is registered on the companion before the screen starts; it receives the
        // chosen users as a list of UserInfoBean.
        AtActivity.Companion.setOnCommentListener(listener);
        activity.startActivity(new Intent(activity, AtActivity.class));
    }


    /**
     * 进入客服
     *
     * @param activity
     */
    public static void openServiceActivity(Context activity) {
        // Reads the current user from the local store and passes that user's id, name and avatar
        // to the Sobot chat SDK as partner id, nickname and face, along with the app key from
        // Constants.
        UserModel user = (UserModel) UserModelHelper.getInstence().selectModel();
        Information information = new Information();
        information.setApp_key(Constants.SobotSDK_KEY); //AppKey
        information.setPartnerid(user.userId); //用户ID
        information.setUser_nick(user.name);//用户昵称
        information.setFace(user.avatar);//用户头像
        SobotApi.startSobotChat(activity, information);
    }
}
