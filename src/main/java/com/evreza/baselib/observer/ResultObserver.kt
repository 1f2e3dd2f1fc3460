/*
 * Maps request outcomes onto StateViewModel state changes, so that empty, error, success and
 * network failure each call the matching view-model method.
 */
package com.evreza.baselib.observer

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.StateViewModel

/**
 * 请求返回对象封装回调对象
 */
open class ResultObserver<T : BaseData<*>>(viewModel: StateViewModel, showLoading: Boolean = true) :
    BaseObserver<T>(viewModel, showLoading) {

    override fun onEmpty() {
        viewModel.requestEmpty()
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        // A null message makes requestError fall back to its default error string resource.
        viewModel.requestError(message)
    }

    override fun onSuccess(data: T) {
        viewModel.showSuccess()
    }

    override fun onNetError() {
        viewModel.requestNetError()
    }
}
