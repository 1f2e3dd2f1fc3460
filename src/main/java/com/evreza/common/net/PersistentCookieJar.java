package com.evreza.common.net;

import android.util.Log;

import com.tamic.novate.cache.CookieCache;
import com.tamic.novate.cookie.ClearableCookieJar;
import com.tamic.novate.cookie.CookiePersistor;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A cookie jar that loads cookies from a persistence provider when it is constructed. Only the
 * SHIRO_SESSION_ID cookie is kept from responses.
 * <p>
 * Methods of this class are safe for use by multiple concurrent threads.
 */
public class PersistentCookieJar implements ClearableCookieJar {

  /**
   * When true, loadForRequest returns every matching unexpired entry. When false, it returns at
   * most one entry rebuilt from the first match.
   */
  private boolean enabled = true;

  private CookieCache cookieCache;

  private CookiePersistor cookiePersistor;

  /**
   * Returns a new cookie jar with the provided cookie cache and persistence provider.
   *
   * @param cache the cookie cache to load from.
   * @param persistor the persistence provider with the persisted session cookies.
   */
  public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
    this.cookieCache = cache;
    this.cookiePersistor = persistor;

    this.enabled = true;//false表示不开启session 默认有效
    // 从持久化存储中加载cookies
    cookieCache.addAll(cookiePersistor.loadAll());
  }

  /**
   * Persisted entries are loaded into the cache straight away.
   */
  public PersistentCookieJar(CookieCache cache, CookiePersistor persistor,
      boolean enabled) {
    this.cookieCache = cache;
    this.cookiePersistor = persistor;

    this.enabled = enabled;//false表示不开启session 默认有效
    // 从持久化存储中加载cookies
    cookieCache.addAll(cookiePersistor.loadAll());
  }

  /**
   * Sets enabled on a live jar, as the constructor's argument does.
   */
  public synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Only entries that pass filterSessionCookies reach the cache and the persistor; everything else
   * in the response is dropped.
   */
  @Override
  public synchronized void saveFromResponse(HttpUrl url,
      List<Cookie> cookies) {
    //保存特定的cookies
    cookieCache.addAll(filterSessionCookies(cookies));
    cookiePersistor.saveAll(filterSessionCookies(cookies));
  }

  @Override
  public synchronized List<Cookie> loadForRequest(HttpUrl url) {
    List<Cookie> removedCookies = new ArrayList<>();
    List<Cookie> validCookies = new ArrayList<>();

    //过滤掉过期Cookies
    for (Iterator<Cookie> it = cookieCache.iterator(); it.hasNext(); ) {
      Cookie currentCookie = it.next();
      if (isCookieExpired(currentCookie)) {
        //添加过期的Cookies到removedCookies,并从内存中删除
        removedCookies.add(currentCookie);
        it.remove();

      } else if (currentCookie.matches(url)) {
        //获取与当前请求匹配的Cookies
        validCookies.add(currentCookie);
      }
    }

    //将过期的Cookies从持久化存储中删除
    cookiePersistor.removeAll(removedCookies);
    if (enabled) {
      return validCookies;
    } else {
      List<Cookie> defaultCookies = new ArrayList<>();
      if (validCookies.size() > 0) {
        Cookie firstMatch = validCookies.get(0);
        Cookie defaultCookie = new Cookie.Builder()
            .name(firstMatch.name()).value("")
            .path(firstMatch.path())
            .domain(firstMatch.domain()).build();

        defaultCookies.add(defaultCookie);
      }
      return defaultCookies;
    }
  }

  @Override
  public synchronized void clear() {
    cookieCache.clear();
    cookiePersistor.clear();
  }

  /**
   * Resets memory to exactly what the persistor holds.
   */
  @Override
  public synchronized void clearSession() {
    cookieCache.clear();
    cookieCache.addAll(cookiePersistor.loadAll());
  }

  /**
   * Keeps only the SHIRO_SESSION_ID cookies whose value is not "deleteMe".
   */
  private static List<Cookie> filterSessionCookies(List<Cookie> cookies) {
    List<Cookie> persistentCookies = new ArrayList<>();
    for (Cookie cookie : cookies) {
      if ("SHIRO_SESSION_ID".equals(cookie.name()) && !"deleteMe".equals(
          cookie.value())) {
        persistentCookies.add(cookie);
      }
    }
    return persistentCookies;
  }

  /**
   * Returns true if this cookie is expired.
   *
   * @param cookie The cookie to check.
   */
  private static boolean isCookieExpired(Cookie cookie) {
    Log.e("NetDebug",
        "isCookieExpired: " + (cookie.expiresAt() < System.currentTimeMillis()));
    return cookie.expiresAt() < System.currentTimeMillis();
  }
}
