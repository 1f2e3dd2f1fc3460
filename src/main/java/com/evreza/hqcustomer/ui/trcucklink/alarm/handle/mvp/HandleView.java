package com.evreza.hqcustomer.ui.trcucklink.alarm.handle.mvp;

import com.evreza.common.base.mvp.BaseView;

public interface HandleView extends BaseView {
    /**
     * Called only when the server reports success. Failures go to showResult.
     */
    void onHandleSuccess();
}
