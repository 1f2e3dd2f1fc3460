/*
 * Stores one login account row, keyed by account, with flags for the last login and for
 * auto-login.
 */
package com.evreza.hqcustomer.data.db.user

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_table")
data class UserEntityDB constructor(
    @PrimaryKey val account: String, // 账户
    val password: String?, // 密码
    var lastLogin: Boolean, // 是否最后一次登录
    var autoLogin: Boolean // 是否自动登录
) {
    /**
     * Two rows count as equal whenever their accounts match, whatever the password or flags.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is UserEntityDB) {
            TextUtils.equals(other.account, account) || super.equals(other)
        } else {
            super.equals(other)
        }
    }

    /**
     * Uses only account, so that equal rows always hash alike.
     */
    override fun hashCode(): Int {
        return account.hashCode()
    }
}
