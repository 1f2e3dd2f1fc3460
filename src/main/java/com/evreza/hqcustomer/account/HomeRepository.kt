/*
 * Singleton that loads home-page banners and paged news through a HomeApi created on first use.
 * Each call applies ThreadSchedulerTransformer and subscribes the caller's Observer, which
 * receives the server data as sent.
 */
package com.evreza.hqcustomer.account

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.baselib.net.ThreadSchedulerTransformer
import com.evreza.hqcustomer.data.api.HomeApi
import com.evreza.hqcustomer.data.entity.HomeBannerEntity
import com.evreza.hqcustomer.data.entity.NewsItemEntity
import io.reactivex.Observer

object HomeRepository {
    private val homeApiLazy = lazy { RetrofitHelper.create(HomeApi::class.java) }

    private val homeApi: HomeApi
        get() = homeApiLazy.value

    fun loadHomeBanners(observer: Observer<BaseData<List<HomeBannerEntity>>>) {
        homeApi.getHomeBanner()
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    fun loadNews(page: Int, pageSize: Int, type: Int, callback: Observer<BaseData<PageEntity<NewsItemEntity>>>) {
        // Only page, pageSize and type come from the caller; the other two arguments are the same
        // on every request.
        homeApi.getNews(page, pageSize, 2, type, 1)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(callback)
    }
}
