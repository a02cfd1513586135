package com.ralnozo.fans.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.mine.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** What the mine tests share: fresh accounts, the 我 tab in a host, taps by text, the server log, results handed back. */
class MineRun {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    /** Starts the backend and the music service, tees stdout (the server log), logs in. */
    static void start(String phone) {
        server();
        AppRun.services();
        AppRun.login(phone, "123456");
    }

    private static void server() {
        AppRun.server();
        if (System.out instanceof Tee) return;
        System.setOut(new Tee());
    }

    static final class Tee extends PrintStream {
        Tee() { super(System.out, true); }

        @Override
        public void write(byte[] b, int off, int len) {
            super.write(b, off, len);
            synchronized (LOG) { LOG.write(b, off, len); }
        }
    }

    /** The last SMS code the server logged for the phone and type, as a tester reads it. */
    static String smsCode(String phone, String type) {
        AppRun.until(() -> false, 300);
        String log;
        synchronized (LOG) { log = LOG.toString(StandardCharsets.UTF_8); }
        Matcher m = Pattern.compile("SMS code for \\+\\d+ " + phone + " \\(type " + type + "\\): (\\d+)").matcher(log);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** A new account, registered at the backend as the sign-up screen does and named prefix + a unique tail: {phone, userId, name}. */
    static String[] register(String prefix) throws Exception {
        server();
        String name = prefix + UUID.randomUUID().toString().substring(0, 6);
        String phone = "139" + String.format("%08d", Math.abs(UUID.randomUUID().getMostSignificantBits() % 100000000L));
        post("USER/getVCode.json", null, "countryCode=86&type=1&telephone=" + phone + "&secureKey=" + md5(phone + "_1_86_SEND_CODE_SALT"));
        String[] cookie = new String[1];
        String res = post("USER/regist.json", cookie, "countryCode=86&telephone=" + phone + "&pw=123456&vcode=" + smsCode(phone, "1"));
        post("USER/perfect.json", cookie, "name=" + URLEncoder.encode(name, "UTF-8") + "&sex=1");
        Matcher m = Pattern.compile("\\\\?\"userId\\\\?\":\\\\?\"(\\d+)").matcher(res);
        if (!m.find()) throw new AssertionError(res);
        return new String[]{phone, m.group(1), name};
    }

    static String[] freshUser(String prefix) throws Exception {
        String[] u = register(prefix);
        start(u[0]);
        return u;
    }

    private static String post(String path, String[] cookie, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fans.server") + path).openConnection();
        c.setDoOutput(true);
        if (cookie != null && cookie[0] != null) c.setRequestProperty("Cookie", cookie[0]);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String res = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!res.contains("\"state\":\"true\"")) throw new AssertionError(path + ": " + res);
        if (cookie != null && c.getHeaderField("Set-Cookie") != null) cookie[0] = c.getHeaderField("Set-Cookie").split(";")[0];
        return res;
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The 我 tab as the main tabs add it, in a plain host activity, once its profile has loaded. */
    static MineFragment mine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment f = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitFor(() -> text(f.getView(), R.id.tv_ID_score).startsWith("ID:"));
        return f;
    }

    static View tab(int id) { return mine().getView().findViewById(id); }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }

    /** Taps the view (or the enclosing row that handles taps) and returns the screen that opens. */
    static <T extends Activity> T open(View v, Class<T> type) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Activity a = AppRun.next(10_000);
        if (!type.isInstance(a)) throw new AssertionError("expected " + type.getSimpleName() + " but got " + a);
        return type.cast(a);
    }

    static <T extends Activity> T open(Activity a, int id, Class<T> type) { return open(a.findViewById(id), type); }

    /** The shown text view under root whose text matches, or null. */
    static View find(View root, Predicate<String> text) {
        if (root instanceof TextView && text.test(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    static View find(Activity a, Predicate<String> text) { return find(a.getWindow().getDecorView(), text); }

    static View find(Activity a, String text) { return find(a, text::equals); }

    static boolean shows(Activity a, String text) { return find(a, text) != null; }

    /** Taps the matching text in the newest shown dialog that has it (a confirm button, a menu item). */
    static void tapInDialog(Predicate<String> text) {
        waitFor(() -> dialogView(text) != null);
        dialogView(text).performClick();
        AppRun.until(() -> false, 200);
    }

    static void tapInDialog(String text) { tapInDialog(text::equals); }

    static View dialogView(Predicate<String> text) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i).isShowing() ? find(all.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    static View dialogView(String text) { return dialogView(text::equals); }

    /** The popup window now shown (the city picker), or null. */
    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    static void waitFor(BooleanSupplier done) {
        if (!AppRun.until(done, 15_000)) throw new AssertionError("not reached in time");
    }

    static void toast(String text) {
        if (!AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10_000))
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
    }

    /** Answers the picture picker the screen started with one picture file. */
    static void pickPicture(Activity a) throws Exception {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        if (!Intent.ACTION_GET_CONTENT.equals(asked.getAction())) throw new AssertionError("no picker: " + asked);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick-" + UUID.randomUUID() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Hands the finished child's result back to the screen that started it for a result. */
    static void returnTo(Activity parent, Activity child) {
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.until(() -> false, 300);
    }
}
