/*
 * Copies four fields of a message entity into the item's text views, with the address prefixed by
 * a fixed bracketed label. setEntity ORs 0x1 and invalidateAll sets 0x2. executeBindings runs one
 * block on mask 0x3, so all four texts change together.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageWithTypeItemBindingImpl extends MessageWithTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views without expressions are located by id, into slot 5 (the divider) and slot 6
        // (the address-value text passed second to the superclass).
        sViewsWithIds.put(2131297134, 5);
        sViewsWithIds.put(2131296396, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: entity, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public MessageWithTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, four text views with expressions in slots 1 to 4, and the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageWithTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 goes to textAddress, 6 to the unstored second view, 3 to textCarNo, 2 to
        // textBeginTime, 1 to textAlarmName and 5 to the divider; shifting an index binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.textAddress.setTag(null);
        this.textCarNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBeginTime.setTag(null);
        this.textAlarmName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which falls inside mask 0x3, so the next
                // pass rewrites every text.
                mDirtyFlags = 0x2L;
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
        // Only id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setEntity((com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0 is inside mask 0x3, so a new entity rewrites all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock keeps a concurrent setEntity's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity entity = mEntity;
        java.lang.String entityBeginTimeStr = null;
        java.lang.String entityCarNo = null;
        java.lang.String entityAlarmName = null;
        java.lang.String entityAddress = null;

                if ((dirtyFlags & 0x3L) != 0) {



                    // A null entity leaves the time, car number and alarm name null, so those
                    // views are cleared.
                    if (entity != null) {
                        // read entity.beginTimeStr
                        entityBeginTimeStr = entity.getBeginTimeStr();
                        // read entity.carNo
                        entityCarNo = entity.getCarNo();
                        // read entity.alarmName
                        entityAlarmName = entity.getAlarmName();
                        // read entity.address
                        entityAddress = entity.getAddress();
                    }
                    // read "[发生地址]" + entity.address
                    entityAddress = "[\u53d1\u751f\u5730\u5740]" + entityAddress;
            }
        // The prefix is added outside the null check, so Java string concatenation turns a null
        // entity or null address into the prefix followed by "null"; an address "X" becomes the
        // prefix followed by "X".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, entityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmName, entityAlarmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBeginTime, entityBeginTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarNo, entityCarNo);
        }
    }
}
