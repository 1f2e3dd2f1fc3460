package com.evreza.hqcustomer.ui.trcucklink.alarm.details.mvp;

import com.evreza.common.base.mvp.BasePresenter;

/**
 * The view type is Object, and this presenter calls nothing on its view.
 */
public class AlarmDetailsPresenter extends BasePresenter<AlarmDetailsModel, Object> {
    @Override
    protected AlarmDetailsModel createModel() {
        return new AlarmDetailsModelImpl();
    }
}
