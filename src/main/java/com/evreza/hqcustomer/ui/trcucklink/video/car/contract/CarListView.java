/*
 * Callbacks the car-list presenter uses: showCars for a loaded page and refreshList after a row's
 * status changes.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.car.contract;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.VideoCarResponse;

public interface CarListView extends BaseView {
    void showCars(VideoCarResponse response);
    void refreshList();
}
