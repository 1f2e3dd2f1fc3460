// Small stand-in for XRecyclerView's refresh header (com.jcodecraeer:xrecyclerview, not served by
// any registry), written from the app's calls: a LinearLayout showing the refresh state.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArrowRefreshHeader extends LinearLayout {
    private final TextView status;
    private boolean refreshing;

    public ArrowRefreshHeader(Context context) {
        this(context, null);
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        status = new TextView(context);
        addView(status);
        setRefreshing(false);
    }

    void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        status.setText(refreshing ? "Refreshing..." : "");
        setVisibility(refreshing ? VISIBLE : GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
