/*
 * Wraps a Tencent TXLivePlayer in a FrameLayout with an inflated control layer (spinner,
 * play/pause, full-screen and back buttons) and relays player events to one PlayStateListener.
 * Playback starts through play or startPlayback, which store the URL; pause, resume and release
 * then act on that stream, and resume does nothing while the URL is empty. Player events switch
 * the spinner, play icon and overlay, and drive a heartbeat loop on the main handler that calls
 * onHeartBeat every 15 seconds while playing. After a reset without a restarted loop, a play tap
 * is refused once 60 seconds have passed.
 */
package com.evreza.baselib.utils.video

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.evreza.baselib.R
import com.evreza.baselib.util.LogUtils
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class LiveTXCloudVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ITXLivePlayListener {

    private val livePlayer: TXLivePlayer by lazy {
        TXLivePlayer(context)
    }

    /**播放地址,以"rtmp://"开头*/
    private var playUrl: String? = null
    var isFullScreen = false
        private set
    private var isPlaying = false
    private var isKeepHeartBeatPause = false
    /**
     * -1 while the heartbeat loop is scheduled; otherwise the time in milliseconds of the last
     * reset, which checkHeartBeatTimeout measures from.
     */
    private var heartBeatTime = -1L
    private val HEARTBEAT_TIMEOUT: Long = 60000

    private var playStateListener: PlayStateListener? = null

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Reposts itself through scheduleHeartBeat after each beat, so a single post keeps the loop
     * running until resetHeartBeat removes it.
     */
    private val heartBeat: Runnable by lazy {
        Runnable {
            playStateListener?.onHeartBeat()
            scheduleHeartBeat()
        }
    }

    /**
     * Inflated without a parent and added as a child in initListeners; every widget lookup below
     * goes through it.
     */
    private val videoRootView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_txcloudvideo_controller, null, false)
    }

    private val loadingWidget: ProgressBar by lazy {
        videoRootView.findViewById(R.id.play_loading)
    }

    private val fullScreenWidget: ImageView by lazy {
        videoRootView.findViewById(R.id.iv_full_screen)

    }

    private val playPauseWidget: ImageView by lazy {
        videoRootView.findViewById(R.id.iv_play_pause)

    }

    private val videoView: TXCloudVideoView by lazy {
        videoRootView.findViewById(R.id.video_view)
    }

    private val controlView: ConstraintLayout by lazy {
        videoRootView.findViewById(R.id.control_view)
    }
    private val backView: ImageView by lazy {
        videoRootView.findViewById(R.id.iv_player_back)
    }

    /**
     * Heartbeat period in milliseconds; scheduleHeartBeat posts nothing when it is 0 or less.
     */
    private val HEARTBEAT_TIME = 15000

    /**是否显示控制界面*/
    private var showControllerView = true

    private val changControllerViewAnimator: ValueAnimator by lazy {
        ObjectAnimator.ofFloat()
    }


    fun getVideoUrl(): String? {
        return playUrl
    }

    fun getPlayer(): TXLivePlayer {
        return livePlayer
    }

    fun setFullScreen(fullScreen: Boolean) {
        isFullScreen = fullScreen
        setControlUIWithScreen(fullScreen)
    }

    fun setPlayStateListener(listener: PlayStateListener) {
        playStateListener = listener
    }

    /**
     * Runs initListeners, so the layout is inflated, added and bound to the player during
     * construction.
     */
    init {
        initListeners()
    }

    private fun checkHeartBeatTimeout(): Boolean {
        val currentHeartBeatTime = System.currentTimeMillis()
        val heartBeatDiff = currentHeartBeatTime - heartBeatTime
        // The -1 guard means no timeout while the loop runs. Example: a pause stamps t=0 and play
        // is tapped at t=70000 ms, so diff is 70000, at least 60000, and the listener gets
        // onHeartBeatTimeout(70000) while the tap does nothing.
        if (heartBeatTime > -1 && heartBeatDiff >= HEARTBEAT_TIMEOUT) {
            playStateListener?.onHeartBeatTimeout(heartBeatDiff)
            return true
        }
        return false
    }

    private fun hideController() {
        showControllerView = false
        controlView.animate().alpha(0F).setDuration(300).start()
    }

    private fun initListeners() {
        // Overlay taps toggle the controls only once a URL is set.
        controlView.setOnClickListener {

            if (TextUtils.isEmpty(playUrl)) {
                return@setOnClickListener
            }
            if (showControllerView) {
                hideController()
            } else {
                showControls()
            }
        }
        fullScreenWidget.setOnClickListener {
            // When the controls are hidden, the first tap on a button only reveals them; a second
            // tap performs the action.
            if (!showControllerView) {
                showControls()
                return@setOnClickListener
            } else setControlUIWithScreen(!isFullScreen)
        }
        playPauseWidget.setOnClickListener {
            if (!showControllerView) {
                showControls()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(playUrl)) {
                reportPlayError(-1, "没有设置播放地址")

                return@setOnClickListener
            }
            if (livePlayer.isPlaying) {
                pause()
            } else {
                // A stale pause refuses the resume here and leaves the decision to the listener's
                // timeout callback.
                if (checkHeartBeatTimeout()) {
                    return@setOnClickListener
                }
                showLoadingState()
                resume()
            }
        }
        backView.setOnClickListener {
            if (showControllerView) {
                setControlUIWithScreen(false)
            } else showControls()
        }
        addView(videoRootView)
        livePlayer.setPlayerView(videoView)
        livePlayer.setPlayListener(this)
        livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
    }

    private fun resetHeartBeat() {
        // Removes every pending message on this private handler, which only the heartbeat runnable
        // posts, and stamps the time the timeout check measures from.
        mainHandler.removeCallbacksAndMessages(null)
        heartBeatTime = System.currentTimeMillis()

    }

    private fun scheduleHeartBeat() {
        // No loop starts without a listener, so heartbeats are reported only if
        // setPlayStateListener was called before playback began.
        if (HEARTBEAT_TIME > 0 && playStateListener != null) {
            // Clearing the stamp marks the loop as running, which disables the timeout check.
            heartBeatTime = -1
            mainHandler.postDelayed(heartBeat, HEARTBEAT_TIME.toLong())
        }
    }
    private fun reportPlayError(code: Int, message: String) {
        LogUtils.log("播放出错:$code,$message")
        resetHeartBeat()
        playStateListener?.onPlayError(code, message)
    }

    /**
     * 横竖屏切换时设置播放页面的显示设置
     * */
    private fun setControlUIWithScreen(isFull: Boolean) {
        // Notifies the listener on every call, including through setFullScreen, so a listening
        // activity rotates with it; backView is shown only in full screen.
        isFullScreen = isFull
        val icon = if (isFull) R.drawable.ic_no_full_screen else R.drawable.ic_full_screen
        fullScreenWidget.setImageResource(icon)
        backView.visibility = if (isFullScreen) VISIBLE else GONE
        playStateListener?.onFullScreenChanged(isFullScreen)
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        LogUtils.log("播放状态:$event,$bundle")
        // Begin is the only event that sets isPlaying; it also restarts the heartbeat loop and
        // hides the controls.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            isPlaying = true
            playStateListener?.onPlayStart()
            playPauseWidget.visibility = VISIBLE
            playPauseWidget.setImageResource(R.mipmap.video_pause)
            loadingWidget.visibility = GONE
            resetHeartBeat()
            scheduleHeartBeat()
            hideController()
            return
        }
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                resetHeartBeat()
                playStateListener?.onPlayEnd()
                showPlayIcon()
                showControls()
            }
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                // The event constant itself is passed to onPlayError as the error code.
                reportPlayError(event, "播放出错")
                showPlayIcon()
                showControls()

                return
            }
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                isPlaying = false
                playStateListener?.onLoading()
                showLoadingState()
            }
            else -> {
                playStateListener?.onPlayStatus(event)
                // Until PLAY_BEGIN arrives, any other status event keeps the spinner visible.
                if (!isPlaying) {
                    showLoadingState()
                }
            }
        }
    }

    fun release() {
        // Clearing playUrl makes later resume calls no-ops until play is called again.
        livePlayer.stopPlay(true)
        resetHeartBeat()
        playUrl = null
        videoView.onDestroy()
    }

    fun pause() {
        if (isPlaying || livePlayer.isPlaying) {
            // With setKeepHeartBeatWhenPause(true) the loop keeps running through the pause, so no
            // timeout can block the next play tap.
            if (!isKeepHeartBeatPause) {
                resetHeartBeat()
            }
            showPlayIcon()
            livePlayer.pause()
        }
    }


    fun resume() {
        if (!TextUtils.isEmpty(playUrl)) {
            showLoadingState()
            // The stamp set here stays until PLAY_BEGIN restarts the loop, so a resume that never
            // begins can later time out.
            resetHeartBeat()
            livePlayer.resume()
        }
    }

    private fun showLoadingState() {
        loadingWidget.visibility = View.VISIBLE
        playPauseWidget.visibility = View.GONE
        playPauseWidget.setImageResource(R.drawable.ic_video_play)
    }

    private fun showPlayIcon() {
        isPlaying = false
        playPauseWidget.visibility = View.VISIBLE
        playPauseWidget.setImageResource(R.drawable.ic_video_play)
        loadingWidget.visibility = View.GONE
    }

    fun showControls() {
        showControllerView = true
        controlView.animate().alpha(1F).setDuration(300).start()
    }


    fun setKeepHeartBeatWhenPause(keepHeartBeat: Boolean) {
        isKeepHeartBeatPause = keepHeartBeat
    }

    override fun onNetStatus(bundle: Bundle?) {
    }

    /**  播放地址，以"rtmp://"开头 ，则rtmp播放
     * 其他为flv直播流
     * */
    fun play(url: String) {
        if (TextUtils.isEmpty(url)) {
            throw IllegalArgumentException("播放地址不可为空")
        }
        // Any URL starting with "rtmp://" is played as RTMP. Everything else is played as FLV.
        if (url.startsWith("rtmp://")) {
            startPlayback(url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP)
        } else {
            startPlayback(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
        }
    }

    /**播放点播或者直播文件
     * @param url 播放地址
     * @param playerType 播放类型
     */
    fun startPlayback(url: String, playerType: Int) {
        if (TextUtils.isEmpty(url)) {
            throw IllegalArgumentException("播放地址不可为空")
        }
        LogUtils.log("播放地址:$url")
        // A previous stream is stopped first so only one plays; the URL is stored before startPlay
        // so resume and overlay taps see it, and isPlaying is cleared so early events show the
        // spinner.
        if (!TextUtils.isEmpty(this.playUrl)) {
            livePlayer.stopPlay(true)
        }
        showControls()
        showLoadingState()
        this.playUrl = url
        isPlaying = false
        livePlayer.startPlay(url, playerType)
    }
}
