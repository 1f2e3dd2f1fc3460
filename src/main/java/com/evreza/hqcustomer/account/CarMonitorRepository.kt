/*
 * Wraps the vehicle-monitoring server calls and the local search history in methods that take an
 * RxJava Observer. Each method builds an Observable, applies ThreadSchedulerTransformer and
 * subscribes the caller's observer. Some responses go through mappers on the way. One mapper fills
 * in addresses with AMap reverse geocoding, and others put per-day alarm count entries in front of
 * each new date in a page of alarm details. The history methods read the logged-in account from
 * LoginUserCache and go through a shared DAO. Both the saved history key and the server search
 * field are picked from the user's default perspective field.
 */
package com.evreza.hqcustomer.account

import android.text.TextUtils
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.baselib.net.ThreadSchedulerTransformer
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.ResUtils
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.util.map.ValueUtils
import com.evreza.hqcustomer.MyApplication
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.api.MonitorApi
import com.evreza.hqcustomer.data.cache.LoginUserCache
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache
import com.evreza.hqcustomer.data.db.car.UserSearchCarDao
import com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB
import com.evreza.hqcustomer.data.entity.BaseCarEntity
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
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.functions.Function

object CarMonitorRepository {

    /**
     * Created on first use and then shared by every request method in this object.
     */
    private val monitorApi by lazy {
        RetrofitHelper.create(MonitorApi::class.java)
    }

    /**
     * getFromLocation on this geocoder is a synchronous lookup, so it is only called from mapping
     * steps inside the Observable chains and never directly by callers.
     */
    private val geocodeSearch by lazy {
        GeocodeSearch(BaseApplication.getInstance())
    }

    /**
     * Null when the app database is unavailable. The history subscribers check for null and report
     * an error, except the clear path, which uses a safe call.
     */
    private val searchCarDao: UserSearchCarDao? by lazy {
        MyApplication.getAppDatabase()?.userSearchCarDao()
    }

