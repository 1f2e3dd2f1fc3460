// Small stand-in for the Tencent LiteAV player SDK (not served by any registry), written from the
// app's calls: the render view. Nothing is rendered; it remembers the url being shown.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String playUrl;
    private boolean destroyed;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayUrl(String url) {
        playUrl = url;
        setContentDescription(url);
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void onDestroy() {
        destroyed = true;
        setPlayUrl(null);
        removeAllViews();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
