/*
 * Callbacks the presenter uses to hand results to the screen: one page of exception records, and
 * the exception-type menu.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.contract;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionMenuResponse;

import java.util.ArrayList;

public interface ExceptionListView extends BaseView {


    void showExceptionList(ExceptionListResponse list);


    void showMenus(ArrayList<ExceptionMenuResponse> list);
}
