package com.evreza.baselib.widget;

import android.view.View;
import android.view.ViewGroup;

import com.evreza.baselib.util.DpUtils;

/**
 * Binding setters for list rows: each sets the row's top margin, given in dp (the first row of a
 * list gets a gap above it, the others 0).
 */
public class IndicatorUtils {

    public static void setMarginTop(View view, int topDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = DpUtils.dp2px(topDp);
            view.setLayoutParams(params);
        }
    }

    public static void setMargin(View view, int topDp) {
        setMarginTop(view, topDp);
    }

    public static void applyState(View view, int topDp) {
        setMarginTop(view, topDp);
    }

    public static void setIndicatorState(View view, int topDp) {
        setMarginTop(view, topDp);
    }

    public static void setIndicatorOffset(View view, int topDp) {
        setMarginTop(view, topDp);
    }

    public static void setIndicatorVisibility(View view, int topDp) {
        setMarginTop(view, topDp);
    }
}
