/*
 * An in-memory cookie store keyed by key(), the same key the persistor uses in SharedPreferences.
 * LinkedHashMap keeps insertion order; a put on an existing key replaces the value without moving
 * it.
 */
package com.ralnozo.fans.http.cookie.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * 内存中的 cookie 集合：同名、同域、同路径（且 secure、hostOnly 相同）的 cookie 只保留最新一个
 */
public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|hostOnly" : "");
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    /**
     * 迭代时可用 Iterator.remove 删除过期项
     */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        // The iterator is a live view of the map values, so removing through it deletes from the
        // cache.
        return cookies.values().iterator();
    }
}
