/*
 * Connects the alarm list view to its model. loadAlarmList stamps the alarm source onto the
 * request, sends it and routes the reply back to the view. The view gets showAlarmList with the
 * list on success, or showResult with the message on a failed reply or a thrown error.
 * hideLoading2 is called before the request goes out, and showLoading2 is called first in every
 * result or error callback.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.list.mvp;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmListRequest;

public class AlarmListPresenter extends BasePresenter<AlarmListModel, AlarmListView> {

  @Override
  protected AlarmListModel createModel() {
    return new AlarmListModelImpl();
  }

  /**
   * Does nothing when no view is attached, so alaFrom is not set and no request is sent. The final
   * alaFrom is captured by the callback, so the view learns which source this reply belongs to
   * even if the same request object is reused later with another source.
   */
  public void loadAlarmList(AlarmListRequest request, final int alaFrom) {
    if (isViewAttached()) {
      getView().hideLoading2();
      // Mutates the caller's request object rather than a copy.
      request.setAlaFrom(alaFrom);
      getModel().fetchAlarmList(request, new JsonCallback<AlarmListResponse>() {
        @Override
        public void handleResult(boolean success, int code, String message, Object tag, AlarmListResponse response) {
          getView().showLoading2();
          if (success) {
            getView().showAlarmList(response, alaFrom);
          } else {
            getView().showResult(tag, message);
          }
        }

        @Override
        public void handleError(Object tag, Exception exception) {
          getView().showLoading2();
          // getMessage may be null; the receiving view decides how to show an empty message.
          getView().showResult(tag, exception.getMessage());
        }

        @Override
        public void onFinish() {
        }
      });
    }
  }
}
