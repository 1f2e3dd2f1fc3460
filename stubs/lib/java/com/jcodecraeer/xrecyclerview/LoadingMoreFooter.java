// Small stand-in for XRecyclerView's footer (com.jcodecraeer:xrecyclerview, not served by any
// registry), written from the app's calls: a LinearLayout with one TextView.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingMoreFooter extends LinearLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NO_MORE = 2;

    private final TextView text;
    private String loadingText = "Loading...";
    private String noMoreText = "No more";
    private int state = STATE_COMPLETE;

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        addView(text);
        setState(STATE_COMPLETE);
    }

    void setTexts(String loading, String noMore) {
        loadingText = loading;
        noMoreText = noMore;
        setState(state);
    }

    /**
     * Only the text changes with the state; XRecyclerView's own footer also shows a progress
     * indicator while loading.
     */
    public void setState(int state) {
        this.state = state;
        text.setText(state == STATE_LOADING ? loadingText : state == STATE_NO_MORE ? noMoreText : "");
        setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
    }

    public int getState() {
        return state;
    }

    public CharSequence getText() {
        return text.getText();
    }
}
