/*
 * Holds the mutable fields of one message item, set one by one; only address changes its value on
 * read.
 */
package com.evreza.hqcustomer.data.entity.message

import android.text.TextUtils

class MessageWithTypeItemEntity {
    var address: String? = null
        get() {
            // Reads give an empty string when the stored value is null, empty or the literal text
            // "null", so callers can display it without null checks.
            return if (TextUtils.isEmpty(field)) {
                ""
            } else if (!TextUtils.equals(field, "null")){
                field
            } else {
                ""
            }
        }

    var warnType: Int = 0
    var baseType: Int = 0
    var alarmFrom: String? = null
    var carNo: String? = null
    var terminalId: String? = null
    var alarmName: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    // lat
    var lat: String? = null
    // lng
    var lng: String? = null
    var alarmInfo: String? = null
    var addr: String? = null
    var beginTimeStr: String? = null
    var endTimeStr: String? = null
    var extInfo: String? = null
}
