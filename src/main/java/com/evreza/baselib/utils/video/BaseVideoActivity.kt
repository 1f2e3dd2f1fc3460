/*
 * Base activity for screens that host a LiveTXCloudVideoView, which each subclass supplies through
 * getVideoView. The lifecycle callbacks pause the view on stop, resume it and show its controls on
 * resume, and release it on destroy. Player callbacks are turned into overridable hooks by error
 * code, and the screen orientation follows the full-screen state. The window keeps the screen
 * awake.
 */
package com.evreza.baselib.utils.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.baselib.viewmodel.StateViewModel

/**
 * description：播放界面的 activity 基类
 */
abstract class BaseVideoActivity<T : ViewDataBinding, VM : StateViewModel> : BaseActivity<T, VM>(),
    PlayStateListener {
    /**
     * Reached from onPlayError with code -1, which the video view reports when play is tapped
     * before any URL is set.
     */
    protected open fun showPlayError() {
        showMessage("播放出错，请稍后重试")
    }

    /**
     * Heartbeats from the view are forwarded to onHeartBeatTick, so subclasses override that hook
     * instead of this callback.
     */
    override fun onHeartBeat() {
        onHeartBeatTick()
    }

    protected open fun onNetworkDisconnected() {}
    protected open fun onHeartBeatTick() {
    }

    override fun onHeartBeatTimeout(diff: Long) {

    }

    override fun onPlayEnd() {
    }

    override fun onPlayStatus(code: Int) {
    }

    override fun onPlayStart() {
    }

    abstract fun getVideoView(): LiveTXCloudVideoView?

    override fun onBackPressed() {
        val videoView: LiveTXCloudVideoView? = getVideoView()
        // While the view is full screen, back returns to portrait and leaves full screen,
        // consuming the press so the activity stays open.
        if (videoView != null && videoView.isFullScreen) {
            this@BaseVideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            videoView.setFullScreen(false)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onDestroy() {
        // The player is released before super.onDestroy while the view still exists. After
        // release, resume does nothing because the URL is cleared.
        getVideoView()?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        getVideoView()?.showControls()
        // resume does nothing until a URL has been set, so this is harmless before the first
        // play.
        getVideoView()?.resume()
    }

    override fun onStop() {
        super.onStop()
        getVideoView()?.pause()
    }

    override fun onPlayError(code: Int, message: String?) {
        // -1 is the view's missing-URL error, and -2301 is documented on PlayStateListener as a
        // final network disconnect; any other code is ignored here.
        when (code) {
            -1 -> showPlayError()
            -2301 -> onNetworkDisconnected()
        }
    }

    override fun onLoading() {
    }

    override fun onFullScreenChanged(fullScreen: Boolean) {
        this@BaseVideoActivity.requestedOrientation =
            if (fullScreen) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
