/*
 * Builds a top bar by inflating a layout resource into this RelativeLayout, then looking up the
 * back icon, title, "more" icon and right-hand text by id. Each setter changes the text,
 * visibility, colour or click listener of one of those children. setActionBarHeight assumes the
 * parent is a LinearLayout, and setActionBarView replaces the bar's whole content with another
 * layout.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evreza.common.R;

/**
 * @describe:顶部上bar
 */
public class ActionBar extends RelativeLayout {

    private TextView titleView;
    private TextView rightTextView;
    private ImageView backIcon;
    private ImageView moreIcon;
    private View contentView;
    private Context context;


    public ActionBar(Context context) {
        super(context);
        initView(context);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Because this bar is passed as the root, the inflated views are attached to it and the
        // call returns the bar itself, so contentView holds the bar rather than the inflated
        // child.
        contentView = inflate(context, R.layout.action_bar, this);
        backIcon = findViewById(R.id.bar_iv_back);
        titleView = findViewById(R.id.bar_tv_title);
        moreIcon = findViewById(R.id.bar_iv_more);
        rightTextView = findViewById(R.id.tv_right);
    }


    public void setActionBarHeight(int height) {
        // The cast needs the bar to already have LinearLayout params, that is, to sit inside a
        // LinearLayout; any other parent's params make it throw a ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    public void setActionBarView(int resId) {
        // Clearing first makes the new layout replace the current children instead of stacking on
        // top of them.
        removeAllViews();
        contentView = inflate(context, resId, this);
    }


    public void setBackOnClickListener(OnClickListener onClickListener) {
        backIcon.setOnClickListener(onClickListener);
    }

    /**
     * 是否显示左边图标
     */
    public void setBackVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden icon also gives up its space in the bar.
        backIcon.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置背景风格，true白色背景，false白色标题文字
     */
    public void setBarStyle(boolean isWhite) {
        // false only turns the title white and leaves the background and back icon alone; true
        // sets the dark text colour, the back drawable and a white background together.
        if (!isWhite) {
            titleView.setTextColor(Color.WHITE);
        } else {
            titleView.setTextColor(getResources().getColor(R.color.textColor));
            backIcon.setImageResource(R.drawable.iv_title_back);
            setBackgroundColor(getResources().getColor(R.color.color_white));
        }
    }


    public void setMoreImage(int id) {
        moreIcon.setImageResource(id);
    }

    public void setMoreOnClickListener(OnClickListener onClickListener) {
        // Setting a listener also shows the icon, so callers need not call setMoreVisible.
        moreIcon.setVisibility(VISIBLE);
        moreIcon.setOnClickListener(onClickListener);
    }


    public void setMoreVisible(boolean isVisible) {
        moreIcon.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        // Setting text also makes the right-hand view visible, so no separate
        // setRightTextVisible(true) call is needed.
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(text);
    }

    public void setRightTextClickListener(OnClickListener onClickListener) {
        // Attaching a listener shows the right-hand view as well, matching setRightText.
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setOnClickListener(onClickListener);
    }

    public void setRightTextVisible(boolean isVisible) {
        rightTextView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setTitle(int id) {
        titleView.setText(id);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public void setTvColor(int color) {
        titleView.setTextColor(color);
    }
}
