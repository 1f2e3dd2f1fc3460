/*
 * Keeps a screen's request state as an integer code in a LiveData and sends message text through a
 * second LiveData. Each method posts one fixed code: 1 loading, 2 content, 3 idle, 4 success, 5
 * error, 6 empty and 7 network error. The error variants also push a message, which defaults to a
 * string resource when none is given.
 */
package com.evreza.baselib.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evreza.baselib.R
import com.evreza.baselib.util.ResUtils

/**
 * 状态 ViewModel
 */
open class StateViewModel : ViewModel() {
    /** 状态页面状态 */
    val state = MutableLiveData<Int>()

    /** 加载框显示文字 */
    var loadingText: String = ""
        /**
         * Only showLoading changes this, so the text stays the same through later states.
         */
        private set

    /** 消息气泡显示提示 */
    val message = MutableLiveData<String>()

    /**
     * 获取字符串资源
     */
    protected open fun getString(@StringRes resource: Int): String = ResUtils.getString(resource)

    /**
     * 显示内容页面
     */
    open fun showContent() {
        state.postValue(2)
    }

    /**
     * 显示空闲页面
     */
    fun showIdle() {
        state.postValue(3)
    }

    /**
     * 显示加载中页面
     */
    open fun showLoading(text: String? = null) {
        // A null text keeps the previous loading text instead of clearing it.
        text?.let { loadingText = it }
        state.postValue(1)
    }

    /**
     * 显示请求成功页面
     */
    fun showSuccess() {
        state.postValue(4)
    }

    /**
     * 显示请求错误页面
     */
    fun requestError(message: String?) {
        state.postValue(5)
        showMessage(message ?: getString(R.string.error_request))
    }

    /**
     * 显示网络请求失败页面
     */
    open fun requestNetError(message: String? = null) {
        state.postValue(7)
        showMessage(message ?: getString(R.string.error_net))
    }

    /**
     * 显示请求数据为空页面
     */
    open fun requestEmpty(message: String? = null) {
        state.postValue(6)
    }

    /**
     * 显示消息
     */
    open fun showMessageRes(@StringRes resId: Int) {
        showMessage(getString(resId))
    }

    /**
     * 显示消息
     */
    open fun showMessage(message: String) {
        // Unlike the state updates, which use postValue, this sets the value directly, so it must
        // run on the main thread.
        this.message.value = message
    }
}
