/*
 * Bound service that refreshes the session through UserRepository.refreshSession every ten
 * minutes, scheduling on a Handler made in onCreate. Each success or empty response posts the next
 * call, so the loop continues only while refreshes succeed. An error or network failure ends the
 * loop and, if a user is logged in, notifies the application's cookie listener. onDestroy removes
 * the pending callback so no refresh runs after the service ends.
 */
package com.evreza.hqcustomer.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.BaseObserver
import com.evreza.baselib.util.LogUtils
import com.evreza.hqcustomer.account.UserRepository

class RefreshCookieService : Service() {
    private val handler = Handler()

    /**
     * Lazy gives one Runnable instance, so removeCallbacks in onDestroy matches what was posted.
     */
    private val cookieRunnable by lazy {
        Runnable {
            requestCookie()
        }
    }

    private fun requestCookie() {
        UserRepository.refreshSession(object :
            BaseObserver<BaseData<Any>>() {
            override fun onEmpty() {
                handler.postDelayed(cookieRunnable, 10 * 60 * 1000)
            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
                expireCookie()
            }

            override fun onSuccess(data: BaseData<Any>) {
                handler.postDelayed(cookieRunnable, 10 * 60 * 1000)
            }

            override fun onNetError() {
                expireCookie()
            }
        })
    }

    private fun expireCookie() {
        if (BaseApplication.instance.getUserManager().isLoggedIn()) {
            BaseApplication.instance.cookieListener.cookieExpire()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.log("service create")
        // The delay is 10 * 60 * 1000 = 600000 ms, so the first refresh comes ten minutes after
        // creation.
        handler.postDelayed(cookieRunnable, 10 * 60 * 1000)
    }

    override fun onDestroy() {
        handler.removeCallbacks(cookieRunnable)
        super.onDestroy()
    }

    inner class LocalBinder : Binder() {
        val service: RefreshCookieService
            get() = this@RefreshCookieService
    }
}
