package com.ralnozo.fans.posts2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.ui.conmunication.fragment.ConmunicationFragment;
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of this area share: screens opened as the app opens them, finding text, and another user's phone. */
class Screens {
    private static String cookie;

    static void start() {
        AppRun.server();
        AppRun.services();
        AppRun.login();
    }

    /** The main tabs, then the community tab. */
    static MainTabActivity community() {
        // TODO plain start once the home tab opens: a push open starts on the message tab instead
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("from_page", "jpush").putExtra("type", 1);
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class, push).setup().get();
        AppRun.until(() -> false, 500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        a.findViewById(R.id.homeCom).performClick();
        AppRun.until(() -> false, 1000);
        return a;
    }

    /** Types into the first text field under v. */
    static void type(View v, String text) {
        if (v instanceof EditText) ((EditText) v).setText(text);
        else for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (edit(((ViewGroup) v).getChildAt(i))) { type(((ViewGroup) v).getChildAt(i), text); return; }
    }

    private static boolean edit(View v) {
        if (v instanceof EditText) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (edit(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** Taps the shown text where the user would: the nearest view around it that takes taps. */
    static void tap(Activity a, String text) {
        layout(a);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The topic (or city) page as a topic tag / search result opens it. */
    static ChannelStuffActivity topicPage(String id, boolean city) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChannelStuffActivity.class).putExtra("ID", id).putExtra("isCity", city);
        ChannelStuffActivity a = Robolectric.buildActivity(ChannelStuffActivity.class, i).setup().get();
        AppRun.until(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().length() > 0, 15_000);
        return a;
    }

    /** The page's publish button, then one entry of the publish chooser. */
    static Activity choose(Activity page, int entry) {
        page.findViewById(R.id.layout_publish).performClick();
        page.findViewById(R.id.id_post_article).findViewById(entry).performClick();
        return AppRun.next(10_000);
    }

    static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    private static void layout(View d) {
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** Waits until the screen, laid out, shows the text. */
    static boolean shows(Activity a, String text) {
        return shows(a.getWindow()::getDecorView, text);
    }

    /** Waits until the part of a screen (a page that may not exist yet), laid out, shows the text. */
    static boolean shows(Supplier<View> part, String text) {
        return AppRun.until(() -> {
            View v = part.get();
            if (v == null) return false;
            layout(v.getRootView());
            return find(v, text) != null;
        }, 15_000);
    }

    /** The view of the screen's page (fragment) of the class; for feed pages, of the given type, else type -1. */
    static View part(Activity a, Class<?> c, int type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (c.isInstance(f) && (type < 0 || f.getArguments().getInt("currentType") == type)) return f.getView();
        return null;
    }

    /** One page of the community tab: 0 square, 1 hot, 2 followed. */
    static View page(MainTabActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ConmunicationFragment)
                for (Fragment s : f.getChildFragmentManager().getFragments())
                    if (s instanceof SquareFragment && s.getArguments().getInt("currentType") == type) return s.getView();
        return null;
    }

    /** The first shown view under v whose text contains the text, else null. */
    static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The seeded user 10002's phone calls the backend; the result of its envelope. */
    static String api(String path, String... kv) {
        if (cookie == null) {
            cookie = "";
            api("USER/loginVsPass.json", "countryCode", "86", "telephone", "13800000002", "pw", "123456");
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fans.server") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Cookie", cookie);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            if (c.getHeaderField("Set-Cookie") != null) cookie = c.getHeaderField("Set-Cookie").split(";")[0];
            JSONObject r = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!"true".equals(r.getString("state"))) throw new IllegalStateException(path + ": " + r);
            return r.getString("result");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
