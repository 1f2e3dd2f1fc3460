package com.evreza.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evreza.common.R;
import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.base.mvp.BaseView;
import com.evreza.common.widget.ActionBar;

/**
 * 带顶部ActionBar的MVP Activity
 * <p>
 * The screen is the ActionBar on top of getLayoutId()'s layout, so layouts leave the bar out. An
 * empty view over the layout shows no-data and error messages; tapping it calls
 * onEmptyViewClick. The presenter is attached in onCreate and initData runs from onPostCreate,
 * after the subclass's own onCreate.
 */
public abstract class ActionBarActivity<P extends BasePresenter> extends FragmentActivity
        implements BaseView {

    protected P presenter;
    protected ActionBar actionBar;
    protected Context context;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new ActionBar(this, null);
        actionBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // setActionBarHeight needs LinearLayout params on the bar.
        root.addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        getLayoutInflater().inflate(getLayoutId(), content);
        emptyView = new TextView(this);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(getResources().getColor(R.color.hintTextColor));
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_white));
        emptyView.setVisibility(View.GONE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyViewClick();
            }
        });
        content.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // createPresenter may return null for a screen without one.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract P createPresenter();

    public void setBarTitleText(String title) {
        actionBar.setTitle(title);
    }

    public void setBarTitle(int resId) {
        actionBar.setTitle(resId);
    }

    public void setRightText(String text) {
        actionBar.setRightText(text);
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        actionBar.setRightTextClickListener(listener);
    }

    /**
     * Does nothing here; screens override it to show the result and call super.
     */
    @Override
    public void showResult(Object result, String message) {
    }

    /**
     * Does nothing here; a screen that reacts to loading overrides it.
     */
    @Override
    public void showLoading2() {
    }

    /**
     * Does nothing here; a screen that reacts to loading overrides it.
     */
    @Override
    public void hideLoading2() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showNoData() {
        showNoDataMessage("暂无数据");
    }

    public void showError() {
        showNoDataMessage("加载失败，点击重试");
    }

    public void showNoDataMessage(String message) {
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Called when the empty view is tapped; it does nothing here.
     */
    protected void onEmptyViewClick() {
    }
}
