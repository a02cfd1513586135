/*
 * Stores each cookie as its Set-Cookie text under the cache key, in a private preferences file.
 * loadAll rebuilds each cookie by parsing the URL prefix of its key together with the stored text.
 * saveAll and removeAll batch their edits into one editor and apply them.
 */
package com.ralnozo.fans.http.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnozo.fans.http.cookie.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 把持久 cookie 以 Set-Cookie 文本存进 SharedPreferences（"CookiePersistence"）
 */
public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            HttpUrl url = HttpUrl.parse(key.substring(0, key.indexOf('|')));
            // An unparseable URL or cookie text gives null, and that entry is skipped rather than
            // failing the whole load.
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.key(cookie), cookie.toString());
        }
        // apply writes to disk in the background; reads through the same prefs see the change at
        // once.
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Uses the same key function as saving, so removal hits exactly the entry saveAll
            // wrote.
            editor.remove(SetCookieCache.key(cookie));
        }
        editor.apply();
    }
}
