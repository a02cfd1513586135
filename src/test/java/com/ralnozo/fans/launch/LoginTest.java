/*
 * Robolectric tests of launch and account flows, driven the way a user would drive them. They
 * cover the privacy consent on the start screen, a cached start picture and its countdown, and
 * registering with an SMS code. They also cover password login with a country code, password
 * reset, cancelled third-party sign-in, binding a phone to an outside account, and the
 * profile-completion steps. Shared helpers do the repeated work: welcome() builds start screens
 * and tears down finished ones, and captcha() passes the captcha screen with a tap. register()
 * fills the whole register form, while pickCountry() and pickPicture() answer screens started for
 * a result. Most steps are a finger on a view followed by AppRun.next for the screen it opens, or
 * a toast check.
 */
package com.ralnozo.fans.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.AttationUserAdapter;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.WelcomeActivity;
import com.ralnozo.fans.ui.login.BindPhoneNumberActivity;
import com.ralnozo.fans.ui.login.CompletionInfoLastActivity;
import com.ralnozo.fans.ui.login.CompletionInfoOneActivity;
import com.ralnozo.fans.ui.login.CompletionInfoThreeActivity;
import com.ralnozo.fans.ui.login.CompletionInfoTwoActivity;
import com.ralnozo.fans.ui.login.FindPasswordActivity;
import com.ralnozo.fans.ui.login.FirstLoginActivity;
import com.ralnozo.fans.ui.login.LoginAcitivity;
import com.ralnozo.fans.ui.login.RegistActivity;
import com.ralnozo.fans.ui.login.VaecnLoginAcitivity;
import com.ralnozo.fans.ui.login.WebViewActivity;
import com.ralnozo.fans.ui.tc.TCaptchaActivity;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.OpenUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and login: consent, start picture, register, login, third-party sign-in, reset password, profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRun.Geo.class)
public class LoginTest {
    @Before
    public void start() {
        AppRun.server();
    }

    /** Lets the last screens finish binding the music service while it is still bound, so nothing is left for the next test. */
    @After
    public void settle() {
        AppRun.until(() -> false, 300);
    }

