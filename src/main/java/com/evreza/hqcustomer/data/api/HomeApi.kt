/*
 * Declares the Retrofit endpoints for the home screen: a banner list fetched by GET and a paged
 * news list requested by POST. Each call returns an RxJava Observable that wraps BaseData.
 */
package com.evreza.hqcustomer.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.hqcustomer.data.entity.HomeBannerEntity
import com.evreza.hqcustomer.data.entity.NewsItemEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeApi {

    /**
     * 首页运营轮播图
     */
    @GET("news/iconList")
    fun getHomeBanner(): Observable<BaseData<List<HomeBannerEntity>>>

    /***
     * 首页运营热点
     */
    @FormUrlEncoded
    @POST("news/getNewsList")
    fun getNews(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("newsState") newsState: Int,
        @Field("newsType") newsType: Int,
        @Field("showType") showType: Int
    ): Observable<BaseData<PageEntity<NewsItemEntity>>>


}
