/*
 * Gives presenters a model built once by createModel and a dynamic proxy standing in for the view.
 * attachView keeps the view in a weak reference and proxies every interface the view's class
 * declares directly; getView, showLoading, dismissLoading and getContext all go through that
 * proxy. detachView drops the model and the reference, after which proxy calls do nothing and
 * return null instead of reaching the view.
 */
package com.evreza.common.base.mvp;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Presenter基类,实现动态代理，用于view层级的回调
 */

public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {
    private M model;
    private WeakReference<V> viewRef;
    private V viewProxy;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        viewProxy = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(),
                new ViewInvocationHandler(viewRef.get()));
        // The model survives repeated attachView calls; only detachView resets it, so the next
        // attach builds a fresh one.
        if (model == null) {
            model = createModel();
        }
    }

    /**
     * Forwards each call to the view only while the presenter's weak reference still holds it.
     * Otherwise the call does nothing and returns null, so getContext yields null after detach.
     */
    private class ViewInvocationHandler implements InvocationHandler {

        private WeakReference<BaseView> view;

        ViewInvocationHandler(BaseView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
                InvocationTargetException {
            BaseView target = view.get();
            // The check reads the presenter's viewRef, so after detachView every proxied call
            // returns null even while the handler's own reference still holds the view.
            if (isViewAttached() && target != null) {
                return method.invoke(target, args);
            }
            return null;
        }
    }


    protected abstract M createModel();

    public void detachView() {
        model = null;
        if (isViewAttached()) {
            viewRef.clear();
            viewRef = null;
        }
    }

    protected void showLoading() {
        getView().showLoading2();
    }

    protected Context getContext() {
        return getView().getContext();
    }


    protected M getModel() {
        return model;
    }

    protected V getView() {
        return viewProxy;
    }

    protected boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    protected void dismissLoading() {
        getView().hideLoading2();
    }
}
