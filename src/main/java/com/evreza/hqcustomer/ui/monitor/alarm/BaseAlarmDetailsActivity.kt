/*
 * Pages through a subclass-supplied list of cars, one fragment per car, in a ViewPager starting at
 * the "keyPosition" extra (0 if absent). The previous and next buttons and swipes all update the
 * shared position field, then rebind the selected car and the next/previous flags computed by
 * AlarmListNavigator. Subclasses supply the list, the title and each car's fragment; initView
 * fills the fragments list before the adapter reads it.
 */
package com.evreza.hqcustomer.ui.monitor.alarm

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evreza.baselib.ui.activity.BaseBarActivity
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.CarDetailsPagerBinding
import com.evreza.hqcustomer.data.entity.BaseCarEntity

abstract class BaseAlarmDetailsActivity : BaseBarActivity<CarDetailsPagerBinding, AlarmListNavigator>() {

    /**
     * These are read lazily from the intent, so each is null when its extra is absent. They are
     * open so subclasses can take them from elsewhere.
     */
    protected open val startTime: String? by lazy { intent.getStringExtra("keyStartTime") }
    protected open val endTime: String? by lazy { intent.getStringExtra("keyEndTime") }
    /**
     * Index-aligned with getCarList(): entry i is the fragment for car i, and DetailsPagerAdapter
     * serves pages straight from it.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var position: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_alarm_details

    override fun createViewModel(): AlarmListNavigator = ViewModelProvider(this).get(AlarmListNavigator::class.java)

    override fun getTitleView(): View? = null

    override fun loadData() {}

    override fun doClick(v: View) {
        super.doClick(v)
        when (v.id) {
            R.id.previous_view -> {
                // The field changes before the pager moves, so the bindings refresh for the new
                // index. Setting currentItem afterwards also fires onPageSelected when the page
                // changes, which repeats the same updates.
                position--
                updateSelectedCar()
                updateHasNext()
                updateHasPrevious()
                mBinding.vpContent.currentItem = position
            }
            R.id.next_view -> {
                position++
                updateSelectedCar()
                updateHasNext()
                updateHasPrevious()
                mBinding.vpContent.currentItem = position
            }
        }
    }

    private fun updateHasNext() {
        mBinding.hasNext = viewModel.hasNext(getCarList(), position)
    }

    private fun updateHasPrevious() {
        mBinding.loading = viewModel.hasPrevious(getCarList(), position)
    }

    override fun initView() {
        mBinding.pageTitle = getCarName()
        position = intent.getIntExtra("keyPosition", 0)
        buildFragments()
        mBinding.vpContent.adapter = DetailsPagerAdapter()
        updateSelectedCar()
        updateHasNext()
        updateHasPrevious()

        // The page listener is attached only after this jump, so the initial position does not go
        // through onPageSelected.
        mBinding.vpContent.currentItem = position
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The qualified name is needed because the parameter shadows the field.
                this@BaseAlarmDetailsActivity.position = position
                updateHasNext()
                updateHasPrevious()
                updateSelectedCar()
            }

        })
    }

    private fun buildFragments() {
        getCarList()?.forEach {
            fragments.add(createFragment(it))
        }
    }

    private fun updateSelectedCar() {
        getCarList()?.let {
            // An out-of-range index such as -1 or the list size leaves the previously bound car in
            // place, and a null list changes nothing.
            if (position >= 0 && position < it.size) {
                mBinding.carEntity = it[position]
            }
        }
    }

    abstract fun getCarName(): String

    abstract fun getCarList(): List<BaseCarEntity>?

    abstract fun createFragment(carInfo: BaseCarEntity): Fragment

    /**
     * With this behavior only the visible fragment is resumed; the others go no further than
     * started.
     */
    inner class DetailsPagerAdapter : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
