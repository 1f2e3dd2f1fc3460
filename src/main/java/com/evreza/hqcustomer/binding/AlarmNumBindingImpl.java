/*
 * Binds an alarm-per-day entity to two text views, a time text and a formatted count. setAlarmNum
 * stores the entity, marks a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the lock and writes both texts. invalidateAll sets a separate bit so
 * the first bind also runs. Both bits share one mask, so any change refreshes both views together.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity;

public class AlarmNumBindingImpl extends AlarmNumBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout rootLayout;
  private final TextView countText;

  public AlarmNumBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The layout has three tagged views and no ids: slot 0 is the root, slot 1 the time text and
    // slot 2 the count text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AlarmNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // Clearing the binding tags after mapping leaves the views untagged once the binding owns
    // them.
    this.timeText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText = (TextView) bindings[2];
    this.countText.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flag value with the single invalidate bit and schedules
    // the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 18 is the only one accepted, and the object is cast to the entity type. Any
    // other id returns false, so the caller knows the variable was not applied.
    if (18 == variableId) {
      setAlarmNum((AlarmNumInDayEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlarmNum(AlarmNumInDayEntity AlarmNum) {
    this.mAlarmNum = AlarmNum;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to take the flags, so no
      // change made between two binds is lost.
      dirtyFlags |= 0x1L;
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
    synchronized(this) {
        // The flags are copied and reset in one locked step, so a setter called while views are
        // being written schedules another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    AlarmNumInDayEntity alarmNum = mAlarmNum;
    java.lang.String alarmNumNumsTime = null;
    int alarmNumNums = 0;
    java.lang.String countTextString = null;

    // 0x3 covers the entity bit 0x1 and the invalidate bit 0x2, so either one rebuilds both
    // strings.
    if ((dirtyFlags & 0x3L) != 0) {
      if (alarmNum != null) {
        // read alarmNum.nums
        alarmNumNums = alarmNum.getNums();
        // read alarmNum.numsTime
        alarmNumNumsTime = alarmNum.getNumsTime();
      }

      // With no entity the count is formatted with 0 and the time stays null. For example,
      // setAlarmNum(null) sets flag 0x1, and the next pass shows the count resource formatted with
      // 0 and clears the time text.
      countTextString = countText.getResources().getString(2131820790, alarmNumNums);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.timeText, alarmNumNumsTime);
      TextViewBindingAdapter.setText(this.countText, countTextString);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): alarmNum
    flag 1 (0x2L): null
    flag mapping end*/
}
