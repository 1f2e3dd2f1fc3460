/*
 * Fills a two-column label and value layout. Label1, 3, 5 and 7 get a resource string with ":"
 * appended on a full rebind. Label2, 4, 6 and 8 get the entity's alarm name, continue time,
 * address and happen time. setEntity ORs 0x1 and invalidateAll sets 0x4. executeBindings clears
 * the flags, then runs the entity block on mask 0x5 and the label blocks on 0x4.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConditionAbnormalAlarmDetailsBindingImpl extends ConditionAbnormalAlarmDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so every slot from 0 to 8 is filled from a view that carries
        // an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: entity, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ConditionAbnormalAlarmDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root layout plus eight text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConditionAbnormalAlarmDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the label numbers; for example Label3View takes bindings[5],
        // while Label7View and Label8View take slots 3 and 4. Any reordering has to keep these
        // pairs in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.Label1View.setTag(null);
        this.Label2View.setTag(null);
        this.Label3View.setTag(null);
        this.Label4View.setTag(null);
        this.Label5View.setTag(null);
        this.Label6View.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.Label7View.setTag(null);
        this.Label8View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, which both masks (0x4 and 0x5) contain, so
                // labels and values are all rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 18 sets the entity and id 23 goes to setPosition; both report true, and any other id
        // reports false.
        boolean variableSet = true;
        if (18 == variableId) {
            setEntity((com.evreza.hqcustomer.data.entity.alarm.CarConditionAbnormalAlarmDetailsItemEntity) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.evreza.hqcustomer.data.entity.alarm.CarConditionAbnormalAlarmDetailsItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0 only appears in mask 0x5, so a new entity refreshes the four value views but
            // leaves the labels alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    /**
     * No observable fields are registered, so field changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock keeps a concurrent setEntity's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evreza.hqcustomer.data.entity.alarm.CarConditionAbnormalAlarmDetailsItemEntity entity = mEntity;
        java.lang.String entityAlarmName = null;
        java.lang.String entityContinueTime = null;
        java.lang.String entityAddress = null;
        java.lang.String entityHappenTime = null;

        java.lang.String Label7ViewResources2131820795Label7ViewAndroidStringColon = null;
        java.lang.String Label3ViewResources2131820825Label3ViewAndroidStringColon = null;
        java.lang.String Label1ViewResources2131820603Label1ViewAndroidStringColon = null;
        java.lang.String Label5ViewResources2131820835Label5ViewAndroidStringColon = null;
                if ((dirtyFlags & 0x5L) != 0) {



                    // A null entity leaves all four strings null, so the value views are cleared
                    // instead of keeping the previous row's text.
                    if (entity != null) {
                        // read entity.alarmName
                        entityAlarmName = entity.getAlarmName();
                        // read entity.continueTime
                        entityContinueTime = entity.getContinueTime();
                        // read entity.address
                        entityAddress = entity.getAddress();
                        // read entity.happenTime
                        entityHappenTime = entity.getHappenTime();
                    }
            }
        // The label strings depend only on resources, so they are built on a full rebind and never
        // on an entity change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            Label7ViewResources2131820795Label7ViewAndroidStringColon = (Label7View.getResources().getString(2131820795)) + (":");
            Label3ViewResources2131820825Label3ViewAndroidStringColon = (Label3View.getResources().getString(2131820825)) + (":");
            Label1ViewResources2131820603Label1ViewAndroidStringColon = (Label1View.getResources().getString(2131820603)) + (":");
            Label5ViewResources2131820835Label5ViewAndroidStringColon = (Label5View.getResources().getString(2131820835)) + (":");
        }
        // Example: after setEntity only, the flags are 0x1 and 0x1 & 0x4 is 0, so this block is
        // skipped and the labels keep their text.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label1View, Label1ViewResources2131820603Label1ViewAndroidStringColon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label3View, Label3ViewResources2131820825Label3ViewAndroidStringColon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label5View, Label5ViewResources2131820835Label5ViewAndroidStringColon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label7View, Label7ViewResources2131820795Label7ViewAndroidStringColon);
        }
        // The value views are paired as alarm name to Label2View, continue time to Label4View,
        // address to Label6View and happen time to Label8View.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label2View, entityAlarmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label4View, entityContinueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label6View, entityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Label8View, entityHappenTime);
        }
    }
}
