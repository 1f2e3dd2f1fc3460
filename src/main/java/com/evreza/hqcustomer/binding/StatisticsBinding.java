/*
 * Abstract binding for a statistics page. It exposes the page's two lists, several count and
 * summary text views, and a divider. It holds a click listener and a StatisticsPageViewModel, each
 * set through its own abstract setter that a subclass must supply together with the binding logic.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.hqcustomer.ui.statistics.overview.StatisticsPageViewModel;

public abstract class StatisticsBinding extends ViewDataBinding {

    public final View divider;

    public final RecyclerView driveList;

    public final RecyclerView listAbnormal;

    public final TextView offlineNumText;

    public final TextView oilText;

    public final TextView stopNumText;

    public final TextView engineTimeText;

    public final TextView drivingNumText;

    public final TextView allNumText;

    public final TextView moreText;

    public final TextView mileageText;

    /**
     * Both variables are protected so that a subclass's binding code can read them after its
     * setters have stored them.
     */
    protected View.OnClickListener clickListener;

    protected StatisticsPageViewModel statistics;

    /**
     * Views are matched by argument position, not by name. list becomes driveList, secondList
     * becomes listAbnormal, and each text view whose name matches a field goes to that field.
     * divider is the last argument.
     */
    protected StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ConstraintLayout amountLayout, ConstraintLayout containLayout, RecyclerView secondList, LinearLayout suggestContainLayout, TextView rateDesc, TextView recentDevice, TextView recentTime, TextView suggestText, TextView nameText, TextView totalDeviceText, TextView offlineNumText, TextView durationText, TextView oilText, TextView descText, TextView stopNumText, TextView orderText, TextView engineTimeText, TextView drivingNumText, TextView allNumText, TextView topText, TextView moreText, TextView mileageText, TextView deviceCountText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driveList = list;
        this.listAbnormal = secondList;
        this.offlineNumText = offlineNumText;
        this.oilText = oilText;
        this.stopNumText = stopNumText;
        this.engineTimeText = engineTimeText;
        this.drivingNumText = drivingNumText;
        this.allNumText = allNumText;
        this.moreText = moreText;
        this.mileageText = mileageText;
        this.divider = divider;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setStatistics(StatisticsPageViewModel statistics);
}