    /** Passes the captcha screen the app opened: the user taps the page. */
    static void captcha() {
        // Must come right after an action that opens the captcha; the next started activity within
        // 10 s has to be TCaptchaActivity.
        Activity c = AppRun.next(10_000);
        assertTrue(c instanceof TCaptchaActivity);
        // the page is a WebView, which has no size under Robolectric: the touch goes to the page itself
        View page = c.findViewById(R.id.webview);
        // Down and up share one timestamp and the point (10, 10), a tap inside the page.
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Sets the text as if typed; the view with this id must be an EditText, or the cast throws.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static boolean toast(String text) {
        // Waits up to 10 s for the latest toast to equal this text exactly.
        return AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }

    /**
     * Every start screen built by welcome(); the list only grows, and each call walks all of it.
     */
    private static final List<ActivityController<WelcomeActivity>> welcomes = new ArrayList<>();

    /** A new start screen; the ones that finished are ended as the system ends them (their countdowns with them). */
    static Activity welcome() {
        // A screen that finished but is not destroyed is paused, stopped and destroyed, so its
        // countdown cannot start more screens; destroyed ones are skipped, so each is torn down
        // once.
        for (ActivityController<WelcomeActivity> c : welcomes) if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        // setup() runs create, start and resume, so the new screen's launch logic has already run
        // when it is returned.
        welcomes.add(Robolectric.buildActivity(WelcomeActivity.class).setup());
        return welcomes.get(welcomes.size() - 1).get();
    }

    /** Registers a new phone on the register screen; returns the screen the app opens after it. */
    static Activity register(RegistActivity r, String phone, String pw) {
        type(r, R.id.et_registe_phone, phone);
        // The order follows the form: the code button brings up the captcha, and the code is read
        // from AppRun.sms with purpose "1".
        AppRun.finger(r.findViewById(R.id.tv_regist_get_code));
        captcha();
        type(r, R.id.et_registe_code, AppRun.sms(phone, "1"));
        type(r, R.id.et_registe_password, pw);
        // The agreement is ticked before the register button, since an unticked form only toasts.
        AppRun.finger(r.findViewById(R.id.tv_registe_agree));
        AppRun.finger(r.findViewById(R.id.btn_registe));
        return AppRun.next(15_000);
    }

    static LoginAcitivity loginScreen() {
        // setup() has run, so the returned login screen is resumed and ready for taps.
        return Robolectric.buildActivity(LoginAcitivity.class).setup().get();
    }

    /** The launch waits for consent; agreeing is kept, so the next launch goes straight on. */
    @Test
    public void consentGatesTheFirstLaunch() {
        Activity w = welcome();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Enter without the tick leaves the dialog up and opens no screen within 1 s.
        AppRun.finger(d.findViewById(R.id.btn_enter));
        assertTrue(d.isShowing());
        assertNull(AppRun.next(1_000));
        TextView text = d.findViewById(R.id.tv_content);
        // The consent text must hold exactly two links; each opens a WebViewActivity whose url
        // ends in /app/help/25 or /app/help/26.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(text);
            Activity page = AppRun.next(10_000);
            assertTrue(page instanceof WebViewActivity);
            assertTrue(page.getIntent().getStringExtra("url").matches(".*/app/help/2[56]"));
        }
        // Exit, then tv_right on the dialog that exit brings up, still leaves the consent dialog
        // showing.
        AppRun.finger(d.findViewById(R.id.btn_exit_app));
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(d.isShowing());

        // Ticking the box and pressing enter closes the dialog, starts FirstLoginActivity and
        // finishes the start screen.
        AppRun.finger(d.findViewById(R.id.cb_checkbox));
        AppRun.finger(d.findViewById(R.id.btn_enter));
        assertFalse(d.isShowing());
        assertTrue(AppRun.next(15_000) instanceof FirstLoginActivity);
        assertTrue(w.isFinishing());

        // With the dialog record cleared, a second start shows no dialog at all, because the
        // agreement was stored.
        ShadowDialog.reset();
        welcome();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(AppRun.next(15_000) instanceof FirstLoginActivity);
    }

    /** Puts a start picture in the cache as the main tabs save it, with its own window and target; consent given before. */
    static void cachedStartPicture(long fromNow, String isSkip, String targetUrl) throws Exception {
        // Default showTime "3", which is why the countdown in the test below reads 3s or 2s.
        cachedStartPicture(fromNow, isSkip, targetUrl, "3");
    }

    static void cachedStartPicture(long fromNow, String isSkip, String targetUrl, String showTime) throws Exception {
        SharePrefrenceHelper h = SharePrefrenceHelper.getInstance();
        // Consent is stored as given and the last version code as the current one, matching what a
        // returning launch finds.
        h.setAgreePrivacyPolicy(true);
        h.setLastAppVersionCode(AppUtil.getAppVersionCode(RuntimeEnvironment.getApplication()));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The window runs from one hour before to one hour after now + fromNow. With fromNow = -7
        // 200 000 (two hours back), it ended an hour ago.
        long now = System.currentTimeMillis() + fromNow;
        h.setStartPicResult("{\"startTime\":\"" + f.format(new Date(now - 3_600_000)) + "\",\"endTime\":\"" + f.format(new Date(now + 3_600_000))
                + "\",\"showTime\":\"" + showTime + "\",\"isSkip\":\"" + isSkip + "\",\"targetUrl\":\"" + targetUrl + "\"}");
        // Times use yyyy-MM-dd HH:mm:ss in the JVM's default zone; each call overwrites the same
        // start.png with a 36 × 64 PNG.
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "start.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        h.setStartPic(pic.getPath());
    }

