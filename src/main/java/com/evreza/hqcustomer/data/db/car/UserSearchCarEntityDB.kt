/*
 * Stores one car search history row, with terminalId as the key, so saving the same terminal again
 * replaces the earlier row under the REPLACE insert.
 */
package com.evreza.hqcustomer.data.db.car

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evreza.hqcustomer.data.entity.CarItemEntity

@Entity(tableName = "user_search_car_table")
data class UserSearchCarEntityDB constructor(
    @PrimaryKey val terminalId: String,
    val selfNo: String?,
    val vehicleCode: String?,
    val carNo: String?,
    val carVin: String?,
    val showInfo: String,
    val userAccount: String,
    val searchTime: Long
) {
    /**
     * Copies the identifying fields from a car item and sets searchTime to the current wall-clock
     * milliseconds. The DAO queries sort on that time in descending order.
     */
    constructor(carItemEntity: CarItemEntity, showInfo: String, userAccount: String) : this (
        carItemEntity.terminalId,
        carItemEntity.selfNo,
        carItemEntity.vehicleCode,
        carItemEntity.carNo,
        carItemEntity.carVin,
        showInfo,
        userAccount,
        System.currentTimeMillis()
    )
}
