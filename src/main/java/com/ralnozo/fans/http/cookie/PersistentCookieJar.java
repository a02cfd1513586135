/*
 * An OkHttp CookieJar that keeps every received cookie in an in-memory SetCookieCache and writes
 * the persistent ones through SharedPrefsCookiePersistor. The constructor fills the cache from
 * storage, so cookies saved earlier are still sent after a restart. Both overridden methods are
 * synchronized on the jar, and loadForRequest also evicts expired cookies from memory and from
 * storage.
 */
package com.ralnozo.fans.http.cookie;

import com.ralnozo.fans.http.cookie.cache.SetCookieCache;
import com.ralnozo.fans.http.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp 的 cookie 持久化：内存缓存加 SharedPreferences，会话 cookie 只在内存，持久 cookie 重启后仍在
 */
public class PersistentCookieJar implements CookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Loading here makes stored cookies available before the first request.
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Session cookies go into the cache as well, so they are sent until the process ends but
        // are never written to storage.
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        // Storage uses the same keys as the cache, so a newer persistent cookie overwrites its
        // stored copy.
        persistor.saveAll(persistent);
    }

    /**
     * 返回匹配该地址的未过期 cookie，过期的顺带删除
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // A cookie past its expiry is evicted even when it would not match this url; OkHttp
            // gives session cookies a far-future expiresAt, so they stay.
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                // Removing through the iterator deletes from the backing map without a
                // ConcurrentModificationException.
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        // Storage is cleaned with the same keys, so expired cookies do not return on the next
        // load.
        persistor.removeAll(expired);
        return valid;
    }
}
