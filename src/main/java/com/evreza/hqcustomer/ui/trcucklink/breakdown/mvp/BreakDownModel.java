/*
 * Declares the contract for fetching a page of breakdown records and delivering the reply through
 * a JSON callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.mvp;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.BreakDownRequest;
import com.evreza.hqcustomer.data.entity.BreakDownResponse;

public interface BreakDownModel extends BaseModel{
  void fetchBreakDowns(BreakDownRequest request, JsonCallback<BreakDownResponse> jsonCallback);
}
