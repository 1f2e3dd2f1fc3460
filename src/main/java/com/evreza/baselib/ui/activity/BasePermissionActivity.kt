/*
 * Permission-gated base activity. initView requests the permissions a subclass lists and calls
 * onPermissionGranted once they are through, so subclass setup belongs there rather than in
 * initView. An empty array calls onPermissionGranted at once. Otherwise a callback is added to the
 * requester from getInstance, and the request goes through the support fragment manager.
 */
package com.evreza.baselib.ui.activity

import androidx.databinding.ViewDataBinding
import com.evreza.baselib.R
import com.evreza.baselib.util.permission.PermissionRequester
import com.evreza.baselib.callback.ResultCallback
import com.evreza.baselib.viewmodel.StateViewModel

/**
 * 声明调用系统权限的基类
 */
abstract class BasePermissionActivity<T : ViewDataBinding, ViewModel : StateViewModel> :
    BaseBarActivity<T, ViewModel>() {

    /**
     * 请求权限
     */
    override fun initView() {
        // 获取相关的权限并执行调用函数
        requestPermissions()
    }

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        val permissions: Array<String> = getPermissions()
        if (permissions.isEmpty()) {
            onPermissionGranted()
        } else {
            val requester = PermissionRequester.getInstance()
            // Both onMessage and onItems show the denial toast, while onFinish calls
            // onPermissionGranted. The callback is added before request so it is in place when
            // results arrive.
            requester.addCallback(object : ResultCallback {
                override fun onMessage(permission: String) {
                    showPermissionDenied()
                }

                override fun onItems(permissions: List<String>) {
                    showPermissionDenied()
                }

                override fun onFinish() {
                    onPermissionGranted()
                }
            })
            requester.request(supportFragmentManager, permissions)
        }
    }

    /**
     * 获取需要申请的权限数组
     * @return 需要申请的权限数组
     */
    abstract fun getPermissions(): Array<String>

    /**
     * 权限通过回调，请在子类中仅定义这个函数来作为初始化函数
     */
    abstract fun onPermissionGranted()

    /**
     * 权限拒绝回调，请在子类中仅定义这个函数来做友好提示
     */
    protected open fun showPermissionDenied() {
        showToast(R.string.no_permission)
    }

}
