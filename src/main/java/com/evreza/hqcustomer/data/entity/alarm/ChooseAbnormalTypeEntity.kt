/*
 * Models one selectable abnormal-type option whose identity is its value alone.
 */
package com.evreza.hqcustomer.data.entity.alarm

import android.text.TextUtils

data class ChooseAbnormalTypeEntity(
    val value: String, val type: Int? = null, var select: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (other != null && other is ChooseAbnormalTypeEntity) {
            return TextUtils.equals(other.value, this.value)
        }
        // Reached only for null or another class, where the inherited reference check returns
        // false.
        return super.equals(other)
    }

    /**
     * Hashes value only, matching equals, so type and select never affect lookups.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }
}
