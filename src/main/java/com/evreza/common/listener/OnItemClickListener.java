/*
 * Reports a tapped list row with its view and position.
 */
package com.evreza.common.listener;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
