/*
 * Tells a caller whether a position in a car list has a neighbour after or before it, keeping no
 * state of its own.
 */
package com.evreza.hqcustomer.ui.monitor.alarm

import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.data.entity.BaseCarEntity

open class AlarmListNavigator : StateViewModel() {

    fun hasNext(carItemEntities: List<BaseCarEntity?>?, currentIndex: Int): Boolean {
        return if (carItemEntities == null || carItemEntities.isEmpty()) {
            false
        } else {
            val index = currentIndex + 1
            index < carItemEntities.size
        }
    }

    fun hasPrevious(carItemEntities: List<BaseCarEntity?>?, currentIndex: Int): Boolean {
        return if (carItemEntities == null || carItemEntities.isEmpty()) {
            false
        } else {
            // Only the lower bound is checked here, so currentIndex 0 gives false whatever the
            // list size.
            val index = currentIndex - 1
            index >= 0
        }
    }

}
