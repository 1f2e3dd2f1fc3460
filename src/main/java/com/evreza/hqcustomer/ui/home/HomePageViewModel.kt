/*
 * View model for the home screen: it builds the fixed list of function shortcuts and loads banners
 * and paged news through HomeRepository, publishing each result into a LiveData the fragment
 * observes. Both loads pass this view model to ResultObserver, and each onSuccess calls super
 * before setting the value.
 */
package com.evreza.hqcustomer.ui.home

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.HomeRepository
import com.evreza.hqcustomer.data.entity.HomeBannerEntity
import com.evreza.hqcustomer.data.entity.HomePageFunctionItemEntity
import com.evreza.hqcustomer.data.entity.NewsItemEntity
import com.evreza.hqcustomer.ui.trcucklink.alarm.AlarmActivity
import com.evreza.hqcustomer.ui.trcucklink.breakdown.BreakDownActivity
import com.evreza.hqcustomer.ui.trcucklink.driving.DrivingActivity
import com.evreza.hqcustomer.ui.trcucklink.exception.num.ExceptionActivity
import com.evreza.hqcustomer.ui.trcucklink.oil.OilActivity
import com.evreza.hqcustomer.ui.trcucklink.video.car.VideoCarActivity

class HomePageViewModel : StateViewModel() {
    /**
     * Shared by every news type: each loadNews success overwrites it with the page just received.
     */
    val newsPage = MutableLiveData<PageEntity<NewsItemEntity>>()
    val bannersLiveData = MutableLiveData<List<HomeBannerEntity>>()

    /**
     * Builds a new list on each call: six entries in display order, each pairing a title string,
     * an icon and the activity opened on tap.
     */
    fun getFunctionItems(): List<HomePageFunctionItemEntity> {
        val items = ArrayList<HomePageFunctionItemEntity>()
        items.add(HomePageFunctionItemEntity(getString(R.string.nav_video), R.drawable.ic_nav_home_video, VideoCarActivity::class.java))
        items.add(HomePageFunctionItemEntity(getString(R.string.tv_driving), R.drawable.ic_nav_home_driving, DrivingActivity::class.java))
        items.add(HomePageFunctionItemEntity(getString(R.string.nav_abnormity), R.drawable.ic_nav_home_abnormity, ExceptionActivity::class.java))
        items.add(HomePageFunctionItemEntity(getString(R.string.nav_alarm), R.drawable.ic_nav_home_alarm, AlarmActivity::class.java))
        items.add(HomePageFunctionItemEntity(getString(R.string.title_oil_abnormal), R.drawable.ic_nav_home_oil, OilActivity::class.java))
        items.add(HomePageFunctionItemEntity(getString(R.string.nav_breakdown), R.drawable.ic_nav_home_breakdown, BreakDownActivity::class.java))
        return items
    }

    fun loadBanners() {
        // On success the list inside the response is assigned through value, which LiveData only
        // accepts on the main thread, so this callback must run there.
        HomeRepository.loadHomeBanners(object : ResultObserver<BaseData<List<HomeBannerEntity>>>(this) {
            override fun onSuccess(data: BaseData<List<HomeBannerEntity>>) {
                super.onSuccess(data)
                bannersLiveData.value = data.data
            }
        })
    }

    fun loadNews(page: Int, pageSize: Int, newsType: Int) {
        // page, pageSize and newsType go to HomeRepository unchanged; unlike loadBanners, the
        // observer gets a second argument, false.
        HomeRepository.loadNews(page, pageSize, newsType, object : ResultObserver<BaseData<PageEntity<NewsItemEntity>>>(this, false) {
            override fun onSuccess(data: BaseData<PageEntity<NewsItemEntity>>) {
                super.onSuccess(data)
                newsPage.value = data.data
            }
        })
    }

}
