/*
 * Sets up report columns for the main screen through UserRepository by loading the default
 * perspective. When that result comes back empty, it saves a default one instead. Both calls pass
 * a ResultObserver tied to this view model.
 */
package com.evreza.hqcustomer.ui.main

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.account.UserRepository
import com.evreza.hqcustomer.data.entity.ReportColumnEntity

class MainViewModel : StateViewModel() {

    /**
     * Falls back to saving a default perspective only when the loaded one comes back empty.
     */
    fun loadReportColumns() {
        UserRepository.loadDefaultPerspective(object : ResultObserver<BaseData<ReportColumnEntity>>(this) {
            override fun onEmpty() {
                saveDefaultPerspective()
            }
        })
    }

    fun saveDefaultPerspective() {
        // The observer overrides no callbacks, so it keeps its base class's default handling of
        // the save result.
        UserRepository.saveDefaultPerspective(observer = object : ResultObserver<BaseData<Any>>(this) {

        })
    }

}
