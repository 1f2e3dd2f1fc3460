// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls. A cookie replaces a cached one with the same name, domain and path.
package com.tamic.novate.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Cookie;

public class CookieCacheImpl implements CookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public CookieCacheImpl() {
    }

    private static String key(Cookie c) {
        return c.domain() + c.path() + "|" + c.name();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        if (newCookies == null) return;
        for (Cookie c : newCookies) {
            if (c == null) continue;
            String k = key(c);
            cookies.remove(k);
            cookies.put(k, c);
        }
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
