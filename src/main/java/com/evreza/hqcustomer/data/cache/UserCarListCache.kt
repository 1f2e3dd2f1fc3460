/*
 * Holds one process-wide list of car items, whose contents updateList replaces in place.
 */
package com.evreza.hqcustomer.data.cache

import com.evreza.hqcustomer.data.entity.CarItemEntity

object UserCarListCache {
    private val mCarList = mutableListOf<CarItemEntity>()

    val cache: MutableList<CarItemEntity>
        get() = mCarList

    /**
     * Marks every cached item as selected by setting its flag to true.
     */
    fun resetSelect() {
        mCarList.forEach {
            it.isSelectWithUser = true
        }
    }

    fun updateList(list: List<CarItemEntity>) {
        mCarList.clear()
        mCarList.addAll(list)
    }
}
