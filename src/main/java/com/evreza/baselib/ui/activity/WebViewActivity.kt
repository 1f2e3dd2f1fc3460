/*
 * Standalone in-app browser activity, not derived from BaseActivity, opened through start with a
 * URL and an optional title in the intent extras. onCreate binds the layout, styles the status bar
 * with the title bar view, and installs CustomWebViewClient with its settings. It then reads the
 * extras, sets the title and loads the URL. The extra keys used in start and in readIntentExtras
 * must match.
 */
package com.evreza.baselib.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evreza.baselib.R
import com.evreza.baselib.databinding.ActivityWebViewBinding
import com.evreza.baselib.util.ActivityUtils
import com.evreza.baselib.util.CustomWebViewClient
import com.evreza.baselib.util.StatusBarUtils

/**
 * 内置浏览器
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityWebViewBinding
    private var title: String? = null
    private var url: String? = null

    /**
     * 获取外界传递过来的参数
     */
    private fun readIntentExtras() {
        intent.run {
            // Either extra may be absent, in which case its field stays null; start leaves the
            // title out when it is null or empty.
            title = getStringExtra("WebViewTitle")
            url = getStringExtra("WebViewPath")
        }
    }

    fun doClick(v: View) {
        // Here the back icon finishes the activity directly, without going through onBackPressed.
        if (v.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置DataBinding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        mBinding.run {
            // 初始化标题栏
            StatusBarUtils.initActivityTitleBar(
                    this@WebViewActivity, layoutTitle.tvTitle, true)

            // 实例化WebViewClient
            web.webViewClient = CustomWebViewClient()
            CustomWebViewClient.configure(web.settings)
            // 读取参数
            readIntentExtras()
            // 设置页面标题
            setTitle(this@WebViewActivity.title)

            // 读取URL并加载内容
            if (!TextUtils.isEmpty(url)) {
                // Loading is skipped for a null or empty URL, so the WebView is left without
                // content.
                web.loadUrl(url)
            }
        }
    }

    companion object {
        /**
         * 打开网页
         * @param context 上下文
         * @param path URL地址
         */
        fun start(context: Context, path: String, title: String?) {
            // The extras go in a Bundle under the same keys that readIntentExtras reads, and the
            // Bundle is passed to ActivityUtils with the target class.
            val bundle = Bundle()
            bundle.putString("WebViewPath", path)
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("WebViewTitle", title)
            }
            ActivityUtils.startActivityWithBundle(context, WebViewActivity::class.java, bundle)
        }
    }
}
