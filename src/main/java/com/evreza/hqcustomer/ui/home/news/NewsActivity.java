/*
 * Shows one web page in a ProgressWebView under a header whose title and subtitle come from static
 * fields that setTitles fills in before the activity starts. initData reads the "type" and "URL"
 * intent extras, picks the bar title, loads the page and installs NewsWebClient. That client
 * shares the loadFailed flag with the activity: any of its error callbacks sets it, and
 * onPageFinished reads it to decide whether to inject an image-resizing script. The back key walks
 * back through the WebView history before it closes the screen.
 */
package com.evreza.hqcustomer.ui.home.news;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.ProgressWebView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.NewsItemEntity;

public class NewsActivity extends ActionBarActivity {

    /**
     * These are static, so a caller can set them before launching the activity. They keep their
     * values for every later launch until setTitles is called again.
     */
    private static String title;
    private static String subtitle;

    private TextView titleView;
    private TextView subtitleView;

    private ProgressWebView webView;
    /**
     * Any error callback in NewsWebClient sets this, and onPageFinished reads it. Nothing shown
     * here sets it back to false.
     */
    private boolean loadFailed = false;

    public static void setTitles(String t, String s) {
        title = t;
        subtitle = s;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBackOrFinish() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();// 返回前一个页面
        } else {
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData() {
        // When the extra is missing, the type defaults to the news type. Any other value gets the
        // second bar title.
        int type = getIntent().getIntExtra("type", NewsItemEntity.NEWS_TYPE_NEWS);

        setBarTitleText(type == NewsItemEntity.NEWS_TYPE_NEWS ? "新闻" : "技术交流");

        webView = findViewById(R.id.web_view);

        String url = getIntent().getStringExtra("URL");
        Log.e("TAG", "加载地址:" + url);
        // If the URL extra is missing or empty, nothing is loaded and the WebView stays blank.
        if (null != url && !TextUtils.isEmpty(url))
            webView.loadUrl(url);
        webView.setWebViewClient(new NewsWebClient());

        titleView = findViewById(R.id.title_tv);
        subtitleView = findViewById(R.id.subtitle_tv);
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private class NewsWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The script runs only when no error was recorded, so an error page is left as it is.
            if (!loadFailed) {
                // 重置webview中img标签的图片大小
                view.loadUrl("javascript:function ResizeImages() {" +
                        "var myimg,oldwidth;" +
                        "var maxwidth = document.body.clientWidth;" //屏幕宽度
                        + "for(i=0;i <" + "document.images.length;i++){" +
                        "myimg = document.images[i];" +
                        "if(myimg.width > maxwidth){" +
                        "oldwidth = myimg.width;" +
                        "myimg.width = maxwidth;" +
                        "}" +
                        "}" +
                        "}");

                // This is a second, separate load. It can only call ResizeImages because the
                // previous loadUrl already defined it. For example, with a 360px body, a
                // 1200px-wide image gets width 360, and images at or below 360 are untouched.
                view.loadUrl("javascript:ResizeImages();");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // Only main-frame failures count here. A broken image or script does not raise the
            // toast or block resizing.
            // The toast for a main-frame failure comes from the legacy callback, which super calls.
            if (request.isForMainFrame()) {
                loadFailed = true;
            }
        }

        /**
         * onReceivedHttpError is only delivered from API 23 on. On older devices, HTTP status
         * errors don't reach this check.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Like onReceivedError above, only an HTTP error on the main frame marks the page as
            // failed.
            if (request.isForMainFrame()) {
                loadFailed = true;
                Log.e("TAG", "网页加载失败:onReceivedHttpError:");
                ToastUtils.showToast(NewsActivity.this, "网页加载失败");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded into this same WebView. Returning true stops the system from
            // handling the URL itself.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This overload sets the flag and shows the toast without checking the frame.
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadFailed = true;
            Log.e("TAG", "网页加载失败:onReceivedError,code:" + errorCode);
            ToastUtils.showToast(NewsActivity.this, "网页加载失败");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The load is cancelled on any SSL error, so a page with a certificate problem is
            // never shown, and the flag stops the resize script.
            handler.cancel();
            loadFailed = true;
            Log.e("TAG", "网页加载失败:onReceivedSslError");
            ToastUtils.showToast(NewsActivity.this, "网页加载失败");
        }
    }
}
