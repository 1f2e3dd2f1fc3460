/*
 * Binds one high-oil alarm row: perspective, value and oil-wear texts from an alarm entity, and an
 * indicator state on the root chosen by position. setEntity and setPosition store into mEntity and
 * mIndex, set bits 0x1 and 0x2 and request a rebind. executeBindings takes the bits under the
 * lock; it updates the indicator when the position bit or the full bit 0x4 is set, and the texts
 * when the entity bit or the full bit is set. No observable fields are tracked.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.R;

public class HighOilAlarmBindingImpl extends HighOilAlarmBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // Three views with no expressions are found by id into slots 4 to 6; two of the ids are
        // given as raw resource numbers.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(2131296583, 4);
        SPARSE_VIEWS.put(2131296716, 5);
        SPARSE_VIEWS.put(R.id.disposalStatusText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HighOilAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three bound texts at 1 to 3 found by tag, and the
        // id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEWS));
    }
    private HighOilAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.perspectiveText.setTag(null);
        this.valueText.setTag(null);
        this.oilWearText.setTag(null);
        setRootTag(root);
        // Bit 0x4 is in both masks, so the first pass sets the indicator and all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // BR id 18 sets the entity and 23 the position; any other id returns false.
        if (18 == variableId) {
            setEntity((com.evreza.hqcustomer.data.entity.alarm.HighOilAlarmItemEntity) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.evreza.hqcustomer.data.entity.alarm.HighOilAlarmItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter called during binding marks
            // a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.evreza.hqcustomer.data.entity.alarm.HighOilAlarmItemEntity entity = this.mEntity;
        java.lang.Integer position = this.mIndex;
        java.lang.String entityUserDefaultPerspective = null;
        java.lang.String entityValueWithPerspective = null;
        int positionInt0 = 0;
        java.lang.String entityOilWear = null;
        boolean positionInt0Boolean = false;
        int positionInt0Int20Int0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity, all three texts stay null and are written that way, which
                // replaces earlier text.
                if (entity != null) {
                    // read entity.userDefaultPerspective
                    entityUserDefaultPerspective = entity.getUserDefaultPerspective();
                    // read entity.valueWithPerspective
                    entityValueWithPerspective = entity.getValueWithPerspective();
                    // read entity.oilWear
                    entityOilWear = entity.getOilWear();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ((position) == (0))
                    positionInt0 = ViewDataBinding.safeUnbox(position);
                    // read ((position) == (0))
                    positionInt0Boolean = (positionInt0) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionInt0Boolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ((position) == (0)) ? 20 : 0
                    positionInt0Int20Int0 = ((positionInt0Boolean) ? (20) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.evreza.baselib.widget.IndicatorUtils.applyState(this.rootLayout, positionInt0Int20Int0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perspectiveText, entityUserDefaultPerspective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, entityValueWithPerspective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oilWearText, entityOilWear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
