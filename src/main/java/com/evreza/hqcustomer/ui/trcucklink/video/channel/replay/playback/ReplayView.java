package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.trucklink.TboxVideoBean;

import java.util.ArrayList;

/**
 * View for the replay list. It supplies the terminal and SIM number used to build the polling key.
 */
public interface ReplayView extends BaseView {
    void showVideoList(ArrayList<TboxVideoBean> list);

    String getTerminalId();
    String getOnlineSimNo();
}