    static String started() {
        // Pops the next activity the application started and returns its simple class name, with
        // everything up to the last dot removed; null when none was started.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** The start picture shows in its time window with a countdown; "跳过" or the end of the countdown moves on, a tap opens its target. */
    @Test
    public void startPictureShowsSkipsAndOpens() throws Exception {
        // isSkip "1": the text shows " 3s 跳过 " or " 2s 跳过 ", and a tap starts FirstLoginActivity
        // at once.
        cachedStartPicture(0, "1", "");
        Activity w = welcome();
        TextView skip = w.findViewById(R.id.tv_skip);
        assertTrue(AppRun.until(() -> skip.getVisibility() == View.VISIBLE, 15_000));
        assertTrue(skip.getText().toString().matches(" [23]s 跳过 ")); // the countdown's first tick may have come
        AppRun.finger(skip);
        assertEquals("FirstLoginActivity", started());

        // isSkip "0": only the number shows, a tap starts nothing, and FirstLoginActivity comes
        // when the count runs out.
        cachedStartPicture(0, "0", "");
        TextView count = welcome().findViewById(R.id.tv_skip);
        assertTrue(AppRun.until(() -> count.getVisibility() == View.VISIBLE, 15_000));
        assertTrue(count.getText().toString().matches(" [23] "));
        AppRun.finger(count);
        assertNull(started());
        assertTrue(AppRun.until(() -> "FirstLoginActivity".equals(started()), 15_000));

        // A window two hours back: tv_skip stays GONE and the screen moves straight on.
        cachedStartPicture(-7_200_000, "1", "");
        TextView past = welcome().findViewById(R.id.tv_skip);
        assertTrue(AppRun.until(() -> "FirstLoginActivity".equals(started()), 15_000));
        assertEquals(View.GONE, past.getVisibility());

        // Logged in, with a target url: a tap on the picture starts the WebViewActivity for that
        // page and then the main tabs, in that order, and the start screen finishes.
        AppRun.login();
        String page = Constants.WapAddress + "ad";
        cachedStartPicture(0, "1", page, "10"); // shown long enough for the user's tap on a slow phone
        Activity ad = welcome();
        assertTrue(AppRun.until(() -> ad.findViewById(R.id.tv_skip).getVisibility() == View.VISIBLE, 15_000));
        AppRun.finger(ad.findViewById(R.id.welcome));
        List<String> opened = new ArrayList<>(); // the page, with the main tabs under it
        AppRun.until(() -> {
            // Each poll drains every started activity, recording its simple name plus any url
            // extra, until both entries are seen or 5 s pass. The assertion after it also checks
            // their order.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                opened.add(i.getComponent().getShortClassName().replaceFirst(".*\\.", "") + (i.hasExtra("url") ? " " + i.getStringExtra("url") : ""));
            return opened.contains("MainTabActivity") && opened.contains("WebViewActivity " + page);
        }, 5_000);
        assertEquals(List.of("WebViewActivity " + page, "MainTabActivity"), opened);
        assertTrue(ad.isFinishing());
    }

    /** Register with the SMS code from the server log, which lands on profile completion; the agreement must be ticked, a wrong code is refused, a used phone gets no code. */
    @Test
    public void registerWithSmsCode() {
        FirstLoginActivity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        AppRun.finger(first.findViewById(R.id.btn_firstregiste));
        RegistActivity r = (RegistActivity) AppRun.next(10_000);
        String phone = AppRun.phone();
        // A fresh phone from AppRun.phone registers and lands logged in on the first completion
        // step.
        assertTrue(register(r, phone, "pass1234") instanceof CompletionInfoOneActivity);
        assertTrue(FansApplication.getApp().isLogin());

        RegistActivity again = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(again, R.id.et_registe_phone, AppRun.phone());
        // On a second, unticked screen, the button only toasts the agreement prompt; once ticked,
        // the code 000000, never sent to this phone, is refused.
        type(again, R.id.et_registe_code, "000000");
        type(again, R.id.et_registe_password, "pass1234");
        AppRun.finger(again.findViewById(R.id.btn_registe));
        assertTrue(toast("请先同意用户协议和隐私政策"));
        AppRun.finger(again.findViewById(R.id.tv_registe_agree));
        AppRun.finger(again.findViewById(R.id.btn_registe));
        assertTrue(toast("验证码错误"));
        // Asking a code for the phone just registered passes the captcha and is refused with the
        // already-registered toast.
        type(again, R.id.et_registe_phone, phone);
        AppRun.finger(again.findViewById(R.id.tv_regist_get_code));
        captcha();
        assertTrue(toast("该手机号已注册"));
    }

    /** A wrong password is refused on the login screen; the right one opens the main tabs. */
    @Test
    public void loginRefusesAWrongPassword() {
        FirstLoginActivity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        AppRun.finger(first.findViewById(R.id.btn_firstlogin));
        Activity l = AppRun.next(10_000);
        assertTrue(l instanceof LoginAcitivity);
        // A wrong password passes the captcha, is refused, and leaves the user logged out.
        type(l, R.id.et_phone, "13800000002");
        type(l, R.id.et_password, "wrong-pw");
        AppRun.finger(l.findViewById(R.id.btn_login));
        captcha();
        assertTrue(toast("账号或密码错误"));
        assertFalse(FansApplication.getApp().isLogin());

        type(l, R.id.et_password, "123456");
        // The right password 123456 is still refused under 美国 +1, so the country code takes part
        // in login. Back under 中国 it opens the main tabs and stores the phone.
        pickCountry(l, "美国");
        assertEquals("美国 +1", ((TextView) l.findViewById(R.id.tv_country)).getText().toString());
        AppRun.finger(l.findViewById(R.id.btn_login));
        captcha();
        assertTrue(toast("账号或密码错误"));
        pickCountry(l, "中国");
        AppRun.finger(l.findViewById(R.id.btn_login));
        captcha();
        assertTrue(AppRun.next(15_000) instanceof MainTabActivity);
        assertTrue(FansApplication.getApp().isLogin());
        assertEquals("13800000002", SharePrefrenceHelper.getInstance().getLoginPhone());
    }

    /** Picks a country on the country screen the activity opens and hands the choice back. */
    static void pickCountry(Activity a, String name) {
        AppRun.finger(a.findViewById(R.id.tv_country));
        Activity c = AppRun.next(10_000);
        // The first ListView in the country screen's tree; more than five rows means its data has
        // loaded.
        ListView list = find(c.getWindow().getDecorView(), ListView.class);
        assertTrue(AppRun.until(() -> list.getCount() > 5, 10_000));
        // Rows match when they are a CountryBean whose getAbbreviation() equals name; any other
        // row is skipped.
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i) instanceof CountryBean && name.equals(((CountryBean) list.getItemAtPosition(i)).getAbbreviation())) {
                list.setSelection(i); // the user scrolls to it
                AppRun.until(() -> false, 200);
                // The on-screen child is the position less the first visible one; for example,
                // position 40 with 35 first visible is child 5.
                AppRun.finger(list.getChildAt(i - list.getFirstVisiblePosition()));
                break;
            }
        // The tap must finish the country screen; its result code and intent are then handed to
        // the opener by hand with receiveResult.
        assertTrue(c.isFinishing());
        shadowOf(a).receiveResult(c.getIntent(), shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    /**
     * Depth-first search from the root, the root included; returns the first view of the type, or
     * null when none is found.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    /** Reset a forgotten password with the SMS code; the session from before ends (100102 logs out), the old password is refused, the new one logs in. */
    @Test
    public void resetForgottenPassword() {
        String phone = AppRun.phone();
        // A phone registered with oldpass1 gives an account whose password the reset changes.
        register(Robolectric.buildActivity(RegistActivity.class).setup().get(), phone, "oldpass1");

        AppRun.finger(loginScreen().findViewById(R.id.tv_find_password));
        FindPasswordActivity f = (FindPasswordActivity) AppRun.next(10_000);
        type(f, R.id.et_findpw_phone, phone);
        AppRun.finger(f.findViewById(R.id.tv_findpw_getcode));
        // The reset code is read with purpose "2", where register uses "1" and phone binding "3".
        type(f, R.id.et_findpw_code, AppRun.sms(phone, "2"));
        type(f, R.id.et_findpw_password, "newpass1");
        AppRun.finger(f.findViewById(R.id.btn_find_passwrod));
        assertTrue(toast(f.getString(R.string.find_pwd_success)));
        assertTrue(f.isFinishing());

        // The session kept from registering is now refused: the main tabs toast its expiry and
        // open the login screen, logged out, with the phone filled in.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        assertTrue(toast("授权过期，请重新登录"));
        Activity l = AppRun.next(15_000);
        assertTrue(l instanceof LoginAcitivity);
        assertFalse(FansApplication.getApp().isLogin());
        assertEquals(phone, ((EditText) l.findViewById(R.id.et_phone)).getText().toString());
        // The old password is refused after the captcha; the new one logs in.
        type(l, R.id.et_password, "oldpass1");
        AppRun.finger(l.findViewById(R.id.btn_login));
        captcha();
        assertTrue(toast("账号或密码错误"));
        type(l, R.id.et_password, "newpass1");
        AppRun.finger(l.findViewById(R.id.btn_login));
        captcha();
        assertTrue(AppRun.until(() -> FansApplication.getApp().isLogin(), 15_000));
    }

    /** A third-party sign-in that the platform answers "cancelled" leaves the user on the login screen, logged out. */
    @Test
    public void thirdPartySignInCancelled() {
        LoginAcitivity l = loginScreen();
        // Each of the three third-party buttons passes the captcha; then no screen opens within 1
        // s, and the login screen stays open and logged out.
        for (int id : new int[]{R.id.wx_login, R.id.qq_login, R.id.sina_login}) {
            AppRun.finger(l.findViewById(id));
            captcha();
            assertNull(AppRun.next(1_000));
            assertFalse(l.isFinishing());
            assertFalse(FansApplication.getApp().isLogin());
        }
    }

    /** A Vae.cn account (wrong password refused) is bound to a new phone, then logs straight into that account. */
    @Test
    public void vaeCnAccountBindsAPhone() {
        AppRun.finger(loginScreen().findViewById(R.id.vaecn_login));
        Activity v = AppRun.next(10_000);
        type(v, R.id.et_vaecn_account, "vae_fan");
        type(v, R.id.et_vaecn_pwd, "bad-pw");
        // A wrong password is refused after the captcha; the right one opens the bind-phone
        // screen, whose title view uses a library's resource id.
        AppRun.finger(v.findViewById(R.id.btn_vaecn_login));
        captcha();
        assertTrue(toast("账号或密码错误"));
        type(v, R.id.et_vaecn_pwd, "123456");
        AppRun.finger(v.findViewById(R.id.btn_vaecn_login));
        captcha();
        Activity b = AppRun.next(15_000);
        assertTrue(b instanceof BindPhoneNumberActivity);
        assertEquals("绑定手机", AppRun.text(b, io.rong.imkit.R.id.tv_title));

        String phone = AppRun.phone();
        type(b, R.id.et_bind_phone, phone);
        AppRun.finger(b.findViewById(R.id.tv_getcode));
        captcha();
        // The binding code has purpose "3". Binding opens the first completion step with the
        // account's nickname already filled in.
        type(b, R.id.et_code, AppRun.sms(phone, "3"));
        type(b, R.id.et_bind_password, "pass1234");
        AppRun.finger(b.findViewById(R.id.btn_bind_passwrod));
        Activity c = AppRun.next(15_000);
        assertTrue(c instanceof CompletionInfoOneActivity);
        assertEquals("老歌迷", ((EditText) c.findViewById(R.id.et_nickname)).getText().toString());
        // The user id is kept, so a second login with the same account after logout must land on
        // the same user.
        String uid = SharePrefrenceHelper.getInstance().getUserId();
        assertFalse(uid.isEmpty());

        SharePrefrenceHelper.getInstance().logout();
        VaecnLoginAcitivity again = Robolectric.buildActivity(VaecnLoginAcitivity.class).setup().get();
        type(again, R.id.et_vaecn_account, "vae_fan");
        type(again, R.id.et_vaecn_pwd, "123456");
        AppRun.finger(again.findViewById(R.id.btn_vaecn_login));
        captcha();
        assertTrue(AppRun.next(15_000) instanceof CompletionInfoOneActivity);
        assertEquals(uid, SharePrefrenceHelper.getInstance().getUserId());
    }

    /** After registering, the four completion steps (avatar, name, sex; city picked on its wheels, birthday, sign; users to follow; groups) end on the main tabs. */
    @Test
    public void completeTheProfileAfterRegistering() throws Exception {
        String phone = AppRun.phone();
        Activity one = register(Robolectric.buildActivity(RegistActivity.class).setup().get(), phone, "pass1234");
        View next = one.findViewById(R.id.btn_next);
        // The name ends in the phone's digits from index 7 on; with an 11-digit phone such as
        // 13812345678, that gives 新人5678.
        String name = "新人" + phone.substring(7);
        type(one, R.id.et_nickname, name);
        // A typed name alone leaves Next disabled; it enables only once pickPicture has answered
        // the picker.
        assertFalse(next.isEnabled());
        AppRun.finger(one.findViewById(R.id.ll_head));
        pickPicture(one);
        assertTrue(AppRun.until(next::isEnabled, 15_000));
        // This choice is stored as sex "2", checked after the later login.
        AppRun.finger(one.findViewById(R.id.rb_women));
        AppRun.finger(next);

        // AppRun.inHefei is called before step two starts; the city field is then awaited until it
        // is non-empty.
        AppRun.inHefei(one);
        Activity two = AppRun.next(15_000);
        assertTrue(two instanceof CompletionInfoTwoActivity);
        TextView city = two.findViewById(R.id.tv_select_city);
        assertTrue(AppRun.until(() -> city.getText().length() > 0, 15_000));
        assertTrue(AppRun.until(() -> { // the located city is changed on the picker, which opens once its provinces have come (before, a toast asks to try again)
            AppRun.finger(two.findViewById(R.id.rl_select_city));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }, 15_000));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.turn(picker.findViewById(R.id.wheelView_province), 1); // 安徽 to 广东
        AppRun.finger(picker.findViewById(R.id.btn_select_city_ok));
        // After one wheel step, the text reads "广东  广州" with two spaces; the stored city becomes
        // 440100, checked at the end.
        assertEquals("广东  广州", city.getText().toString());
        AppRun.finger(two.findViewById(R.id.ll_datepicker));
        // The date picker is confirmed without being changed, so its preset date is taken.
        AppRun.finger(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.datepicker_btsure));
        type(two, R.id.et_sign, "hello " + name);
        assertTrue(two.findViewById(R.id.btn_next).isEnabled());
        AppRun.finger(two.findViewById(R.id.btn_next));

        Activity three = AppRun.next(15_000);
        assertTrue(three instanceof CompletionInfoThreeActivity);
        RecyclerView hot = three.findViewById(R.id.rc_get_welcome);
        assertTrue(AppRun.until(() -> hot.getChildCount() > 0, 15_000));
        // The first hot user's id is kept, so that user's page can later show 取消关注 as proof the
        // follow was sent.
        String star = ((AttationUserAdapter) hot.getAdapter()).getItemData(0).getUserId();
        View first = hot.getChildAt(0);
        assertTrue(((android.widget.ImageView) first.findViewById(R.id.img_check_attation)).getDrawable() != null); // its + shows before the tap
        assertTrue(first.getWidth() * 3 < hot.getWidth()); // users stand side by side
        AppRun.finger(hot.getChildAt(0));
        AppRun.finger(three.findViewById(R.id.btn_next));

        Activity last = AppRun.next(15_000);
        assertTrue(last instanceof CompletionInfoLastActivity);
        RecyclerView groups = last.findViewById(R.id.rc_select_group);
        assertTrue(AppRun.until(() -> groups.getChildCount() > 0, 15_000));
        // The last step needs only the groups list to have loaded; btn_go_hoem opens the main
        // tabs.
        AppRun.finger(last.findViewById(R.id.btn_go_hoem));
        assertTrue(AppRun.next(15_000) instanceof MainTabActivity);
        AppRun.passWelcome();

        SharePrefrenceHelper.getInstance().logout();
        LoginAcitivity l = loginScreen();
        // Only the password is typed, so this login relies on the screen filling the phone in from
        // the last login.
        type(l, R.id.et_password, "pass1234");
        AppRun.finger(l.findViewById(R.id.btn_login));
        captcha();
        assertTrue(AppRun.next(15_000) instanceof MainTabActivity);
        AppRun.passWelcome();
        // The user row read from the local database after a fresh login shows that the completion
        // steps were saved on the server side.
        UserModel me = (UserModel) UserModelHelper.getInstence().selectModel();
        assertEquals(name, me.name);
        assertEquals("2", me.sex);
        assertEquals("hello " + name, me.sign);
        assertTrue(me.avatar.startsWith("http"));
        assertEquals("440100", me.city);
        OpenUtils.OpenUserPagerActivity(RuntimeEnvironment.getApplication(), star, "test");
        Activity page = AppRun.next(10_000);
        assertTrue(AppRun.until(() -> "取消关注".equals(((TextView) page.findViewById(R.id.tv_attent_icon)).getText().toString()), 10_000));
    }

