/*
 * Plays one solution video whose address arrives under keyVideoAddress from CarBreakDownAdapter.
 * shouldInit stops with a message when the address is empty. initView builds the play URL and
 * starts the player, and the pause and destroy callbacks forward to the player view.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.car.details

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.net.ServerConfig
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.SuperPlayerBaseBinding
import com.tencent.liteav.demo.superplayer.SuperPlayerModel

class VideoActivity : BaseActivity<SuperPlayerBaseBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_break_down_video

    private val videoAddress: String? by lazy {
        intent.getStringExtra("keyVideoAddress")
    }

    override fun shouldInit(): Boolean {
        //判断是否有视频地址
        if (TextUtils.isEmpty(videoAddress)) {
            showMessage("没有可以播放的视频")
            // Returns false instead of deferring to the base check when there is nothing to play.
            return false
        }
        return super.shouldInit()
    }

    override fun initView() {
        // The address is relative: it is appended to the server base URL plus the sysimage/
        // segment.
        val urlPrefix = ServerConfig.baseUrl + "sysimage/"
        val playUrl = urlPrefix + videoAddress
        LogUtils.log("播放地址：$playUrl")
        mBinding.playerView.playWithModel(SuperPlayerModel().apply { url = playUrl })
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    /**
     * 这里没有数据加载，直接重写
     */
    override fun loadData() {

    }

    override fun onPause() {
        super.onPause()
        mBinding.playerView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.playerView.release()
        mBinding.playerView.resetPlayer()
    }
}
