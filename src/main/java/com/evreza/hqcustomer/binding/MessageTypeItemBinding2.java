/*
 * Binds a message-type entity to an icon and a name. The select flag chooses between the selected
 * and normal image resource and between selectTextColor and textColor, and codeName becomes the
 * name text. setEntity ORs 0x1 and invalidateAll sets 0x2. executeBindings runs one block on mask
 * 0x3, so any change rewrites the icon, the text and the color together.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageTypeItemBinding2 extends MessageTypeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The one view without an expression is located by id into slot 3 and becomes the plain
        // View passed first to the superclass.
        sViewsWithIds.put(2131296469, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: entity, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public MessageTypeItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the icon in slot 1, the name in slot 2 and the id-mapped view in slot
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageTypeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which falls inside mask 0x3, so the next
                // pass rewrites all three properties.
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
            setEntity((com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 0 is inside mask 0x3, so a new entity redoes the whole block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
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
        com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity entity = this.entity;
        int nameViewEntitySelectTextColorEntityTextColor = 0;
        boolean entitySelect = false;
        java.lang.String entityCodeName = null;
        int entityImageSelectResourceEntityImageNormalResource = 0;

                if ((dirtyFlags & 0x3L) != 0) {



                    // A null entity leaves select false and codeName null, so the name is cleared
                    // and the normal branch is taken.
                    if (entity != null) {
                        // read entity.select
                        entitySelect = entity.isSelect();
                        // read entity.codeName
                        entityCodeName = entity.getCodeName();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(entitySelect) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {

                        // read entity.select ? entity.selectTextColor : entity.textColor
                        nameViewEntitySelectTextColorEntityTextColor = ((entitySelect) ? ((entity != null) ? (entity.getSelectTextColor()) : (0)) : ((entity != null) ? (entity.getTextColor()) : (0)));
                }
                if((dirtyFlags & 0x3L) != 0) {

                        // read entity.select ? entity.imageSelectResource : entity.imageNormalResource
                        entityImageSelectResourceEntityImageNormalResource = ((entitySelect) ? ((entity != null) ? (entity.getImageSelectResource()) : (0)) : ((entity != null) ? (entity.getImageNormalResource()) : (0)));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evreza.baselib.widget.ImageLoaderKt.setImageRes(this.iconView, entityImageSelectResourceEntityImageNormalResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, entityCodeName);
            // The color is a packed ARGB int, not a resource id, so it goes straight to
            // setTextColor.
            this.nameView.setTextColor(nameViewEntitySelectTextColorEntityTextColor);
        }
    }
}
