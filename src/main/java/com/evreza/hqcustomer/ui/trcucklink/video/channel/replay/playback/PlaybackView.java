/*
 * Receives the play URL and stop notice, and supplies the flow value to report.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback;

import com.evreza.common.base.mvp.BaseView;

public interface PlaybackView extends BaseView {
    void showPlayUrl(String playUrl);
    void onStopped();
    int getFlow();
}
