/*
 * Holds the search screen's data and forwards its actions to the repositories: car searches,
 * loading, saving and clearing history, and saving the default perspective. Results and history
 * reach the activity as LiveData values posted from repository callbacks. A perspective save or a
 * history clear is signalled by posting a marker value that only triggers the observer.
 * Perspective name, list and hint are read from UserDefaultPerspectiveCache on every access, so
 * they reflect the cache after a save.
 */
package com.evreza.hqcustomer.ui.monitor.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.util.ResUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.account.UserRepository
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache
import com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB
import com.evreza.hqcustomer.data.entity.CarItemEntity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SearchViewModel : StateViewModel() {

    /**
     * The posted value carries no data; only the emission matters to observers.
     */
    val perspectiveEvent = MutableLiveData<Any>()
    val clearHistoryEvent = MutableLiveData<Any>()

    private val searchResults = MutableLiveData<List<CarItemEntity>>()
    private val historyList = MutableLiveData<List<UserSearchCarEntityDB>>()
    val searchResultLiveData: MutableLiveData<List<CarItemEntity>>
        get() = searchResults
    val historyLiveData: MutableLiveData<List<UserSearchCarEntityDB>>
        get() = historyList

    val defaultPerspectiveName: String
        get() = UserDefaultPerspectiveCache.getInstance().defaultPerspectiveName
    val perspectiveList: List<String>
        get() = UserDefaultPerspectiveCache.getInstance().perspectiveList
    val defaultPerspectiveHint: String
        get() {
            // car_no_field and car_no_hint are paired by index. If the default field equals
            // car_no_field[2], the hint is car_no_hint[2]. No match gives an empty hint.
            val defaultField = UserDefaultPerspectiveCache.getInstance().defaultPerspectiveField
            //显示搜索框hint
            val hintArray = ResUtils.getStringArray(R.array.car_no_hint)
            val carNoFieldList = ResUtils.getStringArray(R.array.car_no_field)
            for (i in carNoFieldList.indices) {
                if (TextUtils.equals(defaultField, carNoFieldList[i])) {
                    return hintArray[i]
                }
            }
            return ""
        }

    //加载历史记录
    fun loadSearchHistory() {
        // showLoading is balanced by showContent on both completion and error. onNext posts each
        // emitted list to the history observers.
        showLoading()
        CarMonitorRepository.getSearchHistory(object : Observer<List<UserSearchCarEntityDB>> {
            override fun onNext(t: List<UserSearchCarEntityDB>) {
                historyLiveData.postValue(t)
            }

            override fun onComplete() {
                showContent()
            }

            override fun onError(e: Throwable) {
                showContent()
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    //保存搜索结果
    fun addToHistory(entity: CarItemEntity) {
        // showContent is called when the save ends either way.
        CarMonitorRepository.saveSearchCar(entity, object : Observer<Any> {
            override fun onComplete() {
                showContent()
            }

            override fun onError(e: Throwable) {
                showContent()
            }

            override fun onNext(t: Any) {}

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    // The keywords of the latest search; an answer to an earlier one is dropped when it comes late.
    private var searchKeywords = ""

    //搜索车辆
    fun searchCars(keywords: String) {
        searchKeywords = keywords
        // Each call captures its own keywords. If "ab" is sent and then "abc", an answer for "ab"
        // that arrives afterwards sees searchKeywords as "abc" and is dropped.
        CarMonitorRepository.searchCars(keywords, object : ResultObserver<BaseData<List<CarItemEntity>>>(this, false) {
            override fun onSuccess(data: BaseData<List<CarItemEntity>>) {
                super.onSuccess(data)
                if (keywords == searchKeywords) {
                    searchResultLiveData.postValue(data.data)
                }
            }
        })
    }

    //切换视角
    fun switchPerspective(position: Int) {
        // Only onEmpty posts perspectiveEvent. Any other outcome leaves the activity's perspective
        // unchanged, so the user can tap again.
        UserRepository.saveDefaultPerspective(position, object : ResultObserver<BaseData<Any>>(this) {
            override fun onEmpty() {
                //显示数据
                state.postValue(4)
                perspectiveEvent.postValue("success")
            }
        })
    }

    //清除历史记录
    fun clearSearchHistory() {
        // The event is posted only when the repository emits an item. Errors are ignored and the
        // shown history stays.
        CarMonitorRepository.clearSearchHistory(object : Observer<Any> {
            override fun onNext(t: Any) {
                clearHistoryEvent.postValue("success")
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {
            }
        })
    }
}