    /** Users to follow are ticked and their list is drawn along: only their rows show the tick. */
    @Test
    public void tickedUsersToFollowKeepTheirTicksToThemselves() throws Exception {
        for (int i = 0; i < 16; i++) AppRun.api(AppRun.register("荐")[0], "USER/perfect.json", "city", "650100"); // more users near me than the screen shows side by side
        AppRun.newUser(null);
        // The new user's city code is set to the same 650100, so the same-city list holds those
        // users.
        SharePrefrenceHelper.getInstance().setCityCode("650100");
        CompletionInfoThreeActivity three = Robolectric.buildActivity(CompletionInfoThreeActivity.class).setup().get();
        RecyclerView near = three.findViewById(R.id.rc_same_city);
        assertTrue(AppRun.until(() -> near.getChildCount() > 0, 15_000));
        AttationUserAdapter users = (AttationUserAdapter) near.getAdapter();
        // Tapping the first three rows marks them; rows 0 and 2 are then checked.
        for (int i = 0; i < 3; i++) AppRun.finger(near.getChildAt(i));
        assertTrue(users.getItemData(0).isWantAttent() && users.getItemData(2).isWantAttent());
        int[] at = new int[2];
        near.getLocationInWindow(at);
        float y = at[1] + near.getHeight() / 2f;
        // Four drags from near the list's right edge to near its left, along its vertical middle,
        // scroll past the marked rows.
        for (int i = 0; i < 4; i++) AppRun.drag(near, at[0] + near.getWidth() - 10, y, at[0] + 10, y, 20, 500);
        assertTrue(near.getChildAdapterPosition(near.getChildAt(0)) > 2); // the ticked users are drawn out of sight
        for (int i = 0; i < near.getChildCount(); i++) {
            View row = near.getChildAt(i);
            int icon = shadowOf(((android.widget.ImageView) row.findViewById(R.id.img_check_attation)).getDrawable()).getCreatedFromResId();
            assertEquals(users.getItemData(near.getChildAdapterPosition(row)).isWantAttent(), icon == R.mipmap.checked || icon == R.drawable.ph_check_2b8cf0); // the tick, by its name or the picture it names
        }
    }

    /** Answers the picture picker the screen started with one picture file. */
    static void pickPicture(Activity a) throws Exception {
        // Takes the intent the screen started for a result, then empties the plain
        // started-activity queue, so later checks start from nothing.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // A uniquely named 40 × 30 PNG in the cache dir is returned with RESULT_OK and its file
        // Uri as data.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }
}
