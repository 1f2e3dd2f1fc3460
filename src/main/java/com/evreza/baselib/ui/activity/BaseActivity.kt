/*
 * Base activity that sets up data binding, a portrait lock, the status bar and an observed view
 * model, then sends the view model's integer state and message streams to loading-dialog and state
 * hooks. onCreate runs in a fixed order: orientation, host hook, layout binding, status bar,
 * initView and loadData when shouldInit allows, page name, and last the two observers. The view
 * model is created lazily by createViewModel on the first read of viewModel. The loading dialog is
 * built on the first showLoading and dismissed in onDestroy if it is showing. Subclasses supply
 * the layout, view model, initView and loadData, and may override the onState hooks.
 */
package com.evreza.baselib.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.evreza.baselib.R
import com.evreza.baselib.util.KeyboardUtils
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.baselib.widget.LoadingDialogHelper

/**
 * 声明基类
 */
abstract class BaseActivity<T : ViewDataBinding, VM : StateViewModel> : FragmentActivity() {

    /**
     * 加载对话框帮助类，可设置为自定义实现
     */
    open var loadingDialog: LoadingDialogHelper? = null

    /**
     * Only valid after onCreate binds the layout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: T
    
    /**
     * createViewModel runs once, on the first read of viewModel, which in onCreate is the state
     * observer unless initView or loadData read it sooner.
     */
    private val viewModelLazy by lazy { createViewModel() }

    open fun showToast(resId: Int) {
        ToastUtils.showShortRes(resId)
    }

    open fun showMessage(message: String) {
        ToastUtils.showShortFormatted(message)
    }

    /**
     * 显示加载对话框
     * @param message 文字
     */
    open fun showLoading(message: String?) {
        // The dialog is built on first use and then reused; a subclass may assign its own helper
        // beforehand.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper(this)
        }
        // A null message keeps whatever text the dialog already shows.
        message?.run {
            loadingDialog?.setMessage(message)
        }
        loadingDialog?.show()
    }

    open fun doClick(view: View) {
        // Only the back icon id is handled here; subclasses override this to handle other views.
        if (view.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    /**
     * 重写该方法可修改状态栏样式
     */
    open fun initStatusBar() {
        StatusBarUtils.initActivityWhite(this, true)
    }

    /**
     * 设置宿主界面
     * @param activity 宿主界面
     */
    protected open fun setHostActivity(activity: FragmentActivity) {}

    override fun onBackPressed() {
        // Hides the soft keyboard through the bound root view before the activity goes back.
        KeyboardUtils.hideKeyboard(mBinding.root)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 固定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 设置宿主界面
        setHostActivity(this)
        // 设置DataBinding
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout follow this
        // activity's lifecycle.
        mBinding.let {
            // 设置LifecycleOwner
            it.setLifecycleOwner(this@BaseActivity)
        }
        // 初始化状态栏
        initStatusBar()
        // 检查后初始化
        initAfterCheck()
        // 设置当前界面名称
        initPageName(this)
        // 监听界面状态
        viewModel.state.observe(this, Observer { state ->
            when(state) {
                // Values 1 and 2 drive the dialog directly, 3 to 7 go to the onState hooks, and
                // any other value, for example 0, reaches onStateUnknown, which does nothing by
                // default. The loading text is read from the view model when state 1 arrives.
                1 -> showLoading(viewModel.loadingText)
                2 -> dismissLoading()
                3 -> onStateLoading()
                4 -> onStateContent()
                5 -> onStateError()
                6 -> onStateEmpty()
                7 -> onStateNetworkError()
                else -> onStateUnknown(state)
            }
        })
        // 监听界面提示消息
        viewModel.message.observe(this, Observer { msg ->
            showMessage(msg)
        })
    }

    /**
     * 初始化前检查
     */
    private fun initAfterCheck() {
        // When shouldInit returns false, neither initView nor loadData runs, but the state and
        // message observers are still attached afterwards.
        if (shouldInit()) {
            initView()
            loadData()
        }
    }

    override fun onDestroy() {
        // A null helper means showLoading was never called, so there is nothing to dismiss.
        loadingDialog?.run {
            if (isShowing()) {
                dismiss()
            }
        }
        super.onDestroy()
    }

    /**
     * 关闭加载对话框
     */
    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 获取布局资源ID
     * @return 布局资源ID
     */
    abstract fun getLayoutId(): Int
    
    protected val viewModel: VM
        get() = viewModelLazy
    
    /**
     * 是否执行初始化
     * @return 是否初始化
     */
    open fun shouldInit(): Boolean {
        return true
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 加载数据
     */
    abstract fun loadData()

    /**
     * 根据泛型创建ViewModel
     * @return ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 初始化页面名称
     * @param context 上下文
     */
    open fun initPageName(context: Context) {
        // The runtime class's simple name is used, so each subclass passes its own class name
        // rather than BaseActivity.
        setPageName(context.javaClass.simpleName)
    }

    /**
     * 设置页面名称
     * @param pageName 页面名称
     */
    protected open fun setPageName(pageName: String) {}

    /**
     * 内容状态
     */
    protected open fun onStateContent() {
        // By default the content, empty and error states only close the loading dialog.
        dismissLoading()
    }

    /**
     * 空状态
     */
    protected open fun onStateEmpty() {
        dismissLoading()
    }

    /**
     * 加载中状态
     */
    protected open fun onStateLoading() {
        // State 3 shows the dialog with a fixed text, unlike state 1, which uses the view model's
        // loadingText.
        showLoading("加载中")
    }

    /**
     * 错误状态
     */
    protected open fun onStateError() {
        dismissLoading()
    }

    /**
     * 无网络状态
     */
    protected open fun onStateNetworkError() {
        LogUtils.log("网络出错")
        dismissLoading()
    }

    /**
     * 未定义的状态
     * @param state 状态
     */
    protected open fun onStateUnknown(state: Int) {
        // 留待子类实现
    }
}
