/*
 * Singleton that loads paged messages and the message-type list through a lazily created
 * MessageApi. Before ThreadSchedulerTransformer is applied and the caller's Observer subscribes,
 * an RxJava map step changes each successful response. Message pages get an address per item from
 * a blocking AMap reverse-geocode. Type lists get icon resources and a selected text color keyed
 * by codeId. Both mappers change the entities in place, return the same BaseData, and pass non-200
 * responses through unchanged.
 */
package com.evreza.hqcustomer.account

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.baselib.net.ThreadSchedulerTransformer
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.ResUtils
import com.evreza.baselib.util.map.ValueUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.api.MessageApi
import com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity
import com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * 消息数据仓库。
 *
 * 负责消息列表和消息分类的远程请求，并按页面所需的数据结构完成服务端返回后的转换。
 */
object MessageRepository {
    private val messageApiLazy = lazy { RetrofitHelper.create(MessageApi::class.java) }

    /**
     * Built with the application context on the first lookup that reaches the geocoder, then
     * reused for every later message.
     */
    private val geocodeSearchLazy = lazy { GeocodeSearch(BaseApplication.instance) }

    private val geocodeSearch: GeocodeSearch
        get() = geocodeSearchLazy.value

    private val messageApi: MessageApi
        get() = messageApiLazy.value

    fun loadMessagesWithType(
        messageType: String,
        startTime: String,
        endTime: String,
        page: Int,
        pageSize: Int,
        observer: Observer<BaseData<PageEntity<MessageWithTypeItemEntity>>>,
    ) {
        // Each page is fully geocoded, one blocking lookup per message, before the observer sees
        // any of it.
        messageApi.getMessageListWithType(messageType, startTime, endTime, page, pageSize)
            .map(MessageAddressFilter())
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    fun loadMessageTypes(observer: Observer<BaseData<List<MessageTypeItemEntity>>>) {
        messageApi.getMessageTypeList("appMessageCenter")
            .map(MessageTypeMapper())
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * 按消息类型补齐界面展示用的图片和选中色。
     */
    private class MessageTypeMapper : Function<BaseData<List<MessageTypeItemEntity>>, BaseData<List<MessageTypeItemEntity>>> {
        /**
         * For code 200 it walks the list and fills display fields. An item with codeId "3" gets
         * the inspect icon pair and color_ff2CC297, while a codeId outside "1" to "5" keeps
         * whatever values the entity already held.
         */
        override fun apply(result: BaseData<List<MessageTypeItemEntity>>): BaseData<List<MessageTypeItemEntity>> {
            if (result.code != 200) {
                return result
            }
            val messageTypes = result.data
            // A null or empty list needs no work, so the response is returned as is.
            if (messageTypes != null && messageTypes.isNotEmpty()) {
                for (messageType in messageTypes) {
                    when (messageType.codeId) {
                        "1" -> {
                            messageType.imageNormalResource = R.drawable.ic_message_type_safety
                            messageType.imageSelectResource = R.drawable.ic_message_type_safety_selected
                            messageType.selectTextColor = ResUtils.getColor(R.color.color_ff303043)
                        }

                        "2" -> {
                            messageType.imageNormalResource = R.drawable.ic_message_type_driving
                            messageType.imageSelectResource = R.drawable.ic_message_type_driving_selected
                            messageType.selectTextColor = ResUtils.getColor(R.color.color_ff6C29E9)
                        }

                        "3" -> {
                            messageType.imageNormalResource = R.drawable.ic_message_type_inspect
                            messageType.imageSelectResource = R.drawable.ic_message_type_inspect_selected
                            messageType.selectTextColor = ResUtils.getColor(R.color.color_ff2CC297)
                        }

                        "4" -> {
                            messageType.imageNormalResource = R.drawable.ic_message_type_line
                            messageType.imageSelectResource = R.drawable.ic_message_type_line_selected
                            messageType.selectTextColor = ResUtils.getColor(R.color.color_ff54A9FF)
                        }

                        "5" -> {
                            messageType.imageNormalResource = R.drawable.ic_message_type_dangerous
                            messageType.imageSelectResource = R.drawable.ic_message_type_dangerous_selected
                            messageType.selectTextColor = ResUtils.getColor(R.color.color_ffFFAC39)
                        }
                    }
                }
            }
            return result
        }
    }

    /**
     * 把消息的经纬度逆地理编码为可读地址。
     */
    private class MessageAddressFilter : Function<BaseData<PageEntity<MessageWithTypeItemEntity>>, BaseData<PageEntity<MessageWithTypeItemEntity>>> {
        /**
         * Replaces each item's address in place. A message whose coordinates fail the check, or
         * whose lookup throws, gets an empty string, which overwrites any address the server sent.
         */
        override fun apply(result: BaseData<PageEntity<MessageWithTypeItemEntity>>): BaseData<PageEntity<MessageWithTypeItemEntity>> {
            if (result.code != 200) {
                return result
            }
            val pageEntity = result.data
            // Null data, a null list and an empty list all return the response untouched, so no
            // lookup is made.
            if (pageEntity == null || pageEntity.list == null || pageEntity.list.isEmpty()) {
                return result
            }
            for (messageItem in pageEntity.list) {
                messageItem.address = reverseGeocode(messageItem)
            }
            return result
        }
    }

    /**
     * Works on string coordinates: ValueUtils.hasNonZeroStrings gates the lookup, then
     * NumberUtils.parseDouble converts lat and lng for LatLonPoint, latitude first. Returns
     * formatAddress on success, or an empty string when the check rejects the coordinates or AMap
     * throws.
     */
    private fun reverseGeocode(messageItem: MessageWithTypeItemEntity): String {
        val hasLocation = ValueUtils.hasNonZeroStrings(messageItem.lat, messageItem.lng)
        if (!hasLocation) {
            return ""
        }
        val latLonPoint = LatLonPoint(
            NumberUtils.parseDouble(messageItem.lat),
            NumberUtils.parseDouble(messageItem.lng),
        )
        // 1f is the search radius in metres. GeocodeSearch.AMAP marks the point as already in
        // AMap's coordinate system, so no conversion is requested.
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 1f, GeocodeSearch.AMAP)
        try {
            // getFromLocation returns only after AMap answers, so every geocoded message adds a
            // network round trip to loading the page.
            val regeocodeAddress = geocodeSearch.getFromLocation(regeocodeQuery)
            return regeocodeAddress.formatAddress
        } catch (e: AMapException) {
            // Only AMapException is caught; the failure is logged and the method falls through to
            // return an empty address.
            LogUtils.log("转换地址异常:$e")
        }
        return ""
    }
}
