/*
 * View contract for the breakdown solution screen, adding one callback that receives a successful
 * solution response.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.details.mvp;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.BreakdownSolutionResponse;

public interface BreakdownSolutionView extends BaseView {

    void showSolution(BreakdownSolutionResponse response);

}
