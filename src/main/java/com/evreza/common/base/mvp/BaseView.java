/*
 * Contract a presenter calls back on: results, loading indicator, Context.
 */
package com.evreza.common.base.mvp;

import android.content.Context;

/**
 * View基类
 */

public interface BaseView {
    void showResult(Object result, String message);

    void showLoading2();

    void hideLoading2();

    Context getContext();
}
