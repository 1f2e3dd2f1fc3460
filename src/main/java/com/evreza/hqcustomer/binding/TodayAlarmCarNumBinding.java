/*
 * Abstract binding for an alarm counts screen. It exposes a map view, a car list, the alarm
 * category layouts with their count texts, and two dividers, and it holds the alarm counts entity
 * and a shared click listener. Callers hand both in through the two abstract setters. The
 * implementation then fills the count texts from the entity and attaches the listener to the
 * clickable views.
 */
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

public abstract class TodayAlarmCarNumBinding extends ViewDataBinding {
    public final TextView carCondCountText;

    public final RecyclerView carList;

    public final ConstraintLayout clCarList;

    public final CardView searchCard;

    public final ConstraintLayout carCondAlarmLayout;

    public final ConstraintLayout overviewLayout;

    public final ConstraintLayout drivingAlarmLayout;

    public final ConstraintLayout highOilAlarmLayout;

    public final ConstraintLayout oilAbnormalAlarmLayout;

    public final TextView drivingCountText;

    public final TextView illegalIgnitionText;

    public final TextView highOilCountText;

    public final ImageView ivIsOpen;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Map view from the com.amap.api.maps package; this binding only holds the reference.
     */
    public final MapView mapView;

    public final TextView oilAbnormalCountText;

    public final TextView illegalOpeningText;

    /**
     * Source of the four alarm counts; when it is null the implementation shows every count as 0.
     */
    protected TodayAlarmCarNumEntity alarmCarNum;

    /**
     * One listener is shared by the search card, several layouts and two texts. Passing null
     * removes their click handlers.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments are matched by position, not by name. recyclerView becomes carList, iconView
     * becomes ivIsOpen, oilDivider becomes topDivider and overviewDivider becomes bottomDivider.
     * searchCard, the alarm layouts and the count texts go to the fields with the same names. The
     * implementation passes binding slots in this exact order, so reordering the parameters
     * changes which view each field holds.
     */
    protected TodayAlarmCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arrowText, TextView carCondCountText, RecyclerView recyclerView, CardView card_, CardView searchCard, ConstraintLayout carCondAlarmLayout, ConstraintLayout overviewLayout, ConstraintLayout drivingAlarmLayout, ConstraintLayout highOilAlarmLayout, ConstraintLayout oilAbnormalAlarmLayout, ConstraintLayout clCarList, CoordinatorLayout content, TextView durationDivider, TextView drivingCountText, TextView illegalIgnitionText, TextView duration, TextView highOilCountText, ImageView iconView, View oilDivider, View overviewDivider, MapView mapView, TextView locateText, TextView oilAbnormalCountText, TextView claimText, TextView illegalOpeningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carCondCountText = carCondCountText;
        this.carList = recyclerView;
        this.clCarList = clCarList;
        this.searchCard = searchCard;
        this.carCondAlarmLayout = carCondAlarmLayout;
        this.overviewLayout = overviewLayout;
        this.drivingAlarmLayout = drivingAlarmLayout;
        this.highOilAlarmLayout = highOilAlarmLayout;
        this.oilAbnormalAlarmLayout = oilAbnormalAlarmLayout;
        this.drivingCountText = drivingCountText;
        this.illegalIgnitionText = illegalIgnitionText;
        this.highOilCountText = highOilCountText;
        this.ivIsOpen = iconView;
        this.topDivider = oilDivider;
        this.bottomDivider = overviewDivider;
        this.mapView = mapView;
        this.oilAbnormalCountText = oilAbnormalCountText;
        this.illegalOpeningText = illegalOpeningText;
    }

    public abstract void setAlarmCarNum(TodayAlarmCarNumEntity alarmCarNum);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
