/*
 * Shows the splash layout full-screen with no title bar, and as soon as the base class calls
 * loadData it opens the login screen and finishes itself.
 */
package com.evreza.hqcustomer.ui.splash

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.baselib.util.ActivityUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.IconBinding
import com.evreza.hqcustomer.ui.login.LoginActivity

class SplashActivity : BaseActivity<IconBinding, SplashViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun createViewModel(): SplashViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun initView() {

    }

    override fun loadData() {
        // Finishing right after the start keeps the splash out of the back stack, so back from
        // login does not return here.
        ActivityUtils.startActivity(this, LoginActivity::class.java)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window settings come before super.onCreate, since requestWindowFeature has to be
        // called before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun shouldInit(): Boolean {
        intent.getBooleanExtra("toMessage", false)
        return super.shouldInit()
    }

    override fun initStatusBar() {

    }

    /**
     * The empty body ignores the back key while the splash is showing.
     */
    override fun onBackPressed() {

    }
}
