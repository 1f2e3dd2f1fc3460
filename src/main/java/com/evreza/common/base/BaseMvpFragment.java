package com.evreza.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.base.mvp.BaseView;

/**
 * MVP Fragment
 * <p>
 * rootView is getLayoutId()'s layout. The presenter is attached when the view is created and
 * initData runs once the view exists; the presenter is detached with the view.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initData();

    /**
     * Does nothing here; a fragment that shows results overrides it.
     */
    @Override
    public void showResult(Object result, String message) {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }
}
