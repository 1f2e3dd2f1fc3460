/*
 * Shows live video for one vehicle terminal, read from the launching intent. It asks the presenter
 * for the terminal's online state, and when that arrives through showCarState it loads the channel
 * list into a three-column grid. Tapping a channel selects it and asks the presenter to play it.
 * showVideoUrl then starts the player and keeps the stream ids that heartbeats and the stop on
 * destroy need. selectedChannelIndex and sentChannelIndex are shared by the click handler,
 * hideLoading2 and the adapter, which highlights the selected cell.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.live

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.utils.video.LiveTXCloudVideoView
import com.evreza.common.listener.OnItemClickListener
import com.evreza.common.base.adapter.ClickAdapter
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache
import com.evreza.hqcustomer.data.entity.VideoCarResponse
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelItemBean
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelRequest
import com.evreza.hqcustomer.data.entity.trucklink.VideoUrlBean
import com.evreza.hqcustomer.ui.trcucklink.video.channel.live.contract.LiveStreamPresenter
import com.evreza.hqcustomer.ui.trcucklink.video.channel.live.contract.LiveStreamView
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.ReplayActivity
import com.evreza.hqcustomer.widget.BasePresenterVideoActivity

import org.byteam.superadapter.SuperViewHolder

class VideoMonitorLiveActivity : BasePresenterVideoActivity<LiveStreamPresenter>(), LiveStreamView {

    /**
     * Set once in initData from the "videocar" extra; every later member reads it, so none may run
     * before initData.
     */
    private lateinit var mVideoCarBean: VideoCarResponse.ListBean
    private var videoUrlBean: VideoUrlBean? = null

    private val mPlayView: LiveTXCloudVideoView by lazy { findViewById(R.id.view_play) }
    private val mChannelListView: RecyclerView by lazy { findViewById(R.id.rv_channel) }

    private val channelAdapter: ChannelAdapter by lazy {
        ChannelAdapter(
            this, null, R.layout.item_channel, OnItemClickListener(this::clickItemListener)
        )
    }
    /**
     * Both indexes use -1 for none; the selected one is what the grid highlights, the sent one is
     * the last channel passed to playVideo.
     */
    private var selectedChannelIndex = -1
    private var sentChannelIndex = -1

    override fun getLayoutId(): Int = R.layout.activity_video_live

    override fun initData() {
        // The extra is required: if it is absent, the !! throws and the screen never sets up.
        mVideoCarBean = intent.getParcelableExtra("videocar")!!
        //切换视角时，这里设置车辆标题
        val value = UserDefaultPerspectiveCache.getInstance().getCurrentValue(mVideoCarBean)
        setBarTitleText(value)
        //设置右边文字点击及播放状态监听
        initListeners()
        //设置列表相关
        setUpList()

        // Starts the load chain: the car state comes back through showCarState, which then
        // requests the channels.
        presenter.loadCarState(mVideoCarBean.terminalId)
    }

    private fun setUpList() {
        mChannelListView.layoutManager = GridLayoutManager(this, 3)
        mChannelListView.adapter = channelAdapter
    }

    private fun initListeners() {
        // The current adapter data is copied into an ArrayList because putParcelableArrayListExtra
        // accepts only that type.
        setRightTextClickListener {
            val videoChannelItemBeans = arrayListOf<VideoChannelItemBean>()
            videoChannelItemBeans.addAll(channelAdapter.getData())
            val intent = Intent(this, ReplayActivity::class.java)
            intent.putExtra("videocar", mVideoCarBean)
            intent.putParcelableArrayListExtra("videoChannelList", videoChannelItemBeans)
            startActivity(intent)
        }
        mPlayView.setPlayStateListener(this)
    }

    override fun hideLoading2() {
        super.hideLoading2()
        // Runs after every loading hide, so once a request finishes a picked channel that was not
        // sent yet starts playing; the channel just sent is not sent again when its own play
        // request ends, which would resend videoPlay without end.
        if (sentChannelIndex != selectedChannelIndex) playSelectedChannel()
    }

    override fun createPresenter(): LiveStreamPresenter = LiveStreamPresenter()

    override fun onHeartBeat() {
        super.onHeartBeat()
        // Heartbeats are sent only once a stream URL has arrived, keyed by its streamId.
        if (videoUrlBean != null) {
            presenter.sendHeartBeat(videoUrlBean!!.streamId)
        }
    }

    override fun showVideoUrl(videoUrlBean: VideoUrlBean?) {
        // Stored even when null, so a null reply also stops later heartbeats and the stop request.
        this.videoUrlBean = videoUrlBean
        videoUrlBean?.let {
            mPlayView.play(it.url)
        }
    }

    override fun getVideoView() = mPlayView

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            //隐藏actionBar
            actionBar?.visibility = View.GONE
            mPlayView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPlayView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back makes the view lay itself out again; changing the fields
            // alone does not.
            mPlayView.layoutParams = mPlayView.layoutParams
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            actionBar?.visibility = View.VISIBLE
            val layoutParams = mPlayView.layoutParams as ConstraintLayout.LayoutParams//这里一定是LayoutParams而不是MarginLayoutParams
            layoutParams.width = 0
            layoutParams.height = 0//ConstraintLayout中一定要设置width和height为0，以适应约束布局
            layoutParams.dimensionRatio = "w,1:1.82"
            mPlayView.layoutParams = layoutParams
        }
    }

    private fun clickItemListener(view: View, position: Int) {
        // Only states 1 to 4 accept a tap; for example, state 0 or 5 shows the toast and keeps the
        // previous selection and stream.
        if (mVideoCarBean.videoOnLineState < 1 || mVideoCarBean.videoOnLineState > 4) {
            ToastUtils.showShortFormatted("801终端未在线")
            return
        }
        selectedChannelIndex = position
        // A full refresh redraws both the cell losing the highlight and the one gaining it.
        channelAdapter.notifyDataSetChanged()
        playSelectedChannel()
    }

    private fun playSelectedChannel() {
        // Does nothing for -1 or for an index past a list that has since shrunk, and leaves
        // sentChannelIndex as it was.
        if (selectedChannelIndex < 0 || selectedChannelIndex >= channelAdapter.itemCount) return
        // Marked as sent before the request, so hideLoading2 at the end of this same request sees
        // equal indexes and does not send it again.
        sentChannelIndex = selectedChannelIndex
        val videoBean = channelAdapter.getItem(selectedChannelIndex)
        //播放选中的通道
        val videoChannelRequest = VideoChannelRequest().apply {
            terminalId = mVideoCarBean.terminalId
            simNo = ""
            channel = videoBean.channelPort
            streamType = 0
        }
        presenter.playVideo(videoChannelRequest)
    }

    fun stopPreview() {
        if (videoUrlBean != null) {
            // Sends a stop only if a stream was received, passing both its stream id and log id.
            presenter.stopVideo(videoUrlBean!!.streamId, videoUrlBean!!.logId)
        }
    }

    override fun onDestroy() {
        stopPreview()
        super.onDestroy()
    }

    override fun showChannels(content: List<VideoChannelItemBean>?) {
        // A null or empty list shows the message and leaves any earlier channels in the adapter.
        if (content == null || content.isEmpty()) {
            showResult(null, "没有可用的通道")
            return
        }
        channelAdapter.setData(content)
        channelAdapter.notifyDataSetChanged()
    }

    override fun showSelectChannelTip() {
        // Only state 1 lets the tip through here, while a channel tap accepts states 1 to 4.
        if (mVideoCarBean.videoOnLineState != 1) {
            ToastUtils.showShortFormatted("801终端未在线")
            return
        }
        super.showSelectChannelTip()
    }

    override fun onVideoDisconnected() {
        super.onVideoDisconnected()
    }

    override fun showCarState(state: Int) {
        setRightText(getString(R.string.video_cloud_back))
        // An out-of-range state only warns: it is still stored and channels still load, so the
        // grid fills, but clickItemListener then refuses taps.
        if (state < 1 || state > 4) {
            ToastUtils.showShortFormatted("终端未在线")
        }

        mVideoCarBean.videoOnLineState = state
        presenter.loadChannels(mVideoCarBean.terminalId)//获取可用通道
    }

    /**
     * Declared inner so convert can read the activity's selectedChannelIndex.
     */
    inner class ChannelAdapter(
        context: Context,
        mList: List<VideoChannelItemBean>?,
        layoutId: Int,
        listener: OnItemClickListener
    ) : ClickAdapter<VideoChannelItemBean>(context, mList, layoutId, listener) {
        override fun convert(
            holder: SuperViewHolder?,
            viewType: Int,
            position: Int,
            item: VideoChannelItemBean?
        ) {
            if (holder == null) return
            // A null item is shown with a fallback label instead of failing.
            holder.setText(R.id.tv_label, item?.channelName ?: "未知通道")
            // The background and text colour both depend on whether this position matches
            // selectedChannelIndex. So when the index is in range exactly one cell is highlighted,
            // and with -1 none are.
            holder.setBackgroundResource(
                R.id.tv_label,
                if (position == selectedChannelIndex) R.mipmap.bg_channel_sel else R.mipmap.bg_channel_def
            )
            holder.setTextColor(
                R.id.tv_label,
                ContextCompat.getColor(
                    this@VideoMonitorLiveActivity,
                    if (position == selectedChannelIndex) R.color.white else R.color.gray_666666
                )
            )
        }
    }
}
