/*
 * Sets up the status bar through ImmersionBar for an Activity or a Fragment. Most public methods
 * forward to applyStatusBar, which picks the ImmersionBar instance, sets color, fitsSystemWindows
 * and font shade, then calls init. The title-bar and transparent variants build their own instance
 * with the transparent color. Each method that gets an instance chains its settings first and
 * calls init last.
 */
package com.evreza.baselib.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.evreza.baselib.R

/**
 * @description : 状态栏沉浸工具类
 */
class StatusBarUtils {

    companion object {
        /**
         * 设置状态栏沉浸
         *
         * @param activity         当前Activity
         * @param fragment         当前Fragment
         * @param fitsWindow       是否设置fitsSystemWindows
         * @param statusBarColor   状态栏颜色
         * @param statusBarDarkFont true时使用深色状态栏字体，不支持深色字体时以0.2的透明度代替
         */
        private fun applyStatusBar(
            activity: Activity?,
            fragment: Fragment?,
            fitsWindow: Boolean,
            statusBarColor: Int,
            statusBarDarkFont: Boolean
        ) {
            // When both are given the Activity is used; with neither, the method returns before
            // any ImmersionBar call.
            val immersionBar: ImmersionBar = when {
                activity != null -> {
                    ImmersionBar.with(activity)
                }
                fragment != null -> {
                    ImmersionBar.with(fragment)
                }
                else -> {
                    return
                }
            }
            immersionBar.statusBarColor(statusBarColor).fitsSystemWindows(fitsWindow)
            if (statusBarDarkFont) {
                // The support check runs on every call, so the same arguments give dark text on
                // one device and the 0.2f fallback on another.
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                } else {
                    immersionBar.statusBarDarkFont(true, 0.2f)
                }
            } else {
                immersionBar.statusBarDarkFont(false)
            }
            // Called after every setter above so the applied state includes them.
            immersionBar.init()
        }

        fun initActivityBar(
            activity: Activity,
            fitsWindow: Boolean,
            statusBarColor: Int,
            statusBarDarkFont: Boolean
        ) {
            applyStatusBar(
                activity,
                null,
                fitsWindow,
                statusBarColor,
                statusBarDarkFont
            )
        }

        fun initFragmentBar(
            fragment: Fragment,
            fitsWindow: Boolean,
            statusBarColor: Int,
            statusBarDarkFont: Boolean
        ) {
            applyStatusBar(
                null,
                fragment,
                fitsWindow,
                statusBarColor,
                statusBarDarkFont
            )
        }

        fun initFragmentTransparent(
            fragment: Fragment,
            fitsWindow: Boolean
        ) {
            val immersionBar = ImmersionBar.with(fragment)
            // No font setting is made here, so the shade stays as ImmersionBar leaves it.
            immersionBar.statusBarColor(R.color.transparent).fitsSystemWindows(fitsWindow).init()
        }

        fun initActivityTitleBar(activity: Activity, view: View, statusBarDarkFont: Boolean = false) {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.statusBarColor(R.color.transparent)
            // Moves the given view down by the status bar height so the transparent bar does not
            // cover it; fitsSystemWindows is not set on this path.
            immersionBar.titleBarMarginTop(view)
            // With the default false the font call is skipped rather than made with false.
            if(statusBarDarkFont) {
                immersionBar.statusBarDarkFont(true)
            }
            immersionBar.init()
        }

        /**
         * Fragment counterpart of initActivityTitleBar, without a font option.
         */
        fun initFragmentTitleBar(fragment: Fragment, view: View) {
            val immersionBar = ImmersionBar.with(fragment)
            immersionBar.statusBarColor(R.color.transparent)
            immersionBar.titleBarMarginTop(view)
            immersionBar.init()
        }

        fun initActivityWhite(
            activity: Activity,
            fitsWindow: Boolean
        ) {
            // Passes white with dark font true, so devices without support get the 0.2f fallback
            // from applyStatusBar.
            applyStatusBar(
                activity,
                null,
                fitsWindow,
                R.color.white,
                true
            )
        }

        fun initFragmentWhite(
            fragment: Fragment,
            fitsWindow: Boolean
        ) {
            // Fragment form of initActivityWhite, with the same fixed color and font.
            applyStatusBar(
                null,
                fragment,
                fitsWindow,
                R.color.white,
                true
            )
        }
    }
}
