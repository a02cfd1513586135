package com.ralnozo.fans.posts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/** What the community tests share: the screens as the app opens them, and another user's phone that posts. */
class Posts {
    static final String OTHER = "13800000002";
    private static final Map<String, String> cookies = new HashMap<>();

    /** Logs in as 10001 and opens the main tabs, then the community tab. */
    static MainTabActivity community() {
        AppRun.server();
        AppRun.services();
        AppRun.login();
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        AppRun.until(() -> false, 500);
        a.findViewById(R.id.homeCom).performClick();
        return a;
    }

    /** Opens a post the way the feed does (SquareAdapter.goToArticleDetailActivity), logged in as 10001. */
    static ArticleDetailActivity detail(String id) {
        AppRun.server();
        AppRun.services();
        AppRun.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id).putExtra("position", 0);
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, i).setup().get();
        AppRun.until(() -> d.findViewById(R.id.square_user_name) != null && !((TextView) d.findViewById(R.id.square_user_name)).getText().toString().isEmpty(), 10_000);
        return d;
    }

    /** The first visible view under root whose text contains s, else null. */
    static TextView text(View root, String s) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        return null;
    }

    static boolean shows(View root, String s) { return text(root, s) != null; }

    /** Another user's phone (seeded 10002 unless given) calls the backend: the envelope it answers. */
    static JSONObject api(String phone, String path, String... kv) {
        AppRun.server();
        if (!cookies.containsKey(phone) && !path.contains("loginVsPass")) {
            api(phone, "USER/loginVsPass.json", "countryCode", "86", "telephone", phone, "pw", "123456");
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fans.server") + path).openConnection();
            c.setDoOutput(true);
            if (cookies.containsKey(phone)) c.setRequestProperty("Cookie", cookies.get(phone));
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            String set = c.getHeaderField("Set-Cookie");
            if (set != null) cookies.put(phone, set.split(";")[0]);
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 10002 publishes a text post; its id, found through the search. */
    static String post(String text, String... more) {
        String[] kv = new String[4 + more.length];
        kv[0] = "content"; kv[1] = text; kv[2] = "type"; kv[3] = "1";
        System.arraycopy(more, 0, kv, 4, more.length);
        JSONObject r = api(OTHER, "ARTICLE/postNewArticle.json", kv);
        if (!"true".equals(r.getString("state"))) throw new IllegalStateException(r.toJSONString());
        return find(text);
    }

    static String find(String text) {
        JSONObject r = api(OTHER, "SEARCH/article.json", "query", text);
        return JSON.parseObject(r.getString("result")).getJSONArray("articleList").getJSONObject(0).getString("id");
    }

    /** Registers a fresh phone through the backend (the SMS code read from its log, as a tester would); the phone. */
    static String newUser() throws Exception {
        AppRun.server();
        String tel = "139" + String.format("%08d", (int) (Math.random() * 1e8)), code;
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((tel + "_1_86_SEND_CODE_SALT").getBytes(StandardCharsets.UTF_8));
            api(tel, "USER/getVCode.json", "telephone", tel, "type", "1", "countryCode", "86", "secureKey", String.format("%032x", new BigInteger(1, md5)));
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile(tel + " \\(type 1\\): (\\d+)").matcher(log.toString("UTF-8"));
        if (!m.find()) throw new IllegalStateException(log.toString("UTF-8"));
        api(tel, "USER/regist.json", "telephone", tel, "countryCode", "86", "vcode", m.group(1), "pw", "123456");
        return tel;
    }
}
