package com.ralnozo.fans.home;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.view.audio.media.MusicService;
import com.ralnozo.fans.view.audio.media.playback.PlaybackManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** What the home and music tests share: starting screens, reading what they show, tapping, a new account. */
final class Ui {
    /** Held for the test: the service's binder only keeps a weak reference to it. */
    private static MusicService service;

    /** As AppRun.services(), keeping the service alive so pages can connect to it. */
    static void services() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        service = Robolectric.buildService(MusicService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(bind));
        try {
            Field f = MusicService.class.getDeclaredField("mPlaybackManager");
            f.setAccessible(true);
            SessionRoute.session = ((PlaybackManager) f.get(service)).getMediaSessionCallback();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The system's media session routing, which Robolectric lacks: a page's transport controls reach the music service's session. */
    @Implements(MediaController.TransportControls.class)
    public static class SessionRoute {
        static MediaSessionCompat.Callback session;

        @Implementation
        protected void playFromMediaId(String id, Bundle extras) { session.onPlayFromMediaId(id, extras); }

        @Implementation
        protected void play() { session.onPlay(); }

        @Implementation
        protected void pause() { session.onPause(); }

        @Implementation
        protected void stop() { session.onStop(); }
    }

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

    /** What the screen shows, with every row of its lists as scrolling would show it. */
    static String texts(Activity a) {
        return all(a.getWindow().getDecorView());
    }

    static String all(View root) {
        StringBuilder sb = new StringBuilder(texts(root));
        rows(root, sb);
        return sb.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void rows(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView.Adapter ad = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < ad.getItemCount(); i++) {
                try {
                    RecyclerView.ViewHolder h = ad.createViewHolder((RecyclerView) v, ad.getItemViewType(i));
                    ad.bindViewHolder(h, i);
                    sb.append(texts(h.itemView));
                } catch (IllegalStateException headerInTheTree) {
                }
            }
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> av = (AdapterView<?>) v;
            for (int i = 0; i < av.getAdapter().getCount(); i++) sb.append(texts(av.getAdapter().getView(i, null, av)));
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), sb);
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
        tap(a.getWindow().getDecorView(), s);
    }

    static void tap(android.app.Dialog d, String s) {
        tap(d.getWindow().getDecorView(), s);
    }

    private static void tap(View root, String s) {
        View v = withText(root, s);
        if (v == null) throw new AssertionError("not shown: " + s + " in " + texts(root));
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

    /** A finger pressing and lifting on the view (for views that answer touches rather than clicks). */
    static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppRun.until(() -> false, 200);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 1, 1, 0));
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
