/*
 * Connects the breakdown list view to its model. A request goes out only while a view is attached.
 * A successful reply goes to showBreakDowns; a failed reply or thrown error goes to showResult
 * with its message. hideLoading2 is called before sending, and showLoading2 is called first in
 * each callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.mvp;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.BreakDownRequest;
import com.evreza.hqcustomer.data.entity.BreakDownResponse;

public class BreakDownPresenter extends BasePresenter<BreakDownModel, BreakDownView> {
  @Override
  protected BreakDownModel createModel() {
    return new BreakDownModelImpl();
  }


  /**
   * The request is passed through unchanged, so the view's own object, with its current page
   * number, is what gets serialized.
   */
  public void loadBreakDowns(BreakDownRequest request) {
    if (isViewAttached()) {
      getView().hideLoading2();
      getModel().fetchBreakDowns(request, new JsonCallback<BreakDownResponse>() {
        @Override
        public void handleResult(boolean success, int code, String message, Object tag, BreakDownResponse response) {
          getView().showLoading2();
          if (success) {
            getView().showBreakDowns(response);
          } else {
            getView().showResult(tag, message);
          }
        }

        @Override
        public void handleError(Object tag, Exception exception) {
          getView().showLoading2();
          // getMessage may be null; BreakDownActivity substitutes a default text in that case.
          getView().showResult(tag, exception.getMessage());
        }

        @Override
        public void onFinish() {
        }
      });
    }
  }
}
