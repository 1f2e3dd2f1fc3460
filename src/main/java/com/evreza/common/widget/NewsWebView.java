/*
 * A ProgressWebView that adds a header inflated from a layout holding a news title and a publish
 * time; setTitle and setTime write into those two text views. Only the constructor that takes a
 * context and an attribute set is provided.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evreza.common.R;

/**
 * 加载新闻WebView
 */
public class NewsWebView extends ProgressWebView {

    private TextView titleView;
    private TextView timeView;

    public NewsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null root the layout's own root layout params are not applied, so MATCH_PARENT
        // params are set by hand below before addView.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_news_title, null);
        titleView = layout.findViewById(R.id.tv_news_title);
        timeView = layout.findViewById(R.id.tv_news_time);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(layout);
    }


    public void setTitle(String str) {
        // The null checks cover a layout that does not contain these ids, in which case the setter
        // does nothing.
        if (titleView != null) {
            titleView.setText(str);
        }
    }

    public void setTime(String str) {
        if (timeView != null) {
            timeView.setText(str);
        }
    }


}
