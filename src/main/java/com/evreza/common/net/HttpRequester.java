package com.evreza.common.net;

import android.text.TextUtils;
import android.util.Log;

import com.evreza.baselib.BaseApplication;
import com.evreza.baselib.net.ServerConfig;
import com.evreza.common.net.callback.JsonCallback;
import com.tamic.novate.cache.CookieCacheImpl;
import com.tamic.novate.callback.ResponseCallback;

/**
 * 网络请求
 */

public class HttpRequester {

  private HttpClient.HttpRequestBuilder requestBuilder;
  private String baseUrl;
  private static boolean cookieEnabled = true;
  private static PersistentCookieJar cookieJar;

  private HttpRequester() {
    requestBuilder = new HttpClient.HttpRequestBuilder(BaseApplication.getAppContext())
        .cookieJar(getCookieJar());
  }

  /**
   * The one persisted cookie jar of the app, built on first use; the Retrofit client shares it.
   * setCookieDisabled switches it at once for every request that follows.
   */
  public synchronized static PersistentCookieJar getCookieJar() {
    if (cookieJar == null) {
      cookieJar = new PersistentCookieJar(new CookieCacheImpl(),
          new SharedPrefsCookiePersistor(BaseApplication.getAppContext()), cookieEnabled);
    }
    return cookieJar;
  }

  /**
   * baseUrl comes from ServerConfig only while it is empty, then stays fixed for this instance.
   */
  private void prepare() {
    if (TextUtils.isEmpty(baseUrl)) {
      baseUrl = ServerConfig.getBaseUrl();
    }
    requestBuilder.baseUrl(baseUrl);
    requestBuilder.addCookie(true);
  }

  /**
   * Each call builds a new requester with its own builder and baseUrl; nothing carries over
   * between calls.
   */
  public synchronized static HttpRequester getInstance() {
    return new HttpRequester();
  }

  /**
   * Method codes are 0 for form post, 1 for put, 2 for JSON post and 3 for get; any other code
   * falls back to form post. requestParams must be non-null because it is logged before sending.
   */
  private void request(int method, String path, RequestParams requestParams, String tag,
      ResponseCallback callback) {
    prepare();
    Log.e("NetDebug", "request: " + baseUrl + path + ":" + requestParams.toJsonString());
    switch (method) {
      case 0:
        requestBuilder.build().post(tag, path, requestParams.getParams(), callback);
        break;
      case 1:
        requestBuilder.build().put(tag, path, requestParams.getParams(), callback);
        break;
      case 2:
        requestBuilder.build().postJson(tag, path, requestParams.toJsonString(),
            callback);
        break;
      case 3:
        requestBuilder.build().get(tag, path, callback);
        break;
      default:
        requestBuilder.build().post(tag, path, requestParams.getParams(), callback);
    }
  }

  /**
   * 全局禁用cookie
   */
  public synchronized static void setCookieDisabled(boolean disabled) {
    cookieEnabled = !disabled;
    getCookieJar().setEnabled(cookieEnabled);
  }

  public void postWithParams(String path, RequestParams params, JsonCallback callback) {
    request(0, path, params, null, callback);
  }

  public void get(String path, JsonCallback callback) {
    request(3, path, new RequestParams(), null, callback);
  }

  public void put(String path, RequestParams params, JsonCallback callback) {
    request(1, path, params, null, callback);
  }
}
