/*
 * Declares the view references and two bound variables for a breakdown alarm detail row, on top of
 * the data binding ViewDataBinding base: a click listener and a
 * CarBreakDownAlarmDetailsItemEntity. The constructor receives each view once and keeps it in a
 * public final field. The setters are abstract, so storing a value and requesting a rebind is left
 * to a subclass. The getters only return the protected fields, which stay null until something
 * assigns them.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity;

public abstract class CarBreakDownAlarmDetailsItemBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;
  protected CarBreakDownAlarmDetailsItemEntity entity;
    public final TextView solutionLabel;
    public final TextView happenTimeText;
    public final TextView faultCodeText;
    public final TextView faultCodeLabel;
    public final View dividerView;
    public final TextView faultSourceText;
    public final TextView faultSourceLabel;
    public final TextView videoDetailsText;
    public final TextView happenTimeLabel;
    public final TextView solutionText;

  /**
   * Views arrive in layout order (fault code, solution, divider, source, happen time, video)
   * rather than field order, and the divider parameter is kept as dividerView.
   */
  protected CarBreakDownAlarmDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView faultCodeLabel, TextView faultCodeText,
      TextView solutionLabel, TextView solutionText, View divider, TextView faultSourceLabel,
      TextView faultSourceText, TextView happenTimeLabel, TextView happenTimeText,
      TextView videoDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultCodeLabel = faultCodeLabel;
    this.faultCodeText = faultCodeText;
    this.solutionLabel = solutionLabel;
    this.solutionText = solutionText;
    this.dividerView = divider;
    this.faultSourceLabel = faultSourceLabel;
    this.faultSourceText = faultSourceText;
    this.happenTimeLabel = happenTimeLabel;
    this.happenTimeText = happenTimeText;
    this.videoDetailsText = videoDetailsText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
  public View.OnClickListener getClickListener() { return clickListener; }

  public abstract void setEntity(CarBreakDownAlarmDetailsItemEntity entity);
  public CarBreakDownAlarmDetailsItemEntity getEntity() { return entity; }
}