    /**
     * 查询车辆
     */
    private fun searchCar(
            key: String?,
            carNo: String?, carVin: String?, selfNo: String?, vehicleCode: String?, observer: Observer<BaseData<List<CarItemEntity>>>
    ) {
        // MonitorApi.searchCar takes vehicleCode before selfNo, which is not the order of this
        // method's own parameters, so keep the arguments aligned when editing.
        monitorApi.searchCar(key, carNo, carVin, vehicleCode, selfNo)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    /**
     * Gives the condition-abnormal mapper the address for one item's lat/lng strings, using the
     * same rules as reverseGeocode.
     */
    private fun addressOfEntity(entity: CarConditionAbnormalAlarmDetailsItemEntity): String {
        return reverseGeocode(entity.lat, entity.lng)
    }

    /**
     * Returns an empty string when ValueUtils.hasNonZeroStrings rejects the coordinate pair or
     * when AMap throws AMapException (which is logged). Otherwise it returns the formatted address
     * of the point.
     */
    private fun reverseGeocode(latStr: String, lngStr: String): String {
        if (!ValueUtils.hasNonZeroStrings(latStr, lngStr)) {
            return ""
        }
        val lat = NumberUtils.parseDouble(latStr)
        val lng = NumberUtils.parseDouble(lngStr)
        // The query uses a radius of 1 and the AMap coordinate system, so the lat/lng strings are
        // read as AMap coordinates.
        val regeocodeQuery = RegeocodeQuery(LatLonPoint(lat, lng), 1f, GeocodeSearch.AMAP)
        return try {
            val result: RegeocodeAddress = geocodeSearch.getFromLocation(regeocodeQuery)
            result.formatAddress
        } catch (e: AMapException) {
            LogUtils.log("转换地址异常:$e")
            ""
        }
    }

    /**
     * Builds the comma-separated terminal id parameter used by the list endpoints. For example,
     * ids A and B become "A,B," and then "A,B", while an empty list gives "".
     */
    private fun joinTerminalIds(list: List<BaseCarEntity>): String {
        val sb = StringBuilder()
        for (entity in list) {
            sb.append(entity.terminalId)
            sb.append(",")
        }
        // Drops the single trailing comma that the loop always leaves after the last id.
        if (!TextUtils.isEmpty(sb)) {
            return sb.substring(0, sb.length - 1)
        }
        return ""
    }

    /**
     * Deletes the logged-in account's search history through ClearSearchHistorySubscriber and
     * emits "success" to the observer.
     */
    fun clearSearchHistory(observer: Observer<Any>) {
        Observable.create(CarMonitorRepository.ClearSearchHistorySubscriber)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    /**
     * Fetches one page of breakdown alarm details. alarmNumList holds per-day count entries, and
     * BreakDownAlarmMapper inserts them in front of the first item of each date, so the observer
     * gets a mixed list of counts and items.
     */
    fun getBreakDownAlarmDetails(
        terminalId: String, startTime: String,
        endTime: String, page: Int, pageSize: Int, alarmNumList: List<AlarmNumInDayEntity>,
        observer: Observer<BaseData<PageEntity<Any>>>
    ) {
        monitorApi    .getCarBreakDownAlarmDetailsList(terminalId, startTime, endTime, page, pageSize)
            .map(BreakDownAlarmMapper(alarmNumList))
            .compose(ThreadSchedulerTransformer.create())
            .subscribe(observer)
    }

    fun getBreakAlarmNumInDay(
            terminalId: String,
            startTime: String,
            endTime: String,
            observer: Observer<BaseData<Any>>
    ) {
        // The unchecked cast only widens the response type to the BaseData<Any> that the observer
        // expects. The value itself is not changed.
        monitorApi.getCarBreakAlarmNumInDay(
                terminalId,
                startTime,
                endTime
        ).map { it as BaseData<Any> }
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getConditionAbnormalAlarmDetails(
            terminalId: String, startTime: String,
            endTime: String, page: Int, pageSize: Int,
            alarmNumList: List<AlarmNumInDayEntity>,
            observer: Observer<BaseData<PageEntity<Any>>>
    ) {
        // Same flow as getBreakDownAlarmDetails, except that the mapper also reverse-geocodes
        // every item's address before grouping.
        monitorApi.getCarConditionAbnormalAlarmDetailsList(terminalId, startTime, endTime, page, pageSize)
                .map(ConditionAbnormalAlarmMapper(alarmNumList))
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getConditionAbnormalAlarmNumInDay(
            terminalId: String,
            startTime: String,
            endTime: String,
            observer: Observer<BaseData<Any>>
    ) {
        monitorApi.getCarConditionAbnormalAlarmNumInDay(terminalId, startTime, endTime)
                .map { it as BaseData<Any> }
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getConditionAlarmList(
            type: Int?,
            list: List<BaseCarEntity>,
            startTime: String,
            endTime: String?,
            observer: Observer<BaseData<List<CarConditionAlarmItemEntity>>>
    ) {
        val terminalIds = joinTerminalIds(list)
        // When endTime is null or empty, the query covers just startTime, sent as both ends. For
        // example, endTime null with startTime S sends S to S.
        val callEndTime = if (TextUtils.isEmpty(endTime)) startTime else endTime!!
        monitorApi.getCarConditionAlarmList(type, terminalIds, startTime, callEndTime)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    /**
     * 获取车辆列表
     */
    fun getCarList(observer: Observer<BaseData<PageEntity<CarItemEntity>>>) {
        // Always asks for page 1 with a page size of 200 and a null third argument, so at most 200
        // cars come back from one call.
        monitorApi.getCarListWithUser(1, 200, null)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getSearchHistory(observer: Observer<List<UserSearchCarEntityDB>>) {
        // Loads the logged-in account's saved searches through SearchHistorySubscriber. It errors
        // when the DAO or the account is missing.
        Observable.create(SearchHistorySubscriber)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getDangerDriveAlarmNumInDay(
            terminalId: String,
            startTime: String,
            endTime: String,
            observer: Observer<BaseData<List<AlarmNumInDayEntity>>>
    ) {
        monitorApi.getDangerDriveAlarmNumInDay(terminalId, startTime, endTime)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getDangerDriveDetails(
            terminalId: String, startTime: String,
            endTime: String, page: Int, pageSize: Int,
            observer: Observer<BaseData<PageEntity<DangerDriveDetailsItemEntity>>>
    ) {
        monitorApi.getDangerDriveDetailsList(terminalId, startTime, endTime, page, pageSize)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getDriveAlarmList(
            type: Int?,
            list: List<BaseCarEntity>,
            startTime: String,
            endTime: String?,
            observer: Observer<BaseData<List<DriveAlarmItemEntity>>>
    ) {
        // Same end-time fallback as getConditionAlarmList: an empty or null endTime becomes
        // startTime.
        val terminalIds = joinTerminalIds(list)
        val callEndTime = if (TextUtils.isEmpty(endTime)) startTime else endTime!!
        monitorApi.getDriveAlarmList(type, terminalIds, startTime, callEndTime)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getHighOilAlarmList(
            list: List<CarItemEntity>,
            startTime: String,
            endTime: String?,
            observer: Observer<BaseData<List<HighOilAlarmItemEntity>>>
    ) {
        // CarItemEntity is accepted by joinTerminalIds here, so it must be a BaseCarEntity.
        val terminalIds = joinTerminalIds(list)
        val callEndTime = if (TextUtils.isEmpty(endTime)) startTime else endTime!!
        monitorApi.getHighOilAlarmList(terminalIds, startTime, callEndTime)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getOilAbnormalList(
            type: Int?,
            carList: List<BaseCarEntity>,
            start: String,
            end: String,
            observer: Observer<BaseData<List<OilAbnormalItemEntity>>>
    ) {
        // Unlike the other alarm lists, end is non-null and is passed through with no fallback to
        // start.
        val terminalIds = joinTerminalIds(carList)
        monitorApi.getOilAbnormalList(type, terminalIds, start, end)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun getCarRecentlyInfo(terminalId: String, observer: Observer<BaseData<CarRecentlyInfoBean>>) {
        // RecentlyInfoAddressMapper fills the bean's addr from its lat/lng before the result
        // reaches the observer.
        monitorApi.getCarRecentlyInfo(terminalId)
                .map(CarMonitorRepository.RecentlyInfoAddressMapper)
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    /**
     * 获取今日报警车数
     */
    fun getTodayAlarmCarNum(observer: Observer<BaseData<TodayAlarmCarNumEntity>>) {
        monitorApi.getTodayAlarmCarNum()
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    fun saveSearchCar(entity: CarItemEntity, observer: Observer<Any>) {
        // Stores the chosen car as a search history row for the current account, keyed by the
        // field the perspective selects.
        Observable.create(SaveSearchCarSubscriber(entity))
                .compose(ThreadSchedulerTransformer.create())
                .subscribe(observer)
    }

    /**
     * 搜索车辆
     *
     * @param keyword 搜索关键词
     */
    fun searchCars(keyword: String, observer: Observer<BaseData<List<CarItemEntity>>>) {
        // The keyword goes into exactly one of the four search fields, chosen by the default
        // perspective, and searchKey names that field. Every branch resets the other three fields
        // to null, so the initial values never reach the request.
        var selfNo: String? = keyword
        var carNo: String? = null
        var carVin: String? = null
        var vehicleCode: String? = null
        var searchKey = "selfNo"
        val perspectiveCache = UserDefaultPerspectiveCache.getInstance()
        val perspectiveField = perspectiveCache.defaultPerspectiveField
        ResUtils.getStringArray(R.array.default_perspective_name)
        if (perspectiveField == ResUtils.getString(R.string.default_perspective_self_no)) {
            selfNo = keyword
            carVin = null
            carNo = null
            searchKey = "selfNo"
            vehicleCode = null
        } else if (perspectiveField == ResUtils.getString(R.string.default_perspective_car_no)) {
            carNo = keyword
            selfNo = null
            searchKey = "carNo"
            carVin = null
            vehicleCode = null
        } else if (perspectiveField == ResUtils.getString(R.string.default_perspective_vin)) {
            carVin = keyword
            selfNo = null
            carNo = null
            searchKey = "carVin"
            vehicleCode = null
        } else {
            vehicleCode = keyword
            selfNo = null
            carNo = null
            searchKey = "vehicleCode"
            carVin = null
        }
        searchCar(searchKey, carNo, carVin, selfNo, vehicleCode, observer)
    }

    /**
     * Turns a page of breakdown items into a page of Any, inserting the matching
     * AlarmNumInDayEntity before each date change. For example, items dated D1, D1, D2 with counts
     * for both dates become [count D1, item, item, count D2, item]. A date with no count entry
     * still gets its items, just with no count before them. Grouping assumes the items come in
     * date order, because a date that appears again later gets its count inserted again.
     */
    private class BreakDownAlarmMapper(private val alarmNumList: List<AlarmNumInDayEntity>) :
        Function<BaseData<PageEntity<CarBreakDownAlarmDetailsItemEntity>>, BaseData<PageEntity<Any>>> {
        override fun apply(it: BaseData<PageEntity<CarBreakDownAlarmDetailsItemEntity>>): BaseData<PageEntity<Any>> {
            // A new BaseData is always returned with the code and message copied. On a non-200
            // code its data is an empty PageEntity whose list is never assigned here.
            val result = BaseData<PageEntity<Any>>()
            val convertedList = PageEntity<Any>()
            result.code = it.code
            result.message = it.message
            result.data = convertedList
            if (200 == it.code) {
                // copyNotIncludedList takes the rest of the source page's data. The list field is
                // replaced just below with the mixed list.
                convertedList.copyNotIncludedList(it.data)
                val sourceList = it.data.list
                val targetList = ArrayList<Any>()
                convertedList.list = targetList
                if (!sourceList.isEmpty()) {
                    var currentDate = ""
                    for (item in sourceList) {
                        val itemDate = TimeUtils.getDatePart(item.beginTime)
                        // Items are compared by their date part only, so times within the same day
                        // fall into one group.
                        if (TextUtils.equals(itemDate, currentDate)) {
                            targetList.add(item)
                        } else {
                            // Takes the first count entry whose numsTime equals the item's date
                            // part, and only one per group.
                            for (entity in alarmNumList) {
                                if (TextUtils.equals(entity.numsTime, itemDate)) {
                                    targetList.add(entity)
                                    break
                                }
                            }
                            targetList.add(item)
                            currentDate = itemDate
                        }
                    }
                }
            }
            return result
        }
    }

    /**
     * Has the same grouping rules and output shape as BreakDownAlarmMapper, and also sets each
     * item's address.
     */
    private class ConditionAbnormalAlarmMapper(private val alarmNumList: List<AlarmNumInDayEntity>) :
        Function<BaseData<PageEntity<CarConditionAbnormalAlarmDetailsItemEntity>>, BaseData<PageEntity<Any>>> {
        override fun apply(it: BaseData<PageEntity<CarConditionAbnormalAlarmDetailsItemEntity>>): BaseData<PageEntity<Any>> {
            val result = BaseData<PageEntity<Any>>()
            val convertedList = PageEntity<Any>()
            result.code = it.code
            result.message = it.message
            result.data = convertedList
            if (200 == it.code) {
                convertedList.copyNotIncludedList(it.data)
                val sourceList = it.data.list
                val targetList = ArrayList<Any>()
                convertedList.list = targetList
                if (!sourceList.isEmpty()) {
                    var currentDate = ""
                    for (item in sourceList) {
                        // Runs one synchronous geocode per item before grouping, so a page of 20
                        // items makes 20 sequential lookups. The address is empty when the
                        // coordinates are rejected or AMap throws.
                        item.address = addressOfEntity(item)
                        val itemDate = TimeUtils.getDatePart(item.beginTime)
                        if (TextUtils.equals(itemDate, currentDate)) {
                            targetList.add(item)
                        } else {
                            for (entity in alarmNumList) {
                                if (TextUtils.equals(entity.numsTime, itemDate)) {
                                    targetList.add(entity)
                                    break
                                }
                            }
                            targetList.add(item)
                            currentDate = itemDate
                        }
                    }
                }
            }
            return result
        }
    }

    private object RecentlyInfoAddressMapper :
        Function<BaseData<CarRecentlyInfoBean>, BaseData<CarRecentlyInfoBean>> {
        /**
         * Changes the incoming BaseData in place and returns that same object. addr is only set
         * when the code is 200 and data is non-null.
         */
        override fun apply(it: BaseData<CarRecentlyInfoBean>): BaseData<CarRecentlyInfoBean> {
            if (200 == it.code) {
                val infoBean = it.data
                infoBean?.let { carRecently ->
                    val lat: String = carRecently.lat
                    val lng: String = carRecently.lng
                    carRecently.addr = reverseGeocode(lat, lng)
                }
            }
            return it
        }
    }

    private object ClearSearchHistorySubscriber : ObservableOnSubscribe<Any> {
        /**
         * Emits an error when no account is logged in. Otherwise it deletes that account's rows
         * and emits "success" then completes.
         */
        override fun subscribe(e: ObservableEmitter<Any>) {
            val currentAccount = LoginUserCache.getInstance().account
            if (TextUtils.isEmpty(currentAccount)) {
                e.onError(Exception("不存在用户"))
            } else {
                // With a null DAO, the safe call skips the delete, but "success" is still emitted
                // below.
                searchCarDao?.deleteAllSearchWithUser(currentAccount)
                e.onNext("success")
                e.onComplete()
            }
        }
    }

    private object SearchHistorySubscriber : ObservableOnSubscribe<List<UserSearchCarEntityDB>> {
        /**
         * Reports two separate errors, one for a missing DAO and one for a missing account, before
         * querying the rows saved for the current account.
         */
        override fun subscribe(e: ObservableEmitter<List<UserSearchCarEntityDB>>) {
            val currentAccount: String?
            if (searchCarDao == null) {
                e.onError(Exception("获取数据表出错"))
            } else {
                currentAccount = LoginUserCache.getInstance().account
                if (TextUtils.isEmpty(currentAccount)) {
                    e.onError(Exception("用户不存在"))
                } else {
                    e.onNext(searchCarDao!!.getAllSearchWithUser(currentAccount!!))
                    e.onComplete()
                }
            }
        }
    }

    /**
     * Picks the saved search value by the same perspective rules that searchCars uses: VIN, car
     * number, self number, and otherwise vehicleCode. A history entry therefore matches the field
     * the user searches by.
     */
    private class SaveSearchCarSubscriber(private val entity: CarItemEntity) : ObservableOnSubscribe<Any> {
        override fun subscribe(e: ObservableEmitter<Any>) {
            if (searchCarDao == null) {
                e.onError(Exception("获取数据表出错"))
            } else {
                val currentAccount = LoginUserCache.getInstance().account
                if (TextUtils.isEmpty(currentAccount)) {
                    e.onError(Exception("不存在用户"))
                } else {
                    //根据车辆字段建立索引，即defaultPerspectiveField
                    val perspective = UserDefaultPerspectiveCache.getInstance().defaultPerspectiveField
                    var searchValue: String
                    if (perspective == ResUtils.getString(R.string.default_perspective_vin)) {
                        searchValue = entity.carVin
                    } else if (perspective == ResUtils.getString(
                                    R.string.default_perspective_car_no
                            )
                    ) {
                        searchValue = entity.carNo
                    } else if (perspective == ResUtils.getString(
                                    R.string.default_perspective_self_no
                            )
                    ) {
                        searchValue = entity.selfNo
                    } else {
                        //其他
                        searchValue = entity.vehicleCode
                    }
                    // The row is stored under the current account, which is the key that
                    // getAllSearchWithUser and deleteAllSearchWithUser use to find it later.
                    searchCarDao!!.insertSearch(
                            UserSearchCarEntityDB(
                                    entity, searchValue,
                                    currentAccount!!
                            )
                    )

                    e.onNext("success")
                    e.onComplete()
                }
            }
        }
    }

}
