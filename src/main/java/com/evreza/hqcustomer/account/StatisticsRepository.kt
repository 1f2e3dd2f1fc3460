/*
 * Singleton that wraps the StatisticsApi calls: four single-object requests and three paged list
 * queries filtered by car number and time range. Every call applies ThreadSchedulerTransformer and
 * subscribes the caller's Observer. Only the abnormal-event page gets an extra map step, which
 * reverse-geocodes each event's numeric coordinates into an address with an AMap GeocodeSearch
 * built on first use. Responses with a code other than 200 skip that step.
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
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.util.map.ValueUtils
import com.evreza.hqcustomer.data.api.StatisticsApi
import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity
import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumServerEntity
import com.evreza.hqcustomer.data.entity.statistics.BadDriveBehaviorItemEntity
import com.evreza.hqcustomer.data.entity.statistics.CarLineEntity
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalServerEntity
import com.evreza.hqcustomer.data.entity.statistics.IntervalCarDetailsItemEntity
import com.evreza.hqcustomer.data.entity.statistics.IntervalInfoEntity
import io.reactivex.Observer
import io.reactivex.functions.Function

object StatisticsRepository {
    private val statisticsApiLazy = lazy { RetrofitHelper.create(StatisticsApi::class.java) }

    private val geocodeSearchLazy = lazy { GeocodeSearch(BaseApplication.instance) }

    private val geocodeSearch: GeocodeSearch
        get() = geocodeSearchLazy.value

    private val statisticsApi: StatisticsApi
        get() = statisticsApiLazy.value

    fun loadCarNumInState(observer: Observer<BaseData<CarLineEntity>>) {
        statisticsApi.getCarNumInState()
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    fun loadAbnormalNum(observer: Observer<BaseData<AbnormalNumServerEntity>>) {
        statisticsApi.getAbnormalNum()
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    fun loadIntervalInfo(observer: Observer<BaseData<IntervalInfoEntity>>) {
        // Both ends of the range are the same formatted current date, so the request covers only
        // the day of the call; the trailing 1 is fixed.
        val date = TimeUtils.formatNow("yyyy-MM-dd")
        statisticsApi.getIntervalInfo(date, date, 1)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * carNumber is nullable and passed to the API as is. The page is geocoded item by item before
     * the observer receives it.
     */
    fun loadAbnormalEvents(carNumber: String?,
                           type: Int,
                           startTime: String,
                           endTime: String,
                           page: Int,
                           pageSize: Int,
                           observer: Observer<BaseData<PageEntity<AbnormalEventItemEntity>>>
    ) {
        statisticsApi.getAbnormalEventList(carNumber, type, startTime, endTime, page, pageSize)
            .map(AbnormalEventAddressFilter())
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * Same parameters as loadAbnormalEvents, but there is no address step, so the items reach the
     * observer as the server sent them.
     */
    fun loadBadDriveBehaviors(carNumber: String?,
                              type: Int,
                              startTime: String,
                              endTime: String,
                              page: Int,
                              pageSize: Int,
                              observer: Observer<BaseData<PageEntity<BadDriveBehaviorItemEntity>>>
    ) {
        statisticsApi.getBadDriveBehaviorList(carNumber, type, startTime, endTime, page, pageSize)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    fun loadDriveAbnormalNum(observer: Observer<BaseData<DriveAbnormalServerEntity>>) {
        statisticsApi.getDriveAbnormalNum()
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    fun loadIntervalCarDetails(carNumber: String?,
                               startTime: String,
                               endTime: String,
                               page: Int,
                               pageSize: Int,
                               observer: Observer<BaseData<PageEntity<IntervalCarDetailsItemEntity>>>
    ) {
        // Unlike the other paged calls there is no type argument; a fixed 1 and the field-name
        // string sit between the time range and the paging values.
        statisticsApi.getIntervalCarDetails(carNumber,
            startTime, endTime, 1, "intervalMileageStr", page, pageSize)
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    /**
     * 把异常事件的经纬度逆地理编码为地址文案。
     */
    private class AbnormalEventAddressFilter : Function<BaseData<PageEntity<AbnormalEventItemEntity>>, BaseData<PageEntity<AbnormalEventItemEntity>>> {
        /**
         * Same flow as the message address mapper: only for code 200, each event's address is
         * overwritten with the geocoded text or an empty string.
         */
        override fun apply(result: BaseData<PageEntity<AbnormalEventItemEntity>>): BaseData<PageEntity<AbnormalEventItemEntity>> {
            if (result.code != 200) {
                return result
            }
            val pageEntity = result.data
            // A null or empty list returns early, so no lookup is attempted.
            if (pageEntity.list == null || pageEntity.list.isEmpty()) {
                return result
            }
            for (eventItem in pageEntity.list) {
                eventItem.address = reverseGeocode(eventItem)
            }
            return result
        }
    }

    /**
     * Here lat and lng go to ValueUtils.hasNonZeroValues and straight into LatLonPoint with no
     * string parsing, latitude first. The query uses the same settings as the message lookup.
     */
    private fun reverseGeocode(eventItem: AbnormalEventItemEntity): String {
        val hasLocation = ValueUtils.hasNonZeroValues(eventItem.lat, eventItem.lng)
        if (!hasLocation) {
            return ""
        }
        val latLonPoint = LatLonPoint(eventItem.lat, eventItem.lng)
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 1f, GeocodeSearch.AMAP)
        try {
            // Blocking call: a page of n events with coordinates makes n lookups one after
            // another, so 20 such items mean 20 AMap requests before the observer gets the page.
            val regeocodeAddress = geocodeSearch.getFromLocation(regeocodeQuery)
            return regeocodeAddress.formatAddress
        } catch (e: AMapException) {
            // A failure is logged and becomes an empty address instead of failing the whole page;
            // exception types other than AMapException are not caught here.
            LogUtils.log("转换地址异常:$e")
        }
        return ""
    }
}
