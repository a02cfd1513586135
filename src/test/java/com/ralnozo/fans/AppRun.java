package com.ralnozo.fans;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.fragment.ConmunicationFragment;
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment;
import com.ralnozo.fans.ui.login.LoginAcitivity;
import com.ralnozo.fans.ui.vae.VaeActivity;
import com.ralnozo.fans.utils.LiveUtils;
import com.ralnozo.fans.view.audio.media.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fansserver.FansServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests and the start command share: the backend and its log, accounts, the main looper, screens and what they show. */
public class AppRun {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 90_000_000L);
    private static final Map<String, String> cookies = new HashMap<>();

    /** Starts the backend replacement once per JVM on 127.0.0.1 (port from fans.server.port), tees its log (stdout), points the app at it; binds the services. */
    public static synchronized void server() {
        if (System.getProperty("fans.server") == null) backend();
        services();
    }

    private static void backend() {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) { write(new byte[]{(byte) b}, 0, 1); }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (LOG) { LOG.write(b, off, len); }
            }
        }, true));
        int port = Integer.getInteger("fans.server.port", 18080);
        FansServer.start(port);
        System.setProperty("fans.server", "http://127.0.0.1:" + port + "/");
    }

    /** What the backend has logged so far. */
    public static String log() {
        synchronized (LOG) { return LOG.toString(StandardCharsets.UTF_8); }
    }

    /** Whether the backend logs the text within 15 s, as a tester reads its log. */
    public static boolean logged(String text) {
        return until(() -> log().contains(text), 15_000);
    }

    /** The n-th SMS code (from 1) the backend logged for the phone and code type, once it is there. */
    public static String sms(String phone, String type, int n) {
        Pattern p = Pattern.compile("SMS code for \\+\\d+ " + phone + " \\(type " + type + "\\): (\\d+)");
        List<String> codes = new ArrayList<>();
        until(() -> {
            codes.clear();
            for (Matcher m = p.matcher(log()); m.find(); ) codes.add(m.group(1));
            return codes.size() >= n;
        }, 15_000);
        if (codes.size() < n) throw new AssertionError("no SMS code " + n + " for " + phone);
        return codes.get(n - 1);
    }

    public static String sms(String phone, String type) {
        return sms(phone, type, 1);
    }

    /** A phone number no account has yet. */
    public static String phone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    /** A new account (password 123456) registered as the sign-up screen does, with the SMS code from the log; named prefix + a unique tail (sex 1) unless prefix is null: {phone, userId, name}. */
    public static String[] register(String prefix) {
        server();
        String phone = phone(), name = prefix == null ? "" : prefix + UUID.randomUUID().toString().substring(0, 6);
        api(null, "USER/getVCode.json", "telephone", phone, "type", "1", "countryCode", "86", "secureKey", md5(phone + "_1_86_SEND_CODE_SALT"));
        String id = JSON.parseObject(api(null, "USER/regist.json", "telephone", phone, "vcode", sms(phone, "1"), "pw", "123456", "countryCode", "86"))
                .getJSONObject("userInfo").getString("userId");
        if (prefix != null) api(phone, "USER/perfect.json", "name", name, "sex", "1");
        return new String[]{phone, id, name};
    }

    /** A new account (see register), logged in. */
    public static String[] newUser(String prefix) {
        String[] u = register(prefix);
        login(u[0], "123456");
        return u;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another phone, logged in as the account of the phone (password 123456; null: not logged in), calls the backend: the result its envelope carries. */
    public static String api(String phone, String path, String... kv) {
        server();
        if (phone != null && !cookies.containsKey(phone)) {
            cookies.put(phone, "");
            api(phone, "USER/loginVsPass.json", "countryCode", "86", "telephone", phone, "pw", "123456");
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fans.server") + path).openConnection();
            c.setDoOutput(true);
            if (phone != null) c.setRequestProperty("Cookie", cookies.get(phone));
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            if (phone != null && c.getHeaderField("Set-Cookie") != null) cookies.put(phone, c.getHeaderField("Set-Cookie").split(";")[0]);
            JSONObject r = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!"true".equals(r.getString("state"))) throw new AssertionError(path + ": " + r);
            return r.getString("result");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The running service: its binder holds it only weakly. */
    public static MusicService service;
    private static Application bound;

    /** Once per test (a new app process): the screens' media browsers bind the app's own MusicService, as the system would; nothing the last process held is left. */
    public static void services() {
        Application app = RuntimeEnvironment.getApplication();
        if (bound == app) return;
        bound = app;
        Constants.controller = null;
        LiveUtils.INSTANCE.logoutLive();
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        service = Robolectric.buildService(MusicService.class, bind).get();
        service.onCreate(); // the binder is known before the looper runs a screen's bind
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(bind));
    }

    /** Runs the main looper, with the clock, until the condition holds or the time is up; the backend answers on other threads. */
    public static boolean until(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Logs in through the login screen as a user does (the captcha step answered), then drops the screens it opened. */
    public static void login(String phone, String password) {
        server();
        LoginAcitivity a = open(LoginAcitivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        a.login("ticket", "randstr");
        if (!until(a::isFinishing, 15_000)) throw new AssertionError("login failed: " + phone + " " + ShadowToast.getTextOfLatestToast());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** The seeded account 10001. */
    public static void login() {
        login("13800000001", "123456");
    }

    /** The screen of the class, started with the extras of the intent (or none), created and shown. */
    public static <T extends Activity> T open(Class<T> c, Intent extras) {
        Intent i = (extras == null ? new Intent() : new Intent(extras)).setClass(RuntimeEnvironment.getApplication(), c);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    public static <T extends Activity> T open(Class<T> c) {
        return open(c, null);
    }

    /** A plain screen the user is on, which hosts the fragment(s) given. */
    public static AppCompatActivity host(Fragment... parts) {
        AppCompatActivity host = open(AppCompatActivity.class);
        for (Fragment f : parts) host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    /** The screen the app started last within the time (Robolectric hands back the latest start), created and shown; null if none. */
    public static Activity next(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        until(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null, millis);
        if (found[0] == null) return null;
        try {
            Class<? extends Activity> c = Class.forName(found[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, found[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the app started, which must be of the class. */
    public static <T extends Activity> T next(Class<T> c) {
        Activity a = next(10_000);
        if (!c.isInstance(a)) throw new AssertionError("expected " + c.getSimpleName() + " but got " + a);
        return c.cast(a);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    public static void returnTo(Activity parent, Activity child) {
        if (!until(child::isFinishing, 15_000)) throw new AssertionError(child + " stays open");
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        until(() -> false, 300);
    }

    /** Answers the picture picker the screen started with one new picture file. */
    public static void pickPicture(Activity a) throws Exception {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick-" + UUID.randomUUID() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The main tabs as the app opens them after login (the home tab opens the assistant's welcome, which is passed), then the community tab. */
    public static MainTabActivity community() {
        MainTabActivity a = open(MainTabActivity.class);
        passWelcome();
        finger(a.findViewById(R.id.homeCom));
        until(() -> false, 500);
        return a;
    }

    /** Lets the assistant's welcome come that main tabs on their home tab start (1.5 s after, when the backend answers) and drops it, so next() can't hand it back for a later screen. */
    public static void passWelcome() {
        Application app = RuntimeEnvironment.getApplication();
        if (!until(() -> shadowOf(app).peekNextStartedActivity() != null && VaeActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()), 10_000))
            throw new AssertionError("no welcome");
        shadowOf(app).getNextStartedActivity();
    }

    /** One page of the community tab: 0 square, 1 hot, 2 followed. */
    public static View page(MainTabActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ConmunicationFragment)
                for (Fragment s : f.getChildFragmentManager().getFragments())
                    if (s instanceof SquareFragment && s.getArguments().getInt("currentType") == type) return s.getView();
        return null;
    }

    /** The view of a screen, a dialog, or the view itself. */
    public static View view(Object where) {
        return where instanceof Activity ? ((Activity) where).getWindow().getDecorView()
                : where instanceof Dialog ? ((Dialog) where).getWindow().getDecorView() : (View) where;
    }

    /** The first shown text under the view (screen, dialog) whose text matches, else null. */
    public static TextView find(Object where, Predicate<String> text) {
        View v = view(where);
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.test(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The first shown text under the view (screen, dialog) that contains s, else null. */
    public static TextView find(Object where, String s) {
        return find(where, t -> t.contains(s));
    }

    /** The text shows whole on screen: its visible part holds at least one line of it. */
    public static boolean whole(TextView t) {
        Rect r = new Rect();
        return t != null && t.getGlobalVisibleRect(r) && r.width() >= t.getPaint().measureText(t.getText().toString()) && r.height() >= t.getLineHeight();
    }

    public static boolean shows(Object where, String s) {
        return find(where, s) != null;
    }

    /** The first view of the type under the view (screen, dialog), shown or not, else null. */
    public static <T extends View> T find(Object where, Class<T> type) {
        View v = view(where);
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** The text of the view with the id, "" while there is none. */
    public static String text(Object where, int id) {
        View v = view(where).findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** The shown text under the view, one text a line. */
    public static String texts(Object where) {
        StringBuilder sb = new StringBuilder();
        find(where, t -> { sb.append(t).append('\n'); return false; });
        return sb.toString();
    }

    /** Lays the view's window out at the phone's screen size, so lists create their rows. */
    public static void layout(Object where) {
        View d = view(where).getRootView();
        android.util.DisplayMetrics m = d.getResources().getDisplayMetrics();
        d.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, m.widthPixels, m.heightPixels);
    }

    /** Taps the text (exactly s, else containing s) with a finger where the user sees it: the nearest view around it that takes taps, or its list row, gets the touch. */
    public static void tap(Object where, String s) {
        View v = find(where, s::equals);
        if (v == null) v = find(where, s);
        if (v == null) throw new AssertionError("not shown: " + s + " in:\n" + texts(where));
        tap(v);
    }

    /** A finger on the view, which the nearest view around it that takes taps, or its list row, gets. */
    public static void tap(View v) {
        View entry = v;
        while (!entry.hasOnClickListeners() && !entry.isClickable() && entry.getParent() instanceof View && !(entry.getParent() instanceof AdapterView))
            entry = (View) entry.getParent();
        finger(v, entry);
    }

    /** A finger on the view as a user taps it (see finger(View, View)). */
    public static void finger(View v) {
        finger(v, v);
    }

    /** A finger on the middle of what shows of v, which lies in the entry that takes the tap: once the entry is laid out and enabled, it is scrolled on screen and must show
     *  at least 24 dp each way; the touch goes through the window to whatever lies there, as the screen dispatches it. */
    public static void finger(View v, View entry) {
        until(() -> entry.isLaidOut() && !entry.isLayoutRequested() && entry.isEnabled(), 3_000); // a user waits for the screen to settle
        Long last = taps.get(entry); // and taps an entry again no sooner than a double tap after its own last tap, whatever came between (the app drops a click that comes sooner, by its own timer)
        if (last != null) until(() -> false, last + android.view.ViewConfiguration.getDoubleTapTimeout() + 200 - System.currentTimeMillis());
        if (!entry.isShown()) throw new AssertionError("not shown: " + name(entry));
        draw(v.getRootView()); // and sees its frame: a scroll in flight (a page sliding in) stands where it is now
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        ShadowLooper.idleMainLooper();
        float min = 24 * entry.getResources().getDisplayMetrics().density;
        View root = v.getRootView();
        Rect r = shown(v, root), e = shown(entry, root);
        if (e.width() < min || e.height() < min)
            throw new AssertionError("a finger can't hit " + name(entry) + ": " + e.width() + "x" + e.height() + " px shown");
        if (r.isEmpty()) r = e;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        ShadowLooper.idleMainLooper();
        MotionEvent up = MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        taps.put(entry, System.currentTimeMillis());
    }

    /** A finger drawn from the row's right edge leftwards across it (opens a row's slide menu). */
    public static void swipeLeft(View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        drag(row, at[0] + row.getWidth() - 10, y, at[0] + 10, y, 30, 300);
    }

    /** A finger drawn up the wheel by the rows given (down if fewer than 0): it turns to the item that many after (before) the one it shows. */
    public static void turn(View wheel, int rows) {
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f, h = ((ViewGroup) wheel).getChildAt(0).getHeight();
        drag(wheel, x, y, x, y - rows * h - Math.signum(rows) * h / 2, 10, 300);
    }

    /** A finger put down at (x0, y0) of the view's window, moved step px at a time to (x1, y1) and lifted; then the screen settles. */
    public static void drag(View on, float x0, float y0, float x1, float y1, float step, long settle) {
        View root = on.getRootView();
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (float d = step; d < length; d += step)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * d / length, y0 + (y1 - y0) * d / length, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, x1, y1, 0));
        until(() -> false, settle);
    }

    private static final Map<View, Long> taps = new WeakHashMap<>();

    /** The part of the view that lies on its window's root, in the root's coordinates. */
    private static Rect shown(View v, View root) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        return r.intersect(0, 0, root.getWidth(), root.getHeight()) ? r : new Rect();
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId()) + " '" + texts(v).replace('\n', '|') + "'";
        } catch (RuntimeException noId) {
            return v.getClass().getSimpleName() + " '" + texts(v).replace('\n', '|') + "'";
        }
    }

    /** Waits for a shown dialog with the text and taps it there (a confirm button, a menu entry). */
    public static void tapInDialog(String s) {
        Dialog[] d = new Dialog[1];
        until(() -> {
            List<Dialog> all = ShadowDialog.getShownDialogs();
            for (int i = all.size() - 1; i >= 0 && d[0] == null; i--)
                if (all.get(i).isShowing()) {
                    onScreen(all.get(i));
                    layout(all.get(i)); // a sheet's window may give its list no size here
                    if (shows(all.get(i), s)) d[0] = all.get(i);
                }
            return d[0] != null;
        }, 15_000);
        if (d[0] == null) throw new AssertionError("no dialog shows " + s);
        tap(d[0], s);
        until(() -> false, 200);
    }

    /** Where the phone's window manager shows the dialog: a window pushed past the display's bottom (ShareDialog and SKUDialog push theirs
     *  down by the display's height) is kept on the display, at its bottom; Robolectric leaves it below, its content squeezed to 0 px. */
    public static void onScreen(Dialog d) {
        android.view.WindowManager.LayoutParams wl = d.getWindow().getAttributes();
        if (wl.y < d.getContext().getResources().getDisplayMetrics().heightPixels) return;
        wl.gravity = android.view.Gravity.BOTTOM;
        wl.y = 0;
        d.getWindow().setAttributes(wl);
        until(() -> false, 200);
    }

    /** Waits until the latest toast says the text. */
    public static void toast(String text) {
        if (!until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15_000))
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
    }

    /** How many listeners an app-wide deliverer (PraiseDeliver, ReviewDeliver, CollentDeliver) holds. */
    public static int listeners(Object deliver) {
        return ReflectionHelpers.<List<?>>getField(deliver, "listeners").size();
    }

    /** Saves what the view shows as target/screens/NN-name.png. */
    public static void shot(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            draw(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Draws a frame of the window, as the phone's screen does: what the view shows now. */
    public static Bitmap draw(View root) {
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // the frame's time, which a window without a surface never sets: animations are drawn as they stand now
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(b));
        ShadowLooper.idleMainLooper();
        return b;
    }

    /** The phone's location is on, at a place in Hefei, for the context's location service (its permissions granted). */
    public static void inHefei(Context c) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.82);
        here.setLongitude(117.23);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The phone's geocoder: every place is in Hefei. */
    @Implements(Geocoder.class)
    public static class Geo {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINESE);
            a.setLatitude(lat);
            a.setLongitude(lng);
            a.setLocality("合肥");
            a.setAddressLine(0, "合肥体育中心");
            return List.of(a);
        }
    }
}
