/*
 * Forwards any received broadcast to one registered listener without reading the intent. Before
 * setPerspectiveListener is called, broadcasts are ignored.
 */
package com.evreza.hqcustomer.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 用户默认视角变更广播
 */
class ChangeUserDefaultPerspectiveBroadcast: BroadcastReceiver() {

    interface PerspectiveChangeListener {
        fun onPerspectiveChanged()
    }

    private var perspectiveListener: PerspectiveChangeListener? = null

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    fun setPerspectiveListener(listener: PerspectiveChangeListener) {
        perspectiveListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        perspectiveListener?.onPerspectiveChanged()
    }
}
