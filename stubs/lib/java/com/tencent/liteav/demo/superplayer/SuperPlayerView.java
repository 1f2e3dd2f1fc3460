// Small stand-in for Tencent's super player kit (not served by any registry), written from the
// app's calls. Nothing is decoded: it keeps the url and state and shows the url in a TextView.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_RELEASED = 3;

    private final TextView urlView;
    private String url;
    private int state = STATE_IDLE;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        urlView = new TextView(context);
        urlView.setGravity(Gravity.CENTER);
        addView(urlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void playWithModel(SuperPlayerModel model) {
        url = model == null ? null : model.url;
        urlView.setText(url);
        state = url == null ? STATE_IDLE : STATE_PLAYING;
    }

    public void onPause() {
        if (state == STATE_PLAYING) state = STATE_PAUSED;
    }

    public void release() {
        state = STATE_RELEASED;
    }

    public void resetPlayer() {
        url = null;
        urlView.setText(null);
        state = STATE_IDLE;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }
}
