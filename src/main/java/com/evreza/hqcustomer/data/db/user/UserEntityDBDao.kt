/*
 * Gives Room access to the stored accounts. getLastLoginUser filters on the lastLogin flag and
 * returns a list, and insertUser overwrites any row with the same account. updateUser and
 * deleteUser find their row by the account primary key.
 */
package com.evreza.hqcustomer.data.db.user

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserEntityDBDao {
    // 查询所有用户
    @Query("SELECT * FROM user_table")
    fun getAllUser(): List<UserEntityDB>

    // 查询上次登录用户
    @Query("SELECT * FROM user_table WHERE lastLogin = :lastLogin")
    fun getLastLoginUser(lastLogin: Boolean): List<UserEntityDB>

    // 插入用户
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserEntityDB)

    // 更新用户
    @Update
    fun updateUser(user: UserEntityDB)

    // 删除用户
    @Delete
    fun deleteUser(user: UserEntityDB)
}
