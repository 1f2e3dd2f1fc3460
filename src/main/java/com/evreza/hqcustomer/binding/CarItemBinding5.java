/*
 * Binds one car row to a list item layout. Ten TextViews inherited from CarItemBinding4 and a root
 * LinearLayout show status, speed and perspective text from a CarItemEntity, and three of those
 * views share one click listener. Each setter stores a value, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. Bit 0x1 marks the item, 0x4 the click handler and 0x8 a full invalidation.
 * The constructor requests a full invalidation, so the first pass writes every view.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.CarItemEntity;

public class CarItemBinding5 extends CarItemBinding4 {

    /**
     * With no included layouts and no views looked up by id alone, mapBindings finds every view
     * through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Holds pending-change bits; the -1 start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CarItemBinding5(@NonNull DataBindingComponent biComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root LinearLayout and 1 to 10 are the text views.
        this(biComponent, root, mapBindings(biComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CarItemBinding5(DataBindingComponent biComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false;
        // the ten casts must stay in the order of the superclass constructor parameters.
        super(biComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]);
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.statusTagText.setTag(null);
        this.historyConditionText.setTag(null);
        this.engineSpeedLabel.setTag(null);
        this.engineSpeedText.setTag(null);
        this.drivingConditionText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.drumLabel.setTag(null);
        this.drumText.setTag(null);
        this.perspectiveLabel.setTag(null);
        this.valueText.setTag(null);
        this.realtimeMonitorText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the static labels, the item
        // text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x8 is inside every mask tested in executeBindings
            // (0x9, 0x8 and 0xc), so all views are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has left a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 18, 23 and 8; a value of the wrong type for its id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((CarItemEntity) variable);
        } else if (23 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized (this) {
            // Bit 0x4 is tested together with 0x8 as mask 0xc, so only the three click targets are
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setItem(@Nullable CarItemEntity Item) {
        this.mCarItem = Item;
        synchronized (this) {
            // Bit 0x1 joins 0x8 in mask 0x9, which updates the five item-driven views but not the
            // two static labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPositiveInversionFlagTag = null;
        String itemCarStatusTag = null;
        String itemRevSpeedExtTag = null;
        String itemUserDefaultPerspective = null;
        String stringItemRevSpeedExtTagJavaLangStringRpm = null;
        CarItemEntity carItem = mCarItem;
        String stringItemPositiveInversionFlagTagJavaLangString = null;
        String itemRevSpeedTag = null;
        String itemValueWithPerspective = null;
        View.OnClickListener clickHandler = mClickListener;
        String stringItemRevSpeedTagJavaLangStringRpm = null;

        // With a null item the six reads are skipped and the strings stay null before the
        // concatenations below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (carItem != null) {
                    // read item.positiveInversionFlagTag
                    itemPositiveInversionFlagTag = carItem.getPositiveInversionFlagTag();
                    // read item.carStatusTag
                    itemCarStatusTag = carItem.getCarStatusTag();
                    // read item.revSpeedExtTag
                    itemRevSpeedExtTag = carItem.getRevSpeedExtTag();
                    // read item.userDefaultPerspective
                    itemUserDefaultPerspective = carItem.getUserDefaultPerspective();
                    // read item.valueWithPerspective
                    itemValueWithPerspective = carItem.getValueWithPerspective();
                    // read item.revSpeedTag
                    itemRevSpeedTag = carItem.getRevSpeedTag();
                }

                // Worked example: a flag tag "A" and an ext tag "30" give "A/30rpm" on drumText.
                // With a null item the result is "null/nullrpm".
                stringItemPositiveInversionFlagTagJavaLangString = itemPositiveInversionFlagTag + "/";
                stringItemRevSpeedExtTagJavaLangStringRpm = stringItemPositiveInversionFlagTagJavaLangString + itemRevSpeedExtTag + "rpm";
                // A revSpeedTag of "1500" gives "1500rpm", and a null tag gives "nullrpm".
                stringItemRevSpeedTagJavaLangStringRpm = itemRevSpeedTag + "rpm";
        }
        // Only a full invalidation rewrites these two labels, because their text comes from
        // resources and depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            // static labels from string resources
            TextViewBindingAdapter.setText(this.engineSpeedLabel, engineSpeedLabel.getResources().getString(2131820742) + ":   ");
            TextViewBindingAdapter.setText(this.drumLabel, drumLabel.getResources().getString(2131820877) + ":   ");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.statusTagText, itemCarStatusTag);
            TextViewBindingAdapter.setText(this.engineSpeedText, stringItemRevSpeedTagJavaLangStringRpm);
            TextViewBindingAdapter.setText(this.drumText, stringItemRevSpeedExtTagJavaLangStringRpm);
            // A perspective of "P" gives "P:   ", the same three-space suffix used by the static
            // labels; a null item gives "null:   ".
            TextViewBindingAdapter.setText(this.perspectiveLabel, (((itemUserDefaultPerspective) + (":   "))));
            TextViewBindingAdapter.setText(this.valueText, itemValueWithPerspective);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three views share one listener, so a null handler clears the click listener on
            // all three.
            this.historyConditionText.setOnClickListener(clickHandler);
            this.drivingConditionText.setOnClickListener(clickHandler);
            this.realtimeMonitorText.setOnClickListener(clickHandler);
        }
    }
}
