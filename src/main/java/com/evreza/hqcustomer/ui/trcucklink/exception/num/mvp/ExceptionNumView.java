/*
 * View contract adding one callback that receives the loaded exception statistics response.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.num.mvp;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.ExceptionNumResponse;

public interface ExceptionNumView extends BaseView {
    void showStatsList(ExceptionNumResponse response);
}
