package com.evreza.baselib.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.baselib.viewmodel.StateViewModel

/**
 * 声明自定义标题栏界面
 */
abstract class BaseBarActivity<T : ViewDataBinding, VM : StateViewModel> : BaseActivity<T, VM>(){

    /**
     * 初始化状态栏颜色，以获取到自定义标题栏
     */
    override fun initStatusBar() {
        // getTitleView is called twice here, so it should return the same view each time. A null
        // bar falls back to the default white style.
        if (getTitleView() != null) {
            StatusBarUtils.initActivityTitleBar(this, getTitleView()!!)
        } else {
            super.initStatusBar()
        }
    }

    /**
     * 获取自定义的标题栏View
     * @return 自定义标题栏View
     */
    abstract fun getTitleView(): View?
}
