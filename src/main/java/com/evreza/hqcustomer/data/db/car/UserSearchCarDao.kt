/*
 * Reads and writes the car search history. Every list comes back newest first by searchTime,
 * either for all accounts or for one account. An insert whose terminalId already exists replaces
 * that row, so each terminal is stored once across all accounts.
 */
package com.evreza.hqcustomer.data.db.car

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserSearchCarDao {
    // 查询所有
    @Query("SELECT * FROM user_search_car_table ORDER BY searchTime DESC")
    fun getAll(): List<UserSearchCarEntityDB>

    // 插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearch(search: UserSearchCarEntityDB)

    // 查询当前用户所有
    @Query("SELECT * FROM user_search_car_table WHERE userAccount = :userAccount ORDER BY searchTime DESC")
    fun getAllSearchWithUser(userAccount: String): List<UserSearchCarEntityDB>

    // 清除某个用户所有
    @Query("DELETE FROM user_search_car_table WHERE userAccount = :userAccount")
    fun deleteAllSearchWithUser(userAccount: String)
}
