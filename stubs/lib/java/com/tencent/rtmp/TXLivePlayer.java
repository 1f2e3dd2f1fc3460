// Small stand-in for the Tencent LiteAV player SDK (not served by any registry), written from the
// app's calls. It keeps the player state and reports events on the main Looper; nothing is
// fetched or decoded.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;
    private int renderMode;
    private String url;
    private int playType = -1;
    private boolean started;
    private boolean paused;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    /** Starts "playing" the url; PLAY_EVT_PLAY_BEGIN is reported on the main Looper. Returns 0. */
    public int startPlay(String url, int type) {
        mainHandler.removeCallbacksAndMessages(null);
        this.url = url;
        playType = type;
        started = true;
        paused = false;
        if (playerView != null) playerView.setPlayUrl(url);
        postEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mainHandler.removeCallbacksAndMessages(null);
        started = false;
        paused = false;
        if (clearLastFrame && playerView != null) playerView.setPlayUrl(null);
        return 0;
    }

    public void pause() {
        if (started) paused = true;
    }

    public void resume() {
        if (started && paused) {
            paused = false;
            postEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    public boolean isPlaying() {
        return started && !paused;
    }

    public String getPlayUrl() {
        return url;
    }

    public int getPlayType() {
        return playType;
    }

    public int getRenderMode() {
        return renderMode;
    }

    /**
     * This stub only ever posts PLAY_EVT_PLAY_BEGIN and never calls onNetStatus, unlike the LiteAV
     * SDK, whose player also reports end, loading and error events and sends network status to the
     * listener at intervals while playing.
     */
    private void postEvent(int event) {
        mainHandler.post(() -> {
            ITXLivePlayListener l = listener;
            if (l != null) l.onPlayEvent(event, new Bundle());
        });
    }
}
