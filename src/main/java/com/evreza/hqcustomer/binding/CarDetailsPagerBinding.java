package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.binding.TitleBarBinding;

/**
 * Base for the car-details pager screen. Its four bindable values are each set through the
 * matching abstract setter below.
 */
public abstract class CarDetailsPagerBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String pageTitle;
    @Bindable
    protected com.evreza.hqcustomer.data.entity.BaseCarEntity carEntity;
    @Bindable
    protected java.lang.Boolean hasNext;
    @Bindable
    protected java.lang.Boolean loading;
    // views
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final android.widget.Button previousButton;
    /**
     * titleLayout is an included binding, not a plain view, so it has its own bound values and
     * lifecycle.
     */
    @NonNull
    public final TitleBarBinding titleLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final ViewPager vpContent;

    /**
     * The argument order must match the slot casts made by the implementation's constructor.
     */
    protected CarDetailsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button nextButton
        , android.widget.Button previousButton
        , ConstraintLayout contentLayout
        , TitleBarBinding titleLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.vpContent = viewPager;
    }

    public abstract void setPageTitle(@Nullable java.lang.String PageTitle);

    public abstract void setCarEntity(@Nullable com.evreza.hqcustomer.data.entity.BaseCarEntity CarEntity);

    /**
     * HasNext and Loading are boxed Booleans, so null is possible alongside true and false.
     */
    public abstract void setHasNext(@Nullable java.lang.Boolean HasNext);

    public abstract void setLoading(@Nullable java.lang.Boolean Loading);

    public java.lang.String getPageTitle() { return pageTitle; }
    public com.evreza.hqcustomer.data.entity.BaseCarEntity getCarEntity() { return carEntity; }
    public java.lang.Boolean getHasNext() { return hasNext; }
    public java.lang.Boolean getLoading() { return loading; }
}
