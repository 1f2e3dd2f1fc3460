/*
 * Binds an IntervalCarDetailsItemEntity to an interval detail row, formatting engine time, mileage
 * and oil for display. setEntity marks bit 1 and invalidateAll marks bit 2. executeBindings takes
 * and clears the flags, derives every string when either bit is set, and writes five text views.
 * Bits 4 and 8 are added during the pass to record which branch of the oil test applies, so the
 * oil string is built only when it will be shown.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.NumberUtils;
import com.evreza.baselib.util.TimeUtils;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.statistics.IntervalCarDetailsItemEntity;

public class IntervalCarDetailsItemBindingImpl extends IntervalCarDetailsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps separator and icon IDs to slots 6 to 19 of the twenty-slot bindings array; slot 0 holds
     * the root layout and slots 1 to 5 the tagged text views.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout contentLayout;

    private long dirtyFlags = -1L;

    public IntervalCarDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_2, 6);
        sViewsWithIds.put(R.id.separator_3, 7);
        sViewsWithIds.put(R.id.separator_4, 8);
        sViewsWithIds.put(R.id.separator_5, 9);
        sViewsWithIds.put(R.id.separator_6, 10);
        sViewsWithIds.put(R.id.separator_7, 11);
        sViewsWithIds.put(R.id.separator_8, 12);
        sViewsWithIds.put(R.id.separator_9, 13);
        sViewsWithIds.put(R.id.separator_10, 14);
        sViewsWithIds.put(R.id.icon_view_1, 15);
        sViewsWithIds.put(R.id.separator_1, 16);
        sViewsWithIds.put(R.id.icon_view_2, 17);
        sViewsWithIds.put(R.id.oil_icon_view_1, 18);
        sViewsWithIds.put(R.id.oil_icon_view_2, 19);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isSet = true;
        // Only variable id 18 is declared here; any other id returns false.
        if (18 == variableId) {
            setEntity((IntervalCarDetailsItemEntity) value);
        } else {
            isSet = false;
        }
        return isSet;
    }

    public void setEntity(IntervalCarDetailsItemEntity theEntity) {
        this.entity = theEntity;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so a change made during a pass
            // survives for the next one.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntervalCarDetailsItemEntity theEntity = this.entity;
        java.lang.String userDefaultPerspective = null;
        java.lang.String oilText = null;
        int engineTime = 0;
        java.lang.String oilStr = null;
        double mileage = 0.0;
        java.lang.String engineTimeStr = null;
        double intervalOil = 0.0;
        boolean boxIntervalOilcomparethen0d0 = false;
        java.lang.String valueWithPerspective = null;
        java.lang.String mileageStr = null;
        java.lang.String intervalMileageStr = null;

        // Runs for a new entity or a full pass. Mileage is parsed to a double and concatenated, so
        // a parsed 12.5 becomes "12.5公里", and 100.0 becomes "100.0公里" because Java prints doubles
        // with a decimal part.
        if ((dirtyFlags & 3L) != 0) {
            // With a null entity every input keeps its default: engine time 0, oil 0.0 (which
            // shows "0L") and a null mileage string handed to NumberUtils.parseDouble.
            if (theEntity != null) {
                // read entity.userDefaultPerspective
                userDefaultPerspective = theEntity.getUserDefaultPerspective();
                // read entity.engineTime
                engineTime = theEntity.engineTime;
                // read entity.intervalOil
                intervalOil = theEntity.intervalOil;
                // read entity.valueWithPerspective
                valueWithPerspective = theEntity.getValueWithPerspective();
                // read entity.intervalMileageStr
                intervalMileageStr = theEntity.intervalMileageStr;
            }
            // read TimeUtils.formatSeconds(entity.engineTime)
            engineTimeStr = TimeUtils.formatSeconds(engineTime);
            // is entity.intervalOil > 0
            boxIntervalOilcomparethen0d0 = (intervalOil) > (0);
            // read NumberUtils.parseDouble(entity.intervalMileageStr)
            mileage = NumberUtils.parseDouble(intervalMileageStr);
            // Records the oil branch in the local flags before the check below reads bit 8: bit 8
            // for a positive amount, bit 4 otherwise.
            if ((dirtyFlags & 3L) != 0) {
                if (boxIntervalOilcomparethen0d0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // read NumberUtils.parseDouble(entity.intervalMileageStr) + "公里"
            mileageStr = (mileage) + ("公里");
        }
        // Built only on the positive branch; an oil amount of 3.5 becomes "3.5L".
        if ((dirtyFlags & 8L) != 0) {

            // read entity.intervalOil + "L"
            oilStr = (intervalOil) + ("L");
        }
        // Zero, negative and NaN amounts all fail the > 0 test and show "0L"; positive amounts
        // show the string built above.
        if ((dirtyFlags & 3L) != 0) {
            // read entity.intervalOil > 0 ? entity.intervalOil + "L" : "0L"
            oilText = ((boxIntervalOilcomparethen0d0) ? (oilStr) : ("0L"));
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mileageView, mileageStr);
            TextViewBindingAdapter.setText(this.valueWithPerspectiveView, valueWithPerspective);
            TextViewBindingAdapter.setText(this.oilView, oilText);
            TextViewBindingAdapter.setText(this.userPerspectiveView, userDefaultPerspective);
            TextViewBindingAdapter.setText(this.engineTimeView, engineTimeStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies mask 3, so the next pass rebuilds and rewrites all five text views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private IntervalCarDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[15]
            , (ImageView) bindings[16]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        // Slot 0 is the root ConstraintLayout. The root and the five bound text views have their
        // tags cleared, and setRootTag then links the root to this binding.
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mileageView.setTag(null);
        this.valueWithPerspectiveView.setTag(null);
        this.oilView.setTag(null);
        this.userPerspectiveView.setTag(null);
        this.engineTimeView.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first bind fills every view.
        invalidateAll();
    }

}
