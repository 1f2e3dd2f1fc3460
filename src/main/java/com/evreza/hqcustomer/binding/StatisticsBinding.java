package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.hqcustomer.ui.statistics.overview.StatisticsPageViewModel;

/**
 * Statistics overview binding. Only eleven of the constructor's views are kept as fields. The rest
 * are accepted to keep the argument order and then dropped.
 */
public abstract class StatisticsBinding extends ViewDataBinding {

    public final View divider;

    public final RecyclerView driveList;

    public final RecyclerView listAbnormal;

    public final TextView amountText;

    public final TextView rateText;

    public final TextView timeText;

    public final TextView totalText;

    public final TextView unitText;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView labelText;

    protected View.OnClickListener clickListener;

    protected StatisticsPageViewModel statistics;

    /**
     * The arguments follow the view-array order used by the implementation. Reordering them shifts
     * which view each field receives.
     */
    protected StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ConstraintLayout amountLayout, ConstraintLayout containLayout, RecyclerView secondList, LinearLayout suggestContainLayout, TextView rateDesc, TextView recentDevice, TextView recentTime, TextView suggestText, TextView nameText, TextView totalDeviceText, TextView amountText, TextView durationText, TextView rateText, TextView descText, TextView timeText, TextView orderText, TextView totalText, TextView unitText, TextView titleText, TextView topText, TextView valueText, TextView labelText, TextView deviceCountText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driveList = list;
        this.listAbnormal = secondList;
        this.amountText = amountText;
        this.rateText = rateText;
        this.timeText = timeText;
        this.totalText = totalText;
        this.unitText = unitText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.divider = divider;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setStatistics(StatisticsPageViewModel statistics);
}
