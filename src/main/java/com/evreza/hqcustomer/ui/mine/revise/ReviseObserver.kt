/*
 * Singleton observer that logs the user out on any value, ignoring the value itself.
 */
package com.evreza.hqcustomer.ui.mine.revise

import androidx.lifecycle.Observer
import com.evreza.baselib.BaseApplication

object ReviseObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        BaseApplication.getInstance().getUserManager().logout()
    }
}
