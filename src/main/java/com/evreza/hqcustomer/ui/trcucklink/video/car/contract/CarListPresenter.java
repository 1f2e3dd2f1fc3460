/*
 * Connects the car-list screen to CarApi: loadCars fetches a page and routes the reply to showCars
 * or showResult, and refreshCarStatus updates a single list item in place. Both calls do nothing
 * when no view is attached. Status updates work on the same item object the adapter holds, so a
 * refreshList call is enough to redraw it.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.car.contract;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.VideoCarResponse;
import com.evreza.hqcustomer.data.entity.trucklink.TreeStatusResponse;
import com.evreza.hqcustomer.data.entity.trucklink.VideoCarRequest;

public class CarListPresenter extends BasePresenter<CarApi, CarListView> {
    @Override
    protected CarApi createModel() {
        return new CarApiImpl();
    }


    /**
     * Shows the view's loading indicator and hides it on every reply; errors and non-OK replies
     * both go to showResult, with the exception message or server message.
     */
    public void loadCars(VideoCarRequest request) {
        if (isViewAttached()) {
            getView().showLoading2();
            getModel().getCarList(request, new JsonCallback<VideoCarResponse>() {


                @Override
                public void handleError(Object tag, Exception e) {
                    getView().hideLoading2();
                    getView().showResult(tag, e.getMessage());
                }

                @Override
                public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, VideoCarResponse response) {
                    getView().hideLoading2();
                    if (isOkay) {
                        getView().showCars(response);
                    } else {
                        getView().showResult(tag, msg);
                    }
                }

                @Override
                public void onFinish() {

                }
            });

        }
    }

    /**
     * Looks up statuses for the given ids and writes them into car, the exact object bound in the
     * list.
     */
    public void refreshCarStatus(String[] uuids, VideoCarResponse.ListBean car) {
        if (isViewAttached()) {
            getModel().getTreeStatus(uuids, new JsonCallback<TreeStatusResponse>() {
                @Override
                public void handleError(Object tag, Exception e) {
                    getView().hideLoading2();
                    getView().showResult(tag, e.getMessage());
                }

                @Override
                public void handleResult(boolean isOkay, int resultCode, String msg, Object tag, TreeStatusResponse response) {
                    if (isOkay) {
                        for (String statusEntry : response.getCarStatus()) {
                            // An entry that contains the car's uuid and splits into exactly three
                            // parts, such as A|1|3, sets online state 1 and tbox state 3; entries
                            // with another number of parts are skipped, and refreshList runs once
                            // per matching entry.
                            if (statusEntry.contains(car.getCarUuid())) {
                                String[] splits = statusEntry.split("\\|");
                                if (splits.length == 3) {
                                    car.setOnlineState(Integer.parseInt(splits[1]));
                                    car.setTboxState(Integer.parseInt(splits[2]));
                                    getView().refreshList();
                                }
                            }
                        }
                    } else {
                        getView().hideLoading2();
                        getView().showResult(tag, msg);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }
}
