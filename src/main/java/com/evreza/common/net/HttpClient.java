package com.evreza.common.net;

import android.content.Context;

import com.tamic.novate.callback.ResponseCallback;

import java.util.Map;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求客户端
 * <p>
 * Sends form posts, form puts, gets and JSON posts through OkHttp. The callback is enqueued as the
 * call's okhttp3.Callback and reads the tag back from the request.
 */
public class HttpClient {

  private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  /**
   * Every client built here shares this one's connection pool and dispatcher.
   */
  private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

  private final OkHttpClient okHttpClient;
  private final String baseUrl;

  private HttpClient(OkHttpClient okHttpClient, String baseUrl) {
    this.okHttpClient = okHttpClient;
    this.baseUrl = baseUrl;
  }

  public void post(Object tag, String path, Map<String, Object> params,
      ResponseCallback callback) {
    enqueue(tag, new Request.Builder().url(url(path)).post(formBody(params)), callback);
  }

  public void put(Object tag, String path, Map<String, Object> params,
      ResponseCallback callback) {
    enqueue(tag, new Request.Builder().url(url(path)).put(formBody(params)), callback);
  }

  public void get(Object tag, String path, ResponseCallback callback) {
    enqueue(tag, new Request.Builder().url(url(path)).get(), callback);
  }

  public void postJson(Object tag, String path, String json, ResponseCallback callback) {
    enqueue(tag, new Request.Builder().url(url(path)).post(RequestBody.create(JSON, json)),
        callback);
  }

  private void enqueue(Object tag, Request.Builder builder, ResponseCallback callback) {
    callback.onStart(tag);
    okHttpClient.newCall(builder.tag(tag).build()).enqueue(callback);
  }

  /**
   * Joins with exactly one "/" between the base and the path.
   */
  private String url(String path) {
    if (baseUrl.endsWith("/") && path.startsWith("/")) {
      return baseUrl + path.substring(1);
    }
    if (baseUrl.endsWith("/") || path.startsWith("/")) {
      return baseUrl + path;
    }
    return baseUrl + "/" + path;
  }

  /**
   * Null values are left out; every other value is sent as its String.valueOf.
   */
  private static FormBody formBody(Map<String, Object> params) {
    FormBody.Builder builder = new FormBody.Builder();
    for (Map.Entry<String, Object> entry : params.entrySet()) {
      if (entry.getValue() != null) {
        builder.add(entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return builder.build();
  }

  public static class HttpRequestBuilder {
    private String baseUrl;
    private boolean addCookie;
    private CookieJar cookieJar;

    /**
     * The context is not kept: cookies come from the jar handed on with cookieJar.
     */
    public HttpRequestBuilder(Context context) {
    }

    public HttpRequestBuilder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * true sends and stores cookies through the jar given to cookieJar; false sends none.
     */
    public HttpRequestBuilder addCookie(boolean addCookie) {
      this.addCookie = addCookie;
      return this;
    }

    public HttpRequestBuilder cookieJar(CookieJar cookieJar) {
      this.cookieJar = cookieJar;
      return this;
    }

    public HttpClient build() {
      CookieJar jar = addCookie && cookieJar != null ? cookieJar : CookieJar.NO_COOKIES;
      return new HttpClient(BASE_CLIENT.newBuilder().cookieJar(jar).build(), baseUrl);
    }
  }
}
