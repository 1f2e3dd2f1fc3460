/*
 * Shows one filter item as a horizontal row holding a text label and a clear icon, inflated from a
 * layout. Each constructor inflates the layout into this view before initViews looks up the two
 * children, so the setters can be used right after construction. Callers set the text, an optional
 * leading drawable, and the click handler for the clear icon.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreza.common.R;

/**
 * 筛选项显示类
 */
public class FlowClearTextView extends LinearLayout {

    private TextView textView;
    private ImageView clearIcon;

    public FlowClearTextView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_flow_clear, this);
        initViews(context);
    }

    public FlowClearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_flow_clear, this);
        initViews(context);
    }

    public FlowClearTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_flow_clear, this);
        initViews(context);
    }

    private void initViews(Context context) {
        textView = findViewById(R.id.tv_flow);
        clearIcon = findViewById(R.id.iv_clear);
    }

    public void setClearOnClickListener(OnClickListener onClickListener) {
        clearIcon.setOnClickListener(onClickListener);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextDrawable(Drawable drawable) {
        // The drawable goes on the left side at its intrinsic size; the other three sides are set
        // to null.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
