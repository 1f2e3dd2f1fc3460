/*
 * Persists OkHttp cookies in SharedPreferences, one string entry per cookie, encoded and decoded
 * with SerializableCookie. saveAll and removeAll derive each entry's key with buildCookieKey, so a
 * cookie saved twice overwrites its earlier entry. loadAll decodes every entry in the preferences,
 * so the store given to the constructor must hold only cookie strings.
 */
package com.evreza.common.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.tamic.novate.cookie.CookiePersistor;
import com.tamic.novate.cookie.SerializableCookie;

import okhttp3.Cookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link CookiePersistor} which persists {@link Cookie}s in
 * a {@link SharedPreferences} object.
 */
@SuppressLint("CommitPrefEdits")
public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        // Uses a dedicated preferences file in private mode, so cookie entries stay apart from
        // other app preferences.
        this(context.getSharedPreferences("Novate_Cookies_Prefs", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    /**
     * Cookies that produce the same key replace each other when saved; the scheme part depends
     * only on secure().
     */
    private static String buildCookieKey(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        // The list is sized to the entry count, since every entry becomes one cookie.
        List<Cookie> cookies = new ArrayList<>(prefs.getAll().size());

        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Each value is cast to String; an entry of another type throws ClassCastException
            // here.
            String serializedCookie = (String) entry.getValue();
            cookies.add(new SerializableCookie().decode(serializedCookie));
        }

        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        // One editor collects every put, so all cookies are written in a single commit.
        SharedPreferences.Editor editor = prefs.edit();

        for (Cookie cookie : cookies) {
            editor.putString(buildCookieKey(cookie), new SerializableCookie().encode(cookie));
        }

        // commit writes synchronously before returning.
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();

        for (Cookie cookie : cookies) {
            editor.remove(buildCookieKey(cookie));
        }

        editor.commit();
    }

    @Override
    public void clear() {
        prefs.edit().clear().commit();
    }
}
