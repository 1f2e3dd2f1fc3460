/*
 * Saves the chosen default perspective through UserRepository and publishes the chosen list index
 * in selectedPosition only after the repository reports an empty or successful result. It also
 * supplies the perspective names from a string array resource.
 */
package com.evreza.hqcustomer.ui.settings

import androidx.lifecycle.MutableLiveData

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.util.ResUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.UserRepository

class PerspectiveViewModel : StateViewModel() {
    /**
     * Holds an index into the list returned by loadPerspectiveNames, not a perspective name.
     */
    val selectedPosition = MutableLiveData<Int>()

    fun saveDefaultPerspective(position: Int) {
        UserRepository.saveDefaultPerspective(position, object : ResultObserver<BaseData<Any>>(this) {
            // An empty response still counts as saved: the position is published and the success
            // state is set explicitly.
            override fun onEmpty() {
                selectedPosition.value = position
                showSuccess()
            }

            override fun onSuccess(t: BaseData<Any>) {
                super.onSuccess(t)
                selectedPosition.value = position
            }
        })
    }

    fun loadPerspectiveNames(): List<String> {
        val names = ResUtils.getStringArray(R.array.default_perspective_names)
        val result = ArrayList<String>()
        result.addAll(names)
        return result
    }
}
