package com.evreza.hqcustomer.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity
import com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 消息
 */
interface MessageApi {

    /**
     * 消息分类
     */
    @GET("code/getCodeListByType")
    fun getMessageTypeList(@Query(value = "codeType") codeType: String): Observable<BaseData<List<MessageTypeItemEntity>>>

    /**
     * 历史消息
     */
    @FormUrlEncoded
    @POST("oneCarBigScreen/queryAppMessageCenter")
    fun getMessageListWithType(
        @Field("messageType") messageType: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): Observable<BaseData<PageEntity<MessageWithTypeItemEntity>>>
}
