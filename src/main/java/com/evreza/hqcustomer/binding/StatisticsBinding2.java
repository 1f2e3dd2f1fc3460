/*
 * Fills the statistics overview screen from a StatisticsPageViewModel: car counts come from its
 * car line LiveData, and mileage, oil and engine-time totals come from its interval LiveData. It
 * also puts a click listener on moreText. The setters mark bits 4 and 8, while changes in the two
 * LiveData objects arrive through onFieldChange and mark bits 1 and 2. executeBindings fetches
 * each LiveData again from the view model, re-registers it in its observed slot, and writes only
 * the view groups whose bits are set.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.util.NumberUtils;
import com.evreza.hqcustomer.data.entity.statistics.CarLineEntity;
import com.evreza.hqcustomer.data.entity.statistics.IntervalInfoEntity;
import com.evreza.hqcustomer.ui.statistics.overview.StatisticsPageViewModel;

public class StatisticsBinding2 extends StatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views fill slots 9 to 25 of the 26-slot array. Slots 0 to 8, the root and the
        // eight bound texts, are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296604, 9);
        sViewsWithIds.put(2131296645, 10);
        sViewsWithIds.put(2131297133, 11);
        sViewsWithIds.put(2131296968, 12);
        sViewsWithIds.put(2131296969, 13);
        sViewsWithIds.put(2131296970, 14);
        sViewsWithIds.put(2131296605, 15);
        sViewsWithIds.put(2131296964, 16);
        sViewsWithIds.put(2131297032, 17);
        sViewsWithIds.put(2131296965, 18);
        sViewsWithIds.put(2131297075, 19);
        sViewsWithIds.put(2131296966, 20);
        sViewsWithIds.put(2131297043, 21);
        sViewsWithIds.put(2131297029, 22);
        sViewsWithIds.put(2131296486, 23);
        sViewsWithIds.put(2131297096, 24);
        sViewsWithIds.put(2131296616, 25);
    }

    /**
     * Bits: 1 means the car line value changed, 2 means the interval value changed, 4 means the
     * click listener, 8 means the view model and 16 means a full rebind. Masks combine them: 25 is
     * 1|8|16 for car counts, 26 is 2|8|16 for interval totals, 20 is 4|16 for the listener, and 27
     * covers either data group.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollRoot;

    public StatisticsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private StatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observed slots 0 and 1 for the two LiveData objects. Array
        // slots go to parent parameters by position, so reordering either side breaks the mapping.
        super(bindingComponent, root, 2, (RecyclerView) bindings[23], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[15], (RecyclerView) bindings[25], (LinearLayout) bindings[10], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[1], (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[21], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[24], (View) bindings[11]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.allNumText.setTag(null);
        this.moreText.setTag(null);
        this.mileageText.setTag(null);
        this.offlineNumText.setTag(null);
        this.oilText.setTag(null);
        this.stopNumText.setTag(null);
        this.engineTimeText.setTag(null);
        this.drivingNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 takes the click listener and id 39 takes the view model; other ids return false.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (39 != variableId) {
            return false;
        } else {
            setStatistics((StatisticsPageViewModel) variable);
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setStatistics(StatisticsPageViewModel statistics) {
        this.statistics = statistics;
        synchronized (this) {
            // Bit 8 falls in both data masks, so a new view model refreshes counts and totals but
            // not the listener.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for car line data and 1
        // for interval info.
        switch (localFieldId) {
            case 0:
                return onChangeCarLineData((LiveData) object, fieldId);
            case 1:
                return onChangeIntervalInfo((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCarLineData(LiveData<CarLineEntity> carLineData, int fieldId) {
        // Only fieldId 0 counts. Returning true makes the base class schedule a rebind, while
        // returning false does not.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIntervalInfo(LiveData<IntervalInfoEntity> intervalInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        StatisticsPageViewModel statistics = this.statistics;
        LiveData<CarLineEntity> carLineData = null;
        String intervalMileageTotalStr = null;
        String allNumStr = null;
        String offlineNumStr = null;
        String stopNumStr = null;
        String drivingNumStr = null;
        String intervalOilTotalStr = null;
        String engineTimeTotalStr = null;
        LiveData<IntervalInfoEntity> intervalInfoEntitys = null;
        // Example: a new car line value sets bit 1 only, so masks 27 and 25 match but 26 does not,
        // and only the four count texts are rewritten.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (statistics != null) {
                    // The LiveData is fetched again on each pass, so if the view model returns a
                    // different object, the registration below moves to that object.
                    carLineData = statistics.getCarLineData();
                }
                // Registration keeps slot 0 pointed at the current carLineData. With a null view
                // model it is given null.
                updateLiveDataRegistration(0, carLineData);
                CarLineEntity car = carLineData != null ? (CarLineEntity) carLineData.getValue() : null;
                int allNum = 0;
                int offlineNum = 0;
                int stopNum = 0;
                int drivingNum = 0;
                // A null view model, LiveData or value leaves every count at 0, so the texts show
                // "0" rather than blank.
                if (car != null) {
                    allNum = car.allNum;
                    offlineNum = car.offlineNum;
                    stopNum = car.stopNum;
                    drivingNum = car.drivingNum;
                }
                allNumStr = String.valueOf(allNum);
                offlineNumStr = String.valueOf(offlineNum);
                stopNumStr = String.valueOf(stopNum);
                drivingNumStr = String.valueOf(drivingNum);
            }
            if ((dirtyFlags & 26) != 0) {
                if (statistics != null) {
                    intervalInfoEntitys = statistics.getIntervalInfoData();
                }
                updateLiveDataRegistration(1, intervalInfoEntitys);
                IntervalInfoEntity intervalInfo = intervalInfoEntitys != null ? (IntervalInfoEntity) intervalInfoEntitys.getValue() : null;
                if (intervalInfo != null) {
                    intervalOilTotalStr = intervalInfo.intervalOilTotalStr;
                    engineTimeTotalStr = intervalInfo.engineTimeTotalStr;
                    intervalMileageTotalStr = intervalInfo.intervalMileageTotalStr;
                }
                // Formatting runs even when intervalInfo is null, so the texts show whatever
                // formatString returns for null.
                intervalOilTotalStr = NumberUtils.formatString(intervalOilTotalStr);
                engineTimeTotalStr = NumberUtils.formatString(engineTimeTotalStr);
                intervalMileageTotalStr = NumberUtils.formatString(intervalMileageTotalStr);
            }
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.allNumText, allNumStr);
            TextViewBindingAdapter.setText(this.offlineNumText, offlineNumStr);
            TextViewBindingAdapter.setText(this.stopNumText, stopNumStr);
            TextViewBindingAdapter.setText(this.drivingNumText, drivingNumStr);
        }
        // The listener is applied only when bit 4 or 16 is set, and a null listener is applied as
        // well.
        if ((dirtyFlags & 20) != 0) {
            this.moreText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.mileageText, intervalMileageTotalStr);
            TextViewBindingAdapter.setText(this.oilText, intervalOilTotalStr);
            TextViewBindingAdapter.setText(this.engineTimeText, engineTimeTotalStr);
        }
    }
}
