/*
 * Binds the alarm counts screen. setAlarmCarNum and setClickListener each store their value, set
 * their own dirty bit and request a rebind. executeBindings later reads and clears the bits,
 * writes the four alarm counts as text, and attaches one listener to seven clickable views. The
 * two groups are independent: a new entity does not reassign listeners, and a new listener does
 * not rewrite counts, while a full rebind from invalidateAll does both. Nothing inside the entity
 * is observed, so its changes appear only after another set or invalidateAll.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.alarm.TodayAlarmCarNumEntity;

public class TodayAlarmCarNumBindingImpl extends TodayAlarmCarNumBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 12 to 25 are views found by id. Slots 1 to 11 are tagged views that
        // executeBindings writes, and slot 0 is the root, 26 slots in total.
        viewIds.put(R.id.map_view, 12);
        viewIds.put(R.id.content, 13);
        viewIds.put(R.id.card, 14);
        viewIds.put(R.id.duration_text, 15);
        viewIds.put(R.id.overview_layout, 16);
        viewIds.put(R.id.summary_layout, 17);
        viewIds.put(R.id.line1, 18);
        viewIds.put(R.id.these_arrow, 19);
        viewIds.put(R.id.oil_layout, 20);
        viewIds.put(R.id.car_cond_layout, 21);
        viewIds.put(R.id.oil_divider, 22);
        viewIds.put(R.id.driving_layout, 23);
        viewIds.put(R.id.overview_divider, 24);
        viewIds.put(R.id.claim_text, 25);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with bit 2 alone
     * before any pass runs.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public TodayAlarmCarNumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includeBindings, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 8 takes the listener and id 4 takes the entity; a value of the wrong type throws
        // ClassCastException at the cast, and unknown ids return false.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        } else if (4 == variableId) {
            setAlarmCarNum((TodayAlarmCarNumEntity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlarmCarNum(TodayAlarmCarNumEntity alarmCarNum) {
        this.alarmCarNum = alarmCarNum;
        // Marks only bit 1, so the next pass rewrites the counts but leaves the listeners as they
        // are; setClickListener below does the reverse with bit 0.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so a setter called during this pass keeps its bit for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        TodayAlarmCarNumEntity alarmCarNum = this.alarmCarNum;

        // bit 0: click listener changed, bit 1: alarm counts changed, bit 2: full rebind
        long clickListenerDirty = 5L & dirtyFlags;
        String carCondValue = null;
        // Worked example: after setAlarmCarNum alone the flags are 2. 2 & 6 = 2 rewrites the
        // counts, and 5 & 2 = 0 skips the listeners. After invalidateAll the flags are 4, and both
        // 4 & 6 and 4 & 5 are non-zero.
        long alarmCarNumDirty = dirtyFlags & 6L;
        String highOilValue;
        String drivingValue;
        String oilAbnormalValue;

        if (alarmCarNumDirty != 0L) {
            int oilAbnormal = 0;
            int carCondAlarm;
            int highOil;
            int drivingAlarm;
            // A null entity leaves all four counts at 0, so every count text shows "0". Otherwise
            // a highOil of 7, for example, shows "7".
            if (alarmCarNum != null) {
                oilAbnormal = alarmCarNum.getOilAbnormal();
                carCondAlarm = alarmCarNum.getCarCondAlarm();
                highOil = alarmCarNum.getHighOil();
                drivingAlarm = alarmCarNum.getDrivingAlarm();
            } else {
                carCondAlarm = 0;
                highOil = 0;
                drivingAlarm = 0;
            }
            oilAbnormalValue = String.valueOf(oilAbnormal);
            carCondValue = String.valueOf(carCondAlarm);
            highOilValue = String.valueOf(highOil);
            drivingValue = String.valueOf(drivingAlarm);
        } else {
            oilAbnormalValue = null;
            highOilValue = null;
            drivingValue = null;
        }
        if (alarmCarNumDirty != 0L) {
            TextViewBindingAdapter.setText(this.carCondCountText, carCondValue);
            TextViewBindingAdapter.setText(this.drivingCountText, drivingValue);
            TextViewBindingAdapter.setText(this.highOilCountText, highOilValue);
            TextViewBindingAdapter.setText(this.oilAbnormalCountText, oilAbnormalValue);
        }
        if (clickListenerDirty != 0L) {
            // The same listener, or null, goes to all seven views, so a single handler receives
            // clicks from each of them.
            this.searchCard.setOnClickListener(clickListener);
            this.carCondAlarmLayout.setOnClickListener(clickListener);
            this.drivingAlarmLayout.setOnClickListener(clickListener);
            this.highOilAlarmLayout.setOnClickListener(clickListener);
            this.oilAbnormalAlarmLayout.setOnClickListener(clickListener);
            this.illegalIgnitionText.setOnClickListener(clickListener);
            this.illegalOpeningText.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits in both mask 5 and mask 6, so a full rebind writes the counts and the
            // listeners together.
            dirtyFlags = 1L << 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so field change reports are
        // never taken.
        return false;
    }

    private TodayAlarmCarNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call assigns slots to constructor parameters by position; for example, slot 5
        // becomes carCondCountText and slot 1 becomes searchCard. The tags of slots 0 to 11 are
        // then cleared, because mapBindings has already used them to locate those views.
        super(bindingComponent, root, 0, (TextView) bindings[19], (TextView) bindings[5],
                (RecyclerView) bindings[25], (CardView) bindings[15], (CardView) bindings[1],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[14],
                (CoordinatorLayout) bindings[13], (TextView) bindings[21], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[7], (ImageView) bindings[24],
                (View) bindings[18], (View) bindings[22], (MapView) bindings[12],
                (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[10]);
        this.carCondCountText.setTag(null);
        this.searchCard.setTag(null);
        this.carCondAlarmLayout.setTag(null);
        this.drivingAlarmLayout.setTag(null);
        this.highOilAlarmLayout.setTag(null);
        this.oilAbnormalAlarmLayout.setTag(null);
        this.drivingCountText.setTag(null);
        this.illegalIgnitionText.setTag(null);
        this.highOilCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.oilAbnormalCountText.setTag(null);
        this.illegalOpeningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
