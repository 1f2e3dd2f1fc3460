/*
 * Lazily created singleton that reads and writes two boolean flags through SpUtils: first login
 * and protocol agreement.
 */
package com.evreza.hqcustomer.data.sp

import com.evreza.baselib.util.SpUtils

class UserCacheUtils private constructor() {
    companion object {
        /**
         * The getter builds the instance on first read, so cache never meets null and its !!
         * cannot throw.
         */
        private var instance: UserCacheUtils? = null
            private set(value) {
                field = value
            }
            get() {
                if (field == null) {
                    field = UserCacheUtils()
                }
                return field
            }

        private const val KEY_FIRST_LOGIN = "keyFirstLogin"

        private const val KEY_AGREE_PROTOCOL = "keyAgreeProtocol"

        val cache: UserCacheUtils
            get() = instance!!
    }

    /**
     * Defaults to true when the key was never written, so a fresh install counts as a first login.
     */
    fun isFirstLogin(): Boolean {
        return SpUtils.getBoolean(KEY_FIRST_LOGIN, true)
    }

    fun setFirstLogin(isFirst: Boolean) {
        SpUtils.putBoolean(KEY_FIRST_LOGIN, isFirst)
    }

    fun isAgreeProtocol() = SpUtils.getBoolean(KEY_AGREE_PROTOCOL, false)

    fun setAgreeProtocol(agree: Boolean) {
        SpUtils.putBoolean(KEY_AGREE_PROTOCOL, agree)
    }
}
