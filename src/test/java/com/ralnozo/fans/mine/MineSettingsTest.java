package com.ralnozo.fans.mine;

import android.view.View;
import android.widget.EditText;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.login.LoginAcitivity;
import com.ralnozo.fans.ui.login.WebViewActivity;
import com.ralnozo.fans.ui.mine.activity.*;
import com.ralnozo.fans.view.ItemSwitchBtnView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralnozo.fans.mine.MineAccountTest.fillAddress;
import static com.ralnozo.fans.mine.MineProfileTest.page;
import static com.ralnozo.fans.mine.MineRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 设置: notifications, privacy, blacklist, feedback, phone, password, cancelling the account, addresses, about, log out. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    static SettingActivity settings() {
        return open(tab(R.id.layout_setting), SettingActivity.class);
    }

    static void logsIn(String phone, String pw, boolean ok) {
        LoginAcitivity a = Robolectric.buildActivity(LoginAcitivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(pw);
        a.login("ticket", "randstr");
        if (ok) waitFor(() -> FansApplication.getApp().isLogin());
        else AppRun.toast("账号或密码错误");
    }

    /** 新消息提醒 shows the system's state and opens its settings; a notification switch is turned off, saved, and shows off when the screen is opened again. */
    @Test
    public void notificationSwitchIsSaved() throws Exception {
        freshUser("通");
        LikeSetActivity s = open(settings(), R.id.layout_setting_lick_set, LikeSetActivity.class);
        ItemSwitchBtnView review = s.findViewById(R.id.item_review_msg_alert);
        waitFor(() -> s.findViewById(R.id.contentView).getVisibility() == View.VISIBLE);
        ItemSwitchBtnView system = s.findViewById(R.id.item_new_msg_alert); // the system's setting: its state and a way there, no switch of its own
        assertTrue(AppRun.find(system, "已开启") != null && !system.findViewById(R.id.switch_button).isShown());
        tap(system.findViewById(R.id.layout_item));
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, org.robolectric.Shadows.shadowOf(s).getNextStartedActivity().getAction());
        assertTrue(review.isChecked());
        tap(review.findViewById(R.id.layout_item));
        assertFalse(review.isChecked());
        AppRun.until(() -> false, 1_000);
        LikeSetActivity again = Robolectric.buildActivity(LikeSetActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.contentView).getVisibility() == View.VISIBLE);
        assertFalse(((ItemSwitchBtnView) again.findViewById(R.id.item_review_msg_alert)).isChecked());
        assertTrue(((ItemSwitchBtnView) again.findViewById(R.id.item_sys_msg_alert)).isChecked());
    }

    /** Who may message me is set to friends and invisible mode is turned on; both are read back. */
    @Test
    public void privacyChoiceAndInvisibleAreSaved() throws Exception {
        freshUser("隐");
        PrivateSetActivity p = open(settings(), R.id.layout_private, PrivateSetActivity.class);
        waitFor(() -> p.findViewById(R.id.contentView).getVisibility() == View.VISIBLE);
        AppRun.tap(p, p.getString(R.string.privateSet_PrivateChat));
        tapInDialog(p.getString(R.string.friends));
        ItemSwitchBtnView invisible = p.findViewById(R.id.item_invisible);
        tap(invisible.findViewById(R.id.layout_item));
        AppRun.until(() -> false, 1_000);
        PrivateSetActivity again = Robolectric.buildActivity(PrivateSetActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.contentView).getVisibility() == View.VISIBLE);
        assertTrue(((ItemSwitchBtnView) again.findViewById(R.id.item_invisible)).isChecked());
        assertTrue(shows(again, p.getString(R.string.friends)));
    }

    /** A user blocked from their page is in my blacklist; removing them empties it. */
    @Test
    public void blockedUserIsListedAndRemoved() throws Exception {
        freshUser("黑");
        UserPagerActivity him = page("10002");
        tap(him.findViewById(R.id.svg_title_right));
        tapInDialog("拉黑");
        AppRun.until(() -> false, 1_000);
        BlackListActivity b = open(settings(), R.id.layout_blacklist, BlackListActivity.class);
        waitFor(() -> shows(b, "清风徐来"));
        tap(b.findViewById(R.id.btn_gone));
        tapInDialog("立即移除");
        AppRun.toast("移除成功");
        waitFor(() -> !shows(b, "清风徐来"));
        BlackListActivity again = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        AppRun.until(() -> false, 2_000);
        assertFalse(shows(again, "清风徐来"));
    }

    /** Feedback: too short is refused; with a category, text and a picture it is sent and the screen closes. */
    @Test
    public void feedbackWithPictureIsSent() throws Exception {
        freshUser("见");
        YiJianActivity y = open(tab(R.id.layout_Yijian), YiJianActivity.class);
        waitFor(() -> text(y, R.id.tv_right_text).equals("功能建议"));
        ((EditText) y.findViewById(R.id.et_content)).setText("太短");
        tap(y.findViewById(R.id.tv_commit));
        AppRun.toast("反馈内容不得小于10个字符");
        waitFor(() -> y.findViewById(R.id.footerview_customer_publish) != null);
        tap(y.findViewById(R.id.footerview_customer_publish));
        AppRun.pickPicture(y);
        ((EditText) y.findViewById(R.id.et_content)).setText("希望增加夜间模式的定时切换功能");
        tap(y.findViewById(R.id.tv_commit));
        AppRun.toast("感谢您宝贵的意见，我们会第一时间查看并跟踪。");
        assertTrue(y.isFinishing());
    }

    /** The phone number is changed with an SMS code and the new number logs in; a third-party bind the user cancels binds nothing. */
    @Test
    public void phoneIsChangedWithCode() throws Exception {
        String[] me = freshUser("机");
        SettingActivity s = settings();
        assertEquals(me[0], text(s, R.id.tv_Binding_phone));
        tap(s.findViewById(R.id.layout_binding_WeiXin));
        AppRun.until(() -> false, 1_000);
        assertEquals(s.getString(R.string.setting_No_Binding), text(s, R.id.tv_Binding_weixin));

        BindingPhoneActivity b = open(s, R.id.layout_binding_phone, BindingPhoneActivity.class);
        String phone = "137" + me[0].substring(3);
        ((EditText) b.findViewById(R.id.et_phone)).setText(phone);
        tap(b.findViewById(R.id.tv_get_code));
        ((EditText) b.findViewById(R.id.et_code)).setText("000000".equals(AppRun.sms(phone, "3")) ? "111111" : "000000");
        tap(b.findViewById(R.id.btn_binding));
        AppRun.toast("验证码错误");
        waitSeconds(60); // the code button counts down a minute before it sends again
        tap(b.findViewById(R.id.tv_get_code));
        ((EditText) b.findViewById(R.id.et_code)).setText(AppRun.sms(phone, "3", 2));
        tap(b.findViewById(R.id.btn_binding));
        AppRun.toast("更换手机号成功");
        assertTrue(b.isFinishing());
        logsIn(phone, "123456", true);
        logsIn(me[0], "123456", false);
    }

    /** The password form checks its fields, the server refuses a wrong old password; a change logs out and only the new password works. */
    @Test
    public void passwordChangeLogsOut() throws Exception {
        String[] me = freshUser("密");
        SecuritySettingActivity sec = open(settings(), R.id.layout_securitySet, SecuritySettingActivity.class);
        ChangePassActivity c = open(sec, R.id.layout_Change_pass, ChangePassActivity.class);
        EditText old = c.findViewById(R.id.et_old_pass), pw = c.findViewById(R.id.et_new_pass), again = c.findViewById(R.id.et_new_pass_sure);
        old.setText("123456");
        pw.setText("abcdefg");
        again.setText("abcdefh");
        tap(c.findViewById(R.id.btn_enter));
        AppRun.toast("两次密码填写不一致，请重新填写");
        pw.setText("abc");
        again.setText("abc");
        tap(c.findViewById(R.id.btn_enter));
        AppRun.toast("密码必须大于6位");
        old.setText("654321");
        pw.setText("abcdefg");
        again.setText("abcdefg");
        tap(c.findViewById(R.id.btn_enter));
        AppRun.toast("原密码错误");
        old.setText("123456");
        tap(c.findViewById(R.id.btn_enter));
        assertTrue(AppRun.next(10_000) instanceof LoginAcitivity);
        assertFalse(FansApplication.getApp().isLogin());
        logsIn(me[0], "123456", false);
        logsIn(me[0], "abcdefg", true);
    }

    /** Cancelling the account: a wrong code is refused; the SMS code cancels it, logs out, and the account can't log in again. */
    @Test
    public void accountIsCancelledWithCode() throws Exception {
        String[] me = freshUser("销");
        SecuritySettingActivity sec = open(settings(), R.id.layout_securitySet, SecuritySettingActivity.class);
        CancleAccountActivity c = open(sec, R.id.layout_cancleAccount, CancleAccountActivity.class);
        tap(c.findViewById(R.id.tv_findpwView));
        tapInDialog("继续注销");
        EditText code = c.findViewById(R.id.comforationCode);
        assertEquals(View.VISIBLE, code.getVisibility());
        code.setText("000000".equals(AppRun.sms(me[0], "5")) ? "111111" : "000000");
        tap(c.findViewById(R.id.btn_enter));
        tapInDialog("继续注销");
        AppRun.until(() -> false, 1_000);
        assertTrue(FansApplication.getApp().isLogin());
        assertFalse(c.isFinishing());
        code.setText(AppRun.sms(me[0], "5"));
        tap(c.findViewById(R.id.btn_enter));
        tapInDialog("继续注销");
        assertTrue(AppRun.next(10_000) instanceof LoginAcitivity);
        assertFalse(FansApplication.getApp().isLogin());
        logsIn(me[0], "123456", false);
    }

    /** Addresses: the form is checked; a new address is listed with its picked city (also after reopening); deleting it empties the list. */
    @Test
    public void deliveryAddressAddListDelete() throws Exception {
        freshUser("址");
        DeliveryAddressActivity d = open(settings(), R.id.layout_address, DeliveryAddressActivity.class);
        waitFor(() -> shows(d, "还没有添加收货地址"));
        AddNewsAddressActivity left = open(d, R.id.btn_add_new, AddNewsAddressActivity.class);
        tap(left.findViewById(R.id.back_layout)); // the untouched first address is left without asking
        assertTrue(left.isFinishing());
        AppRun.returnTo(d, left);
        AddNewsAddressActivity add = open(d, R.id.btn_add_new, AddNewsAddressActivity.class);
        tap(add.findViewById(R.id.btn_save));
        AppRun.toast("请输入名字");
        fillAddress(add, "王五");
        AppRun.returnTo(d, add);
        waitFor(() -> find(d, s -> s.startsWith("王五")) != null);

        DeliveryAddressActivity again = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        waitFor(() -> find(again, s -> s.startsWith("王五")) != null);
        assertTrue(AppRun.shows(again, "上海 长江路1号"));
        AddNewsAddressActivity edit = open(find(again, s -> s.startsWith("王五")), AddNewsAddressActivity.class);
        tap(edit.findViewById(R.id.btn_delete));
        tapInDialog("立即删除");
        AppRun.toast("删除成功");
        AppRun.returnTo(again, edit);
        waitFor(() -> shows(again, "还没有添加收货地址"));
    }

    /** An address typed with angle brackets is listed as typed. */
    @Test
    public void deliveryAddressShowsItsTextAsTyped() throws Exception {
        freshUser("址");
        DeliveryAddressActivity d = open(settings(), R.id.layout_address, DeliveryAddressActivity.class);
        waitFor(() -> shows(d, "还没有添加收货地址"));
        AddNewsAddressActivity add = open(d, R.id.btn_add_new, AddNewsAddressActivity.class);
        ((EditText) add.findViewById(R.id.letv_name).findViewById(R.id.et_edit_view)).setText("赵六");
        ((EditText) add.findViewById(R.id.letv_phone).findViewById(R.id.et_edit_view)).setText("13912345678");
        ((EditText) add.findViewById(R.id.letv_all_address).findViewById(R.id.et_edit_view)).setText("长江路1号<B座>");
        waitFor(() -> { tap(add.findViewById(R.id.layout_address)); return popup() != null; });
        pickCity(-1, 0);
        tap(add.findViewById(R.id.btn_save));
        AppRun.returnTo(d, add);
        waitFor(() -> find(d, s -> s.startsWith("赵六")) != null);
        assertTrue(AppRun.texts(d), AppRun.shows(d, "上海 长江路1号<B座>"));
    }

    /** Help opens the backend's help page; the cache is cleared; 20 quick taps on the version turn on developer mode (19 don't). */
    @Test
    public void helpCacheAndDeveloperMode() throws Exception {
        freshUser("关");
        View help = tab(R.id.layout_Help);
        WebViewActivity w = open(help, WebViewActivity.class);
        assertTrue(w.getIntent().getStringExtra("url").startsWith(System.getProperty("fans.server") + "wap/"));

        SettingActivity s = settings();
        tap(s.findViewById(R.id.layout_clear));
        tapInDialog("立即清除");
        AppRun.toast("操作成功！");

        AboutUsActivity about = open(s, R.id.layout_about_us, AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_version).contains("版本"));
        try {
            for (int i = 0; i < 19; i++) tap(about.findViewById(R.id.tv_version));
            assertFalse(AboutUsActivity.isDeveloper);
            tap(about.findViewById(R.id.tv_version));
            AppRun.toast("已处于开发者模式");
            assertTrue(AboutUsActivity.isDeveloper);
        } finally {
            AboutUsActivity.isDeveloper = false;
        }
    }

    /** Log out from settings: the login screen opens and the session is gone. */
    @Test
    public void logOut() throws Exception {
        freshUser("退");
        SettingActivity s = settings();
        tap(s.findViewById(R.id.btn_exit));
        tapInDialog("立即退出");
        assertTrue(AppRun.next(10_000) instanceof LoginAcitivity);
        assertFalse(FansApplication.getApp().isLogin());
    }
}
