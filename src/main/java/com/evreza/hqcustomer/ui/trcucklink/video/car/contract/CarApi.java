/*
 * Contract for the two car-list calls: a status lookup for tree nodes and a paged car list, each
 * answering through a JsonCallback.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.car.contract;

import com.evreza.common.base.mvp.BaseModel;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.hqcustomer.data.entity.VideoCarResponse;
import com.evreza.hqcustomer.data.entity.trucklink.TreeStatusResponse;
import com.evreza.hqcustomer.data.entity.trucklink.VideoCarRequest;

public interface CarApi extends BaseModel {
    void getTreeStatus(String[] nodeIds, JsonCallback<TreeStatusResponse> callback);

    void getCarList(VideoCarRequest request, JsonCallback<VideoCarResponse> callback);
}
