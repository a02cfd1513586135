package com.ralnozo.fans.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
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
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** What the mine tests share: a fresh account, the 我 tab in its host, taps by text, the server log, results handed back. */
class MineRun {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    /** Starts the backend, the music service and the log tee; then logs in. */
    static void start(String phone) {
        AppRun.server();
        AppRun.services();
        if (!(System.out instanceof Tee)) System.setOut(new Tee(System.out));
        AppRun.login(phone, "123456");
    }

    static final class Tee extends PrintStream {
        Tee(OutputStream out) { super(out, true); }

        @Override
        public void write(byte[] b, int off, int len) {
            super.write(b, off, len);
            synchronized (LOG) { LOG.write(b, off, len); }
        }
    }

    /** The last SMS code the server logged for the phone and code type, as a tester reads it. */
    static String smsCode(String phone, String type) {
        AppRun.until(() -> false, 300);
        String log;
        synchronized (LOG) { log = LOG.toString(StandardCharsets.UTF_8); }
        Matcher m = Pattern.compile("SMS code for \\+\\d+ " + phone + " \\(type " + type + "\\): (\\d+)").matcher(log);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** A new account registered at the backend as the sign-up screen would, named prefix + a unique tail; returns {phone, userId, name}. */
    static String[] register(String prefix) throws Exception {
        String name = prefix + UUID.randomUUID().toString().substring(0, 6);
        AppRun.server();
        if (!(System.out instanceof Tee)) System.setOut(new Tee(System.out));
        String phone = "139" + String.format("%08d", Math.abs(UUID.randomUUID().getMostSignificantBits() % 100000000L));
        post("USER/getVCode.json", null, "countryCode=86&type=1&telephone=" + phone + "&secureKey=" + md5(phone + "_1_86_SEND_CODE_SALT"));
        String[] cookie = new String[1];
        String res = post("USER/regist.json", cookie, "countryCode=86&telephone=" + phone + "&pw=123456&vcode=" + smsCode(phone, "1"));
        post("USER/perfect.json", cookie, "name=" + URLEncoder.encode(name, "UTF-8") + "&sex=1");
        Matcher m = Pattern.compile("\\\\?\"userId\\\\?\":\\\\?\"(\\d+)").matcher(res);
        if (!m.find()) throw new AssertionError(res);
        return new String[]{phone, m.group(1), name};
    }

    /** A new account, logged in; returns {phone, userId, name}. */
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

    /** The 我 tab as the main tabs add it, in a plain host activity; waits for the profile to load. */
    static MineFragment mine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment f = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TextView id = f.getView().findViewById(R.id.tv_ID_score);
        if (!AppRun.until(() -> id.getText().toString().startsWith("ID:"), 15_000)) throw new AssertionError("我 tab did not load");
        return f;
    }

    /** Opens the screen the view starts when tapped. */
    static <T extends Activity> T open(View v, Class<T> type) {
        v.performClick();
        Activity a = AppRun.next(10_000);
        if (!type.isInstance(a)) throw new AssertionError("expected " + type.getSimpleName() + " but got " + a);
        return type.cast(a);
    }

    static <T extends Activity> T open(Activity a, int id, Class<T> type) {
        return open(a.findViewById(id), type);
    }

    /** The shown view under root whose text is the given one, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the view with the text in the newest shown dialog that has one (a confirm button, a menu item). */
    static void tapInDialog(String text) {
        if (!AppRun.until(() -> dialogView(text) != null, 5_000)) throw new AssertionError("no dialog shows " + text);
        dialogView(text).performClick();
        AppRun.until(() -> false, 200);
    }

    static View dialogView(String text) {
        java.util.List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            Dialog d = all.get(i);
            if (!d.isShowing()) continue;
            View v = find(d.getWindow().getDecorView(), text);
            if (v != null) return v;
        }
        return null;
    }

    static boolean toast(String text) {
        return AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10_000);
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
        if (!AppRun.until(child::isFinishing, 10_000)) throw new AssertionError(child + " did not finish");
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.until(() -> false, 300);
    }
}
