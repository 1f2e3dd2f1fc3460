/*
 * Declares the Retrofit endpoints for vehicle monitoring: the paged car list, fuzzy car search,
 * live data for one terminal, today's alarm car count, and event summaries across many terminals.
 * There are also per-terminal drill-downs that come in pairs over one time range: one call returns
 * counts per day, the other returns a paged detail list. Each call returns an RxJava Observable
 * that wraps BaseData. Form-encoded POSTs put their values in the body, and searchCar sends its
 * values as GET query parameters. Retrofit leaves out null @Field and @Query values, so nullable
 * arguments such as alarmType, terminalIds or carNo are simply not sent when null.
 */
package com.evreza.hqcustomer.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity
import com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAbnormalAlarmDetailsItemEntity
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAlarmItemEntity
import com.evreza.hqcustomer.data.entity.alarm.DangerDriveDetailsItemEntity
import com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity
import com.evreza.hqcustomer.data.entity.alarm.HighOilAlarmItemEntity
import com.evreza.hqcustomer.data.entity.alarm.OilAbnormalItemEntity
import com.evreza.hqcustomer.data.entity.alarm.TodayAlarmCarNumEntity
import com.evreza.hqcustomer.data.entity.car.CarRecentlyInfoBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 车辆监控
 */
interface MonitorApi {

    //********车辆监控**********/

    /**
     * 获取车辆列表
     */
    @FormUrlEncoded
    @POST("monitor/getMonitorAppData")
    fun getCarListWithUser(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("terminalIds") terminalIds: String?,
    ): Observable<BaseData<PageEntity<CarItemEntity>>>

    /**
     * 模糊查询
     */
    @GET("tree/fuzzy")
    fun searchCar(
        @Query(value = "field") searchType: String?,
        @Query(value = "carNo") carNo: String?,
        @Query(value = "carVin") carVin: String?,
        @Query(value = "vehicleCode") vehicleCode: String?,
        @Query(value = "selfNo") selfNo: String?,
    ): Observable<BaseData<List<CarItemEntity>>>

    /**
     * 车辆实时数据
     */
    @FormUrlEncoded
    @POST("converge/getRecentlyData")
    fun getCarRecentlyInfo(@Field("terminalId") imei: String): Observable<BaseData<CarRecentlyInfoBean>>

    @POST("alarm/getAlarmCarNumApp")
    fun getTodayAlarmCarNum(): Observable<BaseData<TodayAlarmCarNumEntity>>




    //********车辆事件**********/

    /**
     * 车辆通行情况列表
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryDriveAlarmList")
    fun getDriveAlarmList(
        @Field("driveAlarmType") alarmType: Int?,
        @Field("terminalIds") imeis: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<List<DriveAlarmItemEntity>>>

    /**
     * 高油耗统计
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryHighOilConsumptionList")
    fun getHighOilAlarmList(
        @Field("terminalIds") imeis: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<List<HighOilAlarmItemEntity>>>

    /**
     * 油耗异常统计
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryOilUnloadAbnormalList")
    fun getOilAbnormalList(
        @Field("abnormalType") alarmType: Int?,
        @Field("terminalIds") imeis: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<List<OilAbnormalItemEntity>>>

    /**
     * 故障率统计
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryCarConditionAlarmList")
    fun getCarConditionAlarmList(
        @Field("alarmType") alarmType: Int?,
        @Field("terminalIds") imeis: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<List<CarConditionAlarmItemEntity>>>



    //********故障下钻**********/
    /**
     * 车辆通行按天统计
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryDriveAlarmDangerousDetailNums")
    fun getDangerDriveAlarmNumInDay(
        @Field("terminalId") imei: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<List<AlarmNumInDayEntity>>>


    /**
     * 车辆通行详情
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryDriveAlarmDangerousDetail")
    fun getDangerDriveDetailsList(
        @Field("terminalId") imei: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<BaseData<PageEntity<DangerDriveDetailsItemEntity>>>

    /**
     * 车辆故障按天统计
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryCarFaultDetailNums")
    fun getCarBreakAlarmNumInDay(
        @Field("terminalId") imei: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<List<AlarmNumInDayEntity>>>

    /**
     * 车辆故障详情
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryCarFaultDetail")
    fun getCarBreakDownAlarmDetailsList(
        @Field("terminalId") imei: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<BaseData<PageEntity<CarBreakDownAlarmDetailsItemEntity>>>

    /**
     * 车辆状况异常按天统计
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryCarConditionAlarmDetailNums")
    fun getCarConditionAbnormalAlarmNumInDay(
        @Field("terminalId") imei: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Observable<BaseData<List<AlarmNumInDayEntity>>>

    /**
     * 车辆状况异常详情
     */
    @FormUrlEncoded
    @POST("clientVersionApp/queryCarConditionAlarmDetail")
    fun getCarConditionAbnormalAlarmDetailsList(
        @Field("terminalId") imei: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<BaseData<PageEntity<CarConditionAbnormalAlarmDetailsItemEntity>>>



}
