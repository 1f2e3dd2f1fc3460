package com.evreza.baselib;

import android.app.Application;
import android.content.Context;

import com.evreza.baselib.net.RetrofitHelper;
import com.evreza.baselib.net.ServerConfig;
import com.evreza.baselib.util.ActivityStackManager;
import com.evreza.baselib.util.SpUtils;

import okhttp3.HttpUrl;

/**
 * The app's base Application: holds the one instance, sets up the activity stack and preferences,
 * and reports an ended login to the listener the app registers.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; null before that.
     */
    public static BaseApplication instance;

    private OnLoginInvalidListener onLoginInvalidListener;
    private final UserManager userManager = new UserManager();

    /**
     * Called when the server answers that the session has expired (code 401).
     */
    private final CookieListener cookieListener = new CookieListener() {
        @Override
        public void cookieExpire() {
            userManager.logout();
        }
    };

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ToastUtils reads the application from the stack manager, and SpUtils needs its file
        // opened before the first read.
        ActivityStackManager.getInstance().init(this);
        SpUtils.init(this);
    }

    public void setOnLoginInvalidListener(OnLoginInvalidListener listener) {
        onLoginInvalidListener = listener;
    }

    public CookieListener getCookieListener() {
        return cookieListener;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public interface CookieListener {
        void cookieExpire();
    }

    public static abstract class OnLoginInvalidListener {
        public abstract void onLoginInvalid();
    }

    /**
     * The login is the server's session: it lasts while the session cookie for the server address
     * is held.
     */
    public class UserManager {

        public boolean isLoggedIn() {
            return !RetrofitHelper.getCookieJar()
                    .loadForRequest(HttpUrl.get(ServerConfig.getBaseUrl())).isEmpty();
        }

        /**
         * The listener runs first, while the session still counts as logged in, then the session
         * ends.
         */
        public void logout() {
            if (onLoginInvalidListener != null) {
                onLoginInvalidListener.onLoginInvalid();
            }
            RetrofitHelper.clearSession();
        }
    }
}
