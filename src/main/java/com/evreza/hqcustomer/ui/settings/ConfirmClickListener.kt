package com.evreza.hqcustomer.ui.settings

import com.evreza.baselib.BaseApplication
import com.evreza.common.widget.dialog.CommonDialog

// Logs the current user out once the dialog is confirmed.
object ConfirmClickListener : CommonDialog.TextCallback {
    /**
     * The entered text is ignored; confirming always logs the user out.
     */
    override fun onConfirm(text: String) {
        BaseApplication.instance.getUserManager().logout()
    }
}
