/*
 * Builds one shared Retrofit instance on the first create call and hands out service proxies from
 * it. Gson gets custom deserializers for boolean, double and int, in both boxed and primitive
 * form. The OkHttp client looks up the current cookie jar on every request and response, so
 * setCookieJar and clearSession affect services that were already created. An interceptor moves
 * each request onto the current ServerConfig address whenever that address differs from the one
 * the instance was built with. create, getCookieJar, setCookieJar and clearSession share the class
 * lock.
 */
package com.evreza.baselib.net;

import com.evreza.baselib.json.BooleanDeserializer;
import com.evreza.baselib.json.DoubleDeserializer;
import com.evreza.baselib.json.IntegerDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of the server API.
 */
public class RetrofitHelper {

    /**
     * Starts as an in-memory jar, so cookies last only as long as the process unless a caller
     * installs another jar.
     */
    private static CookieJar cookieJar = new MemoryCookieJar();
    private static Retrofit retrofit;
    /**
     * The base URL the Retrofit instance was built with. Requests are moved to the current
     * ServerConfig address when it has changed since, so services created earlier follow it.
     */
    private static String builtBaseUrl;

    /**
     * Synchronized so that two first calls cannot build two instances; later calls only create a
     * proxy from the existing instance.
     */
    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            // Captured once; nothing here rebuilds the instance, so this stays the Retrofit base
            // URL and is what the interceptor compares against.
            builtBaseUrl = ServerConfig.getBaseUrl();
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Boolean.class, new BooleanDeserializer())
                    .registerTypeAdapter(boolean.class, new BooleanDeserializer())
                    .registerTypeAdapter(Double.class, new DoubleDeserializer())
                    .registerTypeAdapter(double.class, new DoubleDeserializer())
                    .registerTypeAdapter(Integer.class, new IntegerDeserializer())
                    .registerTypeAdapter(int.class, new IntegerDeserializer())
                    .create();
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            // Goes through getCookieJar on each call instead of capturing the jar,
                            // so a jar installed later by setCookieJar is the one used.
                            getCookieJar().saveFromResponse(url, cookies);
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            return getCookieJar().loadForRequest(url);
                        }
                    })
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String url = request.url().toString();
                        String baseUrl = ServerConfig.getBaseUrl();
                        // Only URLs under the built base are moved. For example, with the instance
                        // built on base B and ServerConfig now returning C, a request for B
                        // followed by user/login is sent to C followed by user/login; a URL not
                        // starting with B passes through unchanged.
                        if (!baseUrl.equals(builtBaseUrl) && url.startsWith(builtBaseUrl)) {
                            request = request.newBuilder()
                                    .url(baseUrl + url.substring(builtBaseUrl.length()))
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(builtBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    public static synchronized CookieJar getCookieJar() {
        return cookieJar;
    }

    /**
     * Holds the session cookies from now on; null starts a new, empty jar kept in memory.
     */
    public static synchronized void setCookieJar(CookieJar jar) {
        cookieJar = jar != null ? jar : new MemoryCookieJar();
    }

    /**
     * Ends the server session: each cookie held for the server address is saved again as already
     * expired, which is how a server deletes a cookie, so any cookie jar drops it.
     */
    public static synchronized void clearSession() {
        // HttpUrl.get throws on a malformed address, so the configured base must be a valid http
        // or https URL.
        HttpUrl url = HttpUrl.get(ServerConfig.getBaseUrl());
        List<Cookie> expired = new ArrayList<>();
        for (Cookie cookie : cookieJar.loadForRequest(url)) {
            // The copy keeps the name, value, path and domain, which MemoryCookieJar uses to find
            // and replace the stored cookie; an expiry of 1 ms after the epoch is always in the
            // past.
            Cookie.Builder builder = new Cookie.Builder().name(cookie.name()).value(cookie.value())
                    .path(cookie.path()).expiresAt(1);
            // Host-only and domain cookies are rebuilt the way they were scoped, so that the
            // copy's domain matches the stored one.
            if (cookie.hostOnly()) {
                builder.hostOnlyDomain(cookie.domain());
            } else {
                builder.domain(cookie.domain());
            }
            expired.add(builder.build());
        }
        // With MemoryCookieJar, each expired copy removes its stored match and is then not added,
        // because its expiry has passed.
        cookieJar.saveFromResponse(url, expired);
    }

    /**
     * Keeps cookies for this process only, dropping each one when it expires.
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            // For each incoming cookie, any stored cookie with the same name, domain and path is
            // removed first, so a later cookie in the same list replaces an earlier one.
            for (Cookie cookie : newCookies) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                // An expiry in the past is how a server deletes a cookie.
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                // Expired cookies are pruned during the scan, so the list shrinks on reads as well
                // as writes; only live cookies that match the URL's host, path and scheme are
                // returned.
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
