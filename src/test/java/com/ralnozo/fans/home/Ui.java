package com.ralnozo.fans.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralnozo.fans.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the home and music tests share: starting screens, reading what they show, tapping, a new account. */
final class Ui {
    static <T extends Activity> T start(Class<T> c, Intent extras) {
        Intent i = (extras == null ? new Intent() : extras).setClass(RuntimeEnvironment.getApplication(), c);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The text of every shown TextView under the view, in order. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static boolean shows(Activity a, String s) {
        return texts(a).contains(s);
    }

    static boolean waitFor(Activity a, String s) {
        if (AppRun.until(() -> shows(a, s), 15_000)) return true;
        throw new AssertionError("not shown: " + s + " in " + texts(a));
    }

    /** The shown TextView whose text contains s, or null. */
    static TextView withText(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        return null;
    }

    /** The first shown view of the type under v, or null. */
    static <V extends View> V find(View v, Class<V> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /** Taps the text as a user does: the nearest clickable parent, or the list row it is in. */
    static void tap(Activity a, String s) {
        View v = withText(a.getWindow().getDecorView(), s);
        if (v == null) throw new AssertionError("not shown: " + s + " in " + texts(a));
        while (v.getParent() instanceof View) {
            View p = (View) v.getParent();
            if (v.hasOnClickListeners()) break;
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            v = p;
        }
        v.performClick();
    }

    /** Registers a new account with the SMS code from the server's log and logs in with it (password 123456). */
    static String newUser() {
        String phone = "139" + (10_000_000 + new Random().nextInt(89_999_999));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) { out.write(b); log.write(b); }
        }, true));
        try {
            post("USER/getVCode.json", "telephone", phone, "type", "1", "countryCode", "86", "secureKey", md5(phone + "_1_86_SEND_CODE_SALT"));
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS code for \\+86 " + phone + " \\(type 1\\): (\\d+)").matcher(log.toString());
        if (!m.find()) throw new AssertionError("no SMS code for " + phone);
        post("USER/regist.json", "telephone", phone, "vcode", m.group(1), "pw", "123456", "countryCode", "86");
        AppRun.login(phone, "123456");
        return phone;
    }

    private static void post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fans.server") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            String res = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!res.contains("\"state\":\"true\"")) throw new AssertionError(path + ": " + res);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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
}
