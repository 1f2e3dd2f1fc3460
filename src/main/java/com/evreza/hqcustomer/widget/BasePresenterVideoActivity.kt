/*
 * Base activity for screens with a live video view, which the subclass supplies through
 * getVideoView and keeps the screen on. Lifecycle callbacks drive that view: resume shows controls
 * and resumes playback, stop pauses, and destroy releases it. As a PlayStateListener, it turns
 * heartbeats into onVideoReady and selected error codes into the channel tip or
 * onVideoDisconnected. Entering or leaving full screen sets landscape or portrait orientation.
 */
package com.evreza.hqcustomer.widget

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import com.evreza.baselib.utils.video.LiveTXCloudVideoView
import com.evreza.baselib.utils.video.PlayStateListener
import com.evreza.common.base.ActionBarActivity
import com.evreza.common.base.mvp.BasePresenter
import com.evreza.common.base.mvp.BaseModel
import com.evreza.common.base.mvp.BaseView
import com.evreza.common.util.ToastUtils
import com.tencent.rtmp.TXLiveConstants

abstract class BasePresenterVideoActivity<P : BasePresenter<out BaseModel, out BaseView>> : ActionBarActivity<P>(),
    PlayStateListener {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // The view is released before super.onDestroy tears down the activity.
        getVideoView()?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        getVideoView()?.showControls()
        getVideoView()?.resume()
    }

    override fun onStop() {
        super.onStop()
        getVideoView()?.pause()
    }

    public override fun onBackPressed() {
        val videoView = getVideoView()
        // In full screen, back returns to portrait and leaves full screen without finishing. Only
        // a back press outside full screen reaches super.
        if (videoView != null && videoView.isFullScreen) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            videoView.setFullScreen(false)
            return
        }
        super.onBackPressed()
    }

    override fun onLoading() {}

    override fun onPlayStart() {

    }

    override fun onPlayEnd() {

    }

    override fun onHeartBeat() {
        // This runs on every heartbeat, so overrides of onVideoReady can be called many times.
        onVideoReady()
    }

    override fun onHeartBeatTimeout(timeout: Long) {

    }

    override fun onPlayError(code: Int, message: String?) {
        // Code -1 shows the channel tip, a network disconnect calls onVideoDisconnected, and every
        // other code is ignored.
        when (code) {
            -1 -> showSelectChannelTip()
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> onVideoDisconnected()
        }
    }

    protected open fun showSelectChannelTip() {
        ToastUtils.showToast(this, "请先选择通道")
    }

    override fun onFullScreenChanged(isFullScreen: Boolean) {
        if (isFullScreen) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    override fun onPlayStatus(status: Int) {}

    protected open fun onVideoReady() {}

    protected open fun onVideoDisconnected() {}

    /**
     * This may return null. Each call above uses a safe call, so the lifecycle steps do nothing
     * then.
     */
    abstract fun getVideoView(): LiveTXCloudVideoView?

}
