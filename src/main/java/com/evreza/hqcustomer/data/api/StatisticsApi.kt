package com.evreza.hqcustomer.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity
import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumServerEntity
import com.evreza.hqcustomer.data.entity.statistics.BadDriveBehaviorItemEntity
import com.evreza.hqcustomer.data.entity.statistics.CarLineEntity
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalServerEntity
import com.evreza.hqcustomer.data.entity.statistics.IntervalCarDetailsItemEntity
import com.evreza.hqcustomer.data.entity.statistics.IntervalInfoEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 统计
 */
interface StatisticsApi {

    /**
     * 车辆状态
     */
    @POST("cars/getCarOnlineNum")
    fun getCarNumInState(): Observable<BaseData<CarLineEntity>>

    /**
     * 异常事件
     */
    @POST("abnormityStats/getStatsNum")
    fun getAbnormalNum(): Observable<BaseData<AbnormalNumServerEntity>>

    /**
     * 异常明细
     */
    @FormUrlEncoded
    @POST("abnormityStats/list")
    fun getAbnormalEventList(
        @Field("terminalIds") imeis: String?,
        @Field("warnType") type: Int,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<BaseData<PageEntity<AbnormalEventItemEntity>>>


    /**
     * 不良驾驶类型
     */
    @GET("drivingBehavior/scoreSet")
    fun getDrivingType(): Observable<BaseData<MutableList<DriveAbnormalLocalEntity>>>

    /**
     * 本地计算区间内不良驾驶统计
     */
    @FormUrlEncoded
    @POST("drivingBehavior/getDrivingBehaviorNum")
    fun getDrivingNumWithType(
        @Field("warnType") type: Int,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<DriveAbnormalLocalEntity>>


    /**
     * 不良驾驶统计
     */
    @POST("drivingBehavior/getDrivingBehaviorStat")
    fun getDriveAbnormalNum(): Observable<BaseData<DriveAbnormalServerEntity>>

    /**
     * 不良驾驶明细
     */
    @FormUrlEncoded
    @POST("drivingBehavior/getDrivingBehaviorDetail")
    fun getBadDriveBehaviorList(
        @Field("terminalIds") imeis: String?,
        @Field("warnType") driveType: Int,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<BaseData<PageEntity<BadDriveBehaviorItemEntity>>>



    /**
     * 区间统计
     */
    @FormUrlEncoded
    @POST("oil/statsByTime")
    fun getIntervalInfo(
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("searchType") searchType: Int
    ): Observable<BaseData<IntervalInfoEntity>>

    /**
     * 区间车辆
     */
    @FormUrlEncoded
    @POST("oil/listByTime")
    fun getIntervalCarDetails(
        @Field("terminalIds") imeis: String?,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("searchType") searchType: Int,
        @Field("sortType") sortType: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): Observable<BaseData<PageEntity<IntervalCarDetailsItemEntity>>>
}
