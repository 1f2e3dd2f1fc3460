package com.evreza.baselib.utils.video

/**
 * description：播放监听
 */

interface PlayStateListener {
    /**开始播放时回调*/
    fun onPlayStart()

    /**
     * * 播放返回错误
     * @param code 错误码 -2301：网络连接断开，且经多次重连抢救无效，不再进行重试
     * @param message 消息
     * */
    fun onPlayError(code: Int, message: String?)

    /**
     * 播放状态
     * */
    fun onPlayStatus(code: Int)

    /**
     * 播放结束
     * */
    fun onPlayEnd()

    /**视频加载中*/
    fun onLoading()

    /**心跳，在连接直播流期间，会定时每隔一段时间上报给用户一次心跳*/
    fun onHeartBeat()

    /**
     * 长时间没有心跳信息
     * @param diff 距离上一次心跳的时间
     * */
    fun onHeartBeatTimeout(diff: Long)

    /**是否全屏*/
    fun onFullScreenChanged(isFull: Boolean)
}
