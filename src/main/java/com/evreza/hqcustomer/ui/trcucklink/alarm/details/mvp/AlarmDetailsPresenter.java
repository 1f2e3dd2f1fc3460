/*
 * Presenter for the alarm details screen whose only work is supplying an AlarmDetailsModelImpl as
 * its model.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.details.mvp;

import com.evreza.common.base.mvp.BasePresenter;

/**
 * This presenter calls nothing on its view.
 */
public class AlarmDetailsPresenter extends BasePresenter<AlarmDetailsModel, com.evreza.common.base.mvp.BaseView> {
    @Override
    protected AlarmDetailsModel createModel() {
        return new AlarmDetailsModelImpl();
    }
}
