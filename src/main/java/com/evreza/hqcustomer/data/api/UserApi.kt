package com.evreza.hqcustomer.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.hqcustomer.data.entity.LoginResponse
import com.evreza.hqcustomer.data.entity.ReportColumnEntity
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every call returns an Observable that wraps BaseData. login and revisePwd send their credentials as
 * form fields in the POST body, not in the URL query. The fields, names and flags of
 * insertDefaultPerspective are each sent as a single string.
 */
interface UserApi {

    /**
     * 查询用户默认视角配置
     */
    @GET("gridColumn/userDefaultPerspectiveClient")
    fun getUserDefaultPerspective(): Observable<BaseData<ReportColumnEntity>>

    /**
     * 默认视角配置修改
     */
    @FormUrlEncoded
    @POST("gridColumn")
    fun insertDefaultPerspective(
        @Field("gridName") gridName: String,
        @Field("fields") fields: String,
        @Field("names") names: String,
        @Field("flags") flags: String,
    ): Observable<BaseData<Any>>


    /**
     * 列表信息设置查询接口
     */
    @GET("gridColumn/showCarInfoSetting_client")
    fun getShowCarInfo(): Observable<BaseData<DrivingColumnResponse>>


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("loginType") loginType: Int,
        @Field("clientId") clientId: String,
    ): Observable<BaseData<LoginResponse>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("userCenter/editUserPwd")
    fun revisePwd(
        @Field("oldPassword") oldPwd: String,
        @Field("newPwd") newPwd: String,
        @Field("newPwd2") newPwd2: String
    ): Observable<BaseData<Any>>

    /**
     * 刷新 Cookie
     */
    @GET("alarm/notification")
    fun refreshCookie(): Observable<BaseData<Any>>
}
