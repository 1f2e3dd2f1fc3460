/*
 * Activity-side contract the presenter relies on: it supplies the summary query and receives the
 * parsed summary and chart responses.
 */
package com.evreza.hqcustomer.ui.trcucklink.oil.mvp;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.trucklink.DragramResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilRequest;

public interface OilView extends BaseView {

    OilRequest getOilRequest();

    void showOilList(OilListResponse result);

    void showDragram(DragramResponse result);
}
