package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.evreza.hqcustomer.data.entity.alarm.TodayAlarmCarNumEntity;

/**
 * Binding for the daily alarm-count card. The fields are final and set once in the constructor, so
 * each keeps the same view for the life of the binding.
 */
public abstract class TodayAlarmCarNumBinding extends ViewDataBinding {
    public final TextView countText;

    public final RecyclerView carList;

    public final ConstraintLayout clCarList;

    public final CardView card;

    public final ConstraintLayout summaryLayout;

    public final ConstraintLayout overviewLayout;

    public final ConstraintLayout oilLayout;

    public final ConstraintLayout carCondLayout;

    public final ConstraintLayout drivingLayout;

    public final TextView oilText;

    public final TextView carCondText;

    public final TextView drivingText;

    public final ImageView ivIsOpen;

    public final View topDivider;

    public final View bottomDivider;

    public final MapView mapView;

    public final TextView highOilText;

    public final TextView durationText;

    /**
     * Source of the four count texts. A null entity shows every count as "0".
     */
    protected TodayAlarmCarNumEntity alarmCarNum;

    /**
     * One listener is shared by the card, several layouts and two texts. Passing null removes
     * their click handlers.
     */
    protected View.OnClickListener clickListener;

    /**
     * Many arguments exist only to match the view-array order and are not kept. Field names and
     * argument names do not always match, so the assignments below are the mapping to rely on.
     */
    protected TodayAlarmCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arrowText, TextView countText, RecyclerView recyclerView, CardView card_, CardView card, ConstraintLayout claimLayout, ConstraintLayout overviewLayout, ConstraintLayout oilLayout, ConstraintLayout carCondLayout, ConstraintLayout drivingLayout, ConstraintLayout mapView_, CoordinatorLayout content, TextView durationDivider, TextView oilText_, TextView carCondText, TextView duration, TextView drivingText, ImageView iconView, View oilDivider, View overviewDivider, MapView mapView, TextView locateText, TextView highOilText, TextView claimText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.carList = recyclerView;
        this.clCarList = mapView_;
        this.card = card;
        this.summaryLayout = claimLayout;
        this.overviewLayout = overviewLayout;
        this.oilLayout = oilLayout;
        this.carCondLayout = carCondLayout;
        this.drivingLayout = drivingLayout;
        this.oilText = oilText_;
        this.carCondText = carCondText;
        this.drivingText = drivingText;
        this.ivIsOpen = iconView;
        this.topDivider = oilDivider;
        this.bottomDivider = overviewDivider;
        this.mapView = mapView;
        this.highOilText = highOilText;
        this.durationText = durationText;
    }

    public abstract void setAlarmCarNum(TodayAlarmCarNumEntity alarmCarNum);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
