/*
 * Base fragment that inflates a data-bound layout, makes this fragment the layout's click handler,
 * and drives a loading dialog and toasts from a StateViewModel. After onCreateView builds the
 * binding, onActivityCreated runs onFragmentShow, subscribes to the view model's state and
 * message, then calls initViews and initData, so subclass setup runs with the binding and
 * observers already in place. Each known state value picks a loading, dismissal, error, empty or
 * retry hook; any other value goes to onStatusChanged.
 */
package com.evreza.baselib.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evreza.baselib.BindingVariables
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.baselib.widget.LoadingDialogHelper

/**
 * 基础的 fragment
 */
abstract class BaseFragment<T : ViewDataBinding, VM : StateViewModel> : Fragment(), View.OnClickListener {

    protected open lateinit var mBinding: T
    /**
     * Built on first access by createViewModel; initViewModel reads it, unless a subclass reads it
     * earlier.
     */
    protected open val viewModel: VM by lazy { createViewModel() }
    /**
     * Created by showLoading on first use and reused for every later show.
     */
    open var loadingDialog: LoadingDialogHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Views bound to the click variable call this fragment's onClick, which passes non-null
        // views on to doClick.
        mBinding.setVariable(BindingVariables.click, this)
        // With this owner set, LiveData used in the layout updates the bound views.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTag(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here for the first display; onHiddenChanged calls it again each time a hidden
        // fragment is shown.
        onFragmentShow()
        initViewModel()
        initViews()
        initData()
    }

    /**
     * 根据 [viewModel] 中监听的 status 决定 view 的行为
     *
     */
    private fun initViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and a recreated
        // view subscribes afresh.
        viewModel.state.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                // Each value from 1 to 7 only selects which hook runs; anything else is passed to
                // onStatusChanged.
                1 -> {
                    // A null loadingText leaves the dialog's previous message in place.
                    showLoading(viewModel.loadingText)
                }

                2 -> {
                    dismissLoading()
                }

                3 -> {
                    showDefaultLoading()
                }

                4 -> {
                    onLoadingDismissed()
                }

                5 -> {
                    onNetworkError()
                }

                6 -> {
                    onEmptyResult()
                }

                7 -> {
                    onRetryRequested()
                }

                else -> {
                    onStatusChanged(status)
                }
            }
        })
        // 监听 viewModel 的消息，弹出 toast 信息
        viewModel.message.observe(viewLifecycleOwner, Observer {
            showToast(it)
        })
    }

    /**
     * viewModel 监听到其他 status 时响应
     *
     * @param status
     */
    open fun onStatusChanged(status: Int) {
    }

    protected open fun setLogTag(tag: String) {
    }

    protected open fun onFragmentShow() {
    }

    protected open fun onRetryRequested() {
        // Default retry handling is the same as a network error: log, then close the dialog.
        onNetworkError()
    }

    open fun onLoadingDismissed() {
        dismissLoading()
    }

    /**
     * 请求有效数据为空时，关闭请求框
     */
    protected open fun onEmptyResult() {
        dismissLoading()
    }

    /**
     * 网络错误
     */
    protected open fun onNetworkError() {
        LogUtils.log("网络请求出错")
        dismissLoading()
    }

    /**
     * 显示不带文字的 loading
     */
    open fun showDefaultLoading() {
        showLoading()
    }

    /**
     * 显示loading，并传入需要显示的文字
     *
     * @param text
     */
    open fun showLoading(text: String? = null) {
        // requireContext throws when the fragment is not attached, so loading can only be shown
        // while attached.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper(requireContext())
        }
        text?.let {
            loadingDialog?.setMessage(it)
        }
        loadingDialog?.let {
            // Checking isShowing first means repeated loading states do not call show on an open
            // dialog.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * 关闭 loading 框
     *
     */
    open fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    protected open fun showToast(msg: String?) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg)) {
            msg?.let {
                ToastUtils.showShortFormatted(it)
            }
        }
    }

    open fun initTag(fragment: Fragment) {
        // The runtime class is used, so each subclass passes its own simple name as the log tag.
        fragment::class.java.simpleName.let {
            setLogTag(it)
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM
    abstract fun initViews()
    abstract fun initData()

    override fun onClick(v: View?) {
        v?.let {
            doClick(it)
        }
    }

    open fun doClick(view: View) {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the switch from hidden to shown calls onFragmentShow; hiding does nothing here.
        if (!hidden) {
            onFragmentShow()
        }
    }
}
