/*
 * Adds a state view to a subclass-supplied container when the view model reports an empty, error
 * or network-error state, after the base class has closed the loading dialog. Each of these states
 * asks createStateView for a view and falls back to one inflated empty layout, which is created
 * once and reused. The view gets a click listener that removes it when isStateRemovable returns
 * true and it is the container's last child.
 */
package com.evreza.baselib.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.R
import com.evreza.baselib.viewmodel.StateViewModel

/**
 * 声明支持状态切换的基类
 */
abstract class BaseStateContentActivity<T : ViewDataBinding, VM : StateViewModel> : BaseBarActivity<T, VM>(){

    /**
     * 获取包裹内容页面的容器
     * @return 容器
     */
    abstract fun getStateContainer(): ViewGroup

    private fun showState(state: Int?) {
        // stateView is replaced on every call, so only the most recent view can be removed later
        // by removeStateView.
        stateView = createStateView(state) ?: createEmptyView()
        stateView?.setOnClickListener { onStateViewClick() }
        // A view that already has a parent, such as the reused empty view shown a second time, is
        // not added again, because addView throws for a child that already has a parent.
        if (stateView?.parent == null) {
            getStateContainer().addView(stateView)
        }
    }

    /**
     * 创建特定于某个状态显示的View
     * @return View
     */
    protected open fun createStateView(state: Int?): View? = null

    /**
     * 点击状态页面时是否将其移除
     * 默认为不删除
     * @return 是否移除
     */
    protected open fun isStateRemovable() = false

    private fun removeStateView() {
        getStateContainer().run {
            // Only the last child is checked; if another view was added after the state view,
            // nothing is removed.
            val child = getChildAt(childCount - 1)
            if (child == stateView) {
                removeView(child)
            }
        }
    }

    /**
     *  创建一个空页面
     * @return View
     */
    private fun createEmptyView(): View? = emptyViewLazy

    private val emptyViewLazy by lazy {
        // Inflated with attachToRoot false, so the container's layout params apply but showState
        // decides when it is added.
        LayoutInflater.from(this).inflate(R.layout.base_layout_empty, getStateContainer(), false)
    }

    /**
     * 状态页面点击事件
     */
    protected open fun onStateViewClick() {
        if (isStateRemovable()) {
            removeStateView()
        }
    }

    private var stateView: View? = null

    override fun onStateEmpty() {
        super.onStateEmpty()
        showState(6)
    }

    override fun onStateError() {
        super.onStateError()
        showState(5)
    }

    override fun onStateNetworkError() {
        super.onStateNetworkError()
        showState(7)
    }
}
