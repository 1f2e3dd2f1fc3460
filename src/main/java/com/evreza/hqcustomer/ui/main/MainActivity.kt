/*
 * Hosts the main screen, where five radio tabs each switch to one lazily built fragment inside the
 * content container. A bottom bar slides in and out through a LayoutTransition. Checking a tab
 * calls showFragment. That method hides the fragment held in currentFragment, then shows or adds
 * the chosen one, so a tab fragment stays in the fragment manager once it has been added. loadData
 * asks the view model for report columns and binds RefreshCookieService. onDestroy unbinds it
 * again, and the bar's measured height is published through the companion object.
 */
package com.evreza.hqcustomer.ui.main

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.RadioTabsBinding
import com.evreza.hqcustomer.service.RefreshCookieService
import com.evreza.hqcustomer.ui.carlist.CarListFragment
import com.evreza.hqcustomer.ui.home.HomeFragment
import com.evreza.hqcustomer.ui.message.center.MessageTabsFragment
import com.evreza.hqcustomer.ui.settings.SettingsFragment
import com.evreza.hqcustomer.ui.statistics.overview.StatisticsOverviewFragment

class MainActivity : BaseActivity<RadioTabsBinding, MainViewModel>(), CompoundButton.OnCheckedChangeListener {
    /**
     * Each fragment sits in a Lazy holder, so it is built only when its tab is first selected and
     * the same instance is reused after that.
     */
    private val homeFragmentLazy = lazy { HomeFragment() }
    private val messageFragmentLazy = lazy { MessageTabsFragment() }
    private val settingsFragmentLazy = lazy { SettingsFragment() }
    /**
     * When the car list panel collapses the bottom bar is shown at once. When the panel expands, the
     * bar leaves with the hide animation.
     */
    private val carListFragmentLazy = lazy {
        val fragment = CarListFragment()
        fragment.setOnPanelStateListener { panelCollapsed ->
            if (panelCollapsed) showBottomBarNow() else hideBottomBarAnimated()
        }
        fragment
    }

    private val statisticsFragmentLazy = lazy { StatisticsOverviewFragment() }

    private val homeFragment by homeFragmentLazy
    private val messageFragment by messageFragmentLazy
    private val settingsFragment by settingsFragmentLazy
    private val carListFragment by carListFragmentLazy
    
    private val statisticsFragment by statisticsFragmentLazy

    /**
     * The hide animator is created with a single target value. hideBottomBarAnimated sets its
     * start and end from the bar's current offset and measured height before the bar goes GONE.
     */
    private val hideAnimatorLazy = lazy {
        ObjectAnimator.ofFloat(mBinding.clBottom, "translationY", 0f)
    }
    /**
     * The bar's translationY at first access becomes the start value, and the animation returns it
     * to 0 so the bar slides back into place.
     */
    private val showAnimatorLazy = lazy {
        val v = mBinding.clBottom
        ObjectAnimator.ofFloat(v, "translationY", v.translationY, 0f)
    }

    private val hideAnimator by hideAnimatorLazy
    private val showAnimator by showAnimatorLazy

    private var currentFragment: Fragment? = null

    private val serviceConnectionLazy = lazy {
        RefreshServiceConnection()
    }

    private val serviceConnection by serviceConnectionLazy

    /**
     * One transition instance is installed on the content container in initView. It plays the
     * animators below when children there appear or disappear.
     */
    private val layoutTransitionLazy = lazy { LayoutTransition() }
    private val layoutTransition by layoutTransitionLazy

    private class RefreshServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Only the service's own local binder is handled, and any other binder is ignored.
            if (binder is RefreshCookieService.LocalBinder) {
                binder.service
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    override fun onDestroy() {
        // Releases the binding made in loadData before the base class tears down.
        unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun createViewModel(): MainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

    override fun loadData() {
        viewModel.loadReportColumns()
        // BIND_AUTO_CREATE starts the service if it is not already running and keeps it alive
        // while this binding lasts.
        bindService(Intent(this, RefreshCookieService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun getLayoutId(): Int = R.layout.activity_main
    override fun initStatusBar() {
    }

    override fun initView() {
        // Remember the bottom bar height once it has been laid out
        mBinding.clBottom.post {
            bottomBarHeight = mBinding.clBottom.height
        }
        // Appearing and change-appearing use the show animator, and both disappearing kinds use
        // the hide animator, all over 300 ms.
        layoutTransition.setAnimator(LayoutTransition.APPEARING, showAnimator)
        layoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, showAnimator)
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, hideAnimator)
        layoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, hideAnimator)
        layoutTransition.setDuration(300L)
        mBinding.content.layoutTransition = layoutTransition
        mBinding.tabHome.setOnCheckedChangeListener(this)
        mBinding.tabRadioTwo.setOnCheckedChangeListener(this)
        mBinding.tabRadioThree.setOnCheckedChangeListener(this)
        mBinding.tabRadioFour.setOnCheckedChangeListener(this) 
        mBinding.tabRadioFive.setOnCheckedChangeListener(this)
        // The listeners are set above, so checking the home tab runs onCheckedChanged and shows
        // the home fragment on start.
        mBinding.tabHome.isChecked = true
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Unchecking events are ignored, so a switch reacts only to the tab that became checked.
        if (isChecked)
            button?.let {
                when (it.id) {
                    R.id.tabHome -> showFragment(homeFragment)
                    R.id.tabRadioTwo -> showFragment(messageFragment)
                    R.id.tabRadioThree -> showFragment(settingsFragment)
                    R.id.tabRadioFour -> showFragment(carListFragment)
                    R.id.tabRadioFive -> showFragment(statisticsFragment)
                    else -> {

                    }
                }
            }
    }

    private fun hideBottomBarAnimated() {
        val v = mBinding.clBottom
        // With the bar at translationY 0 and 120 px tall, the hide animator runs from 0 to 120 and
        // pushes the bar past its lower edge. Setting GONE then lets the layout transition play
        // it.
        hideAnimator.setFloatValues(v.translationY, v.measuredHeight.toFloat())
        v.visibility = View.GONE
    }

    /**
     * Hiding rather than removing keeps the fragment and its state for when its tab returns.
     * Nothing happens before any tab has been shown.
     */
    private fun removeCurrentFragment() {
        currentFragment?.let {
            supportFragmentManager.beginTransaction().apply {
                hide(it)
                commit()
            }
        }
    }

    private fun showBottomBarNow() {
        mBinding.clBottom.visibility = View.VISIBLE
    }

    private fun showFragment(fragment: Fragment) {
        // Only one tab fragment is shown at a time. Instances persist in the lazy holders and
        // are reused on reselection.
        removeCurrentFragment()
        supportFragmentManager.beginTransaction().apply {
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(R.id.content_layout, fragment)
            }
            // Recorded here so the next switch hides this fragment.
            currentFragment = fragment
            commit()
        }
    }

    companion object {
        // Measured height of the bottom bar
        var bottomBarHeight: Int = 0
    }

}
