package com.evreza.baselib.observer;

import com.evreza.baselib.BaseApplication;
import com.evreza.baselib.data.BaseData;
import com.evreza.baselib.util.LogUtils;
import com.evreza.baselib.viewmodel.StateViewModel;

import java.util.Collection;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Sorts a server answer into success, empty, error and network failure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected StateViewModel viewModel;
    private boolean showLoading;

    public BaseObserver(StateViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading && viewModel != null) {
            viewModel.showLoading(null);
        }
    }

    /**
     * Code 200 with no data or an empty list is empty; any other code is an error, and 401 also
     * ends the login.
     */
    @Override
    public void onNext(T t) {
        if (!(t instanceof BaseData)) {
            onSuccess(t);
            return;
        }
        BaseData<?> result = (BaseData<?>) t;
        if (result.getCode() == 200) {
            Object data = result.getData();
            if (data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty())) {
                onEmpty();
            } else {
                onSuccess(t);
            }
        } else {
            if (result.getCode() == 401 && BaseApplication.getInstance() != null) {
                BaseApplication.getInstance().getCookieListener().cookieExpire();
            }
            onError(result.getCode(), result.getMessage());
        }
    }

    /**
     * Any failure before an answer (no connection, timeout, an unreadable body) counts as a
     * network error.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.log("请求失败:" + e);
        onNetError();
    }

    @Override
    public void onComplete() {
    }

    public void onEmpty() {
    }

    public void onError(int code, String message) {
        LogUtils.log("请求出错:" + code + "," + message);
    }

    public abstract void onSuccess(T data);

    public void onNetError() {
    }
}
