/*
 * Callbacks the live-video presenter uses to hand over a playable stream, the car's state and the
 * terminal's channel list.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.live.contract;

import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelItemBean;
import com.evreza.hqcustomer.data.entity.trucklink.VideoUrlBean;

import java.util.List;

public interface LiveStreamView extends BaseView {

    void showVideoUrl(VideoUrlBean videoUrl);

    void showCarState(int state);

    void showChannels(List<VideoChannelItemBean> channels);

}
