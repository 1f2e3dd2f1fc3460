/*
 * Describes a home page entry with its title, image resource and an optional target Activity
 * class.
 */
package com.evreza.hqcustomer.data.entity

import android.app.Activity

data class HomePageFunctionItemEntity(val title: String, val imageRes: Int, var clazz: Class<out Activity>? = null)
