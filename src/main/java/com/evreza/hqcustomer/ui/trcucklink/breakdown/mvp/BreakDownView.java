/*
 * The breakdown list view, which receives each loaded page of records.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.mvp;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.BreakDownResponse;

public interface BreakDownView extends BaseView {
  void showBreakDowns(BreakDownResponse response);
}
