/*
 * Start-up setup run once per process. onCreate builds the Room database into a companion field
 * and points the Retrofit client at the requester's cookie jar. It then registers a listener that
 * sends a logged-in user back to the login screen when the login turns invalid.
 */
package com.evreza.hqcustomer

import android.content.Intent
import androidx.room.Room
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.common.net.HttpRequester
import com.evreza.hqcustomer.data.db.AppDatabase
import com.evreza.hqcustomer.ui.login.LoginActivity

class MyApplication : BaseApplication() {
    companion object {
        private var appDatabase: AppDatabase? = null
        /**
         * Returns null until onCreate has run.
         */
        fun getAppDatabase(): AppDatabase? {
            return appDatabase
        }
    }

    override fun onCreate() {
        super.onCreate()
        appDatabase = Room.databaseBuilder(this, AppDatabase::class.java, "hqClient").build()
        // Both HTTP clients keep the session in the one persisted cookie jar.
        RetrofitHelper.setCookieJar(HttpRequester.getCookieJar())
        setOnLoginInvalidListener(object : BaseApplication.OnLoginInvalidListener() {
            override fun onLoginInvalid() {
                // An invalid-login signal while no user is logged in does nothing.
                if (userManager.isLoggedIn()) {
                    val intent =
                        Intent(this@MyApplication, LoginActivity::class.java)
                    intent.putExtra("keyAutoLogin", false)
                    // NEW_TASK is needed to start an activity from the application context;
                    // CLEAR_TASK also empties the task, so back cannot return to screens behind
                    // the login.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
        })
    }
}
