/*
 * Holds the views of a screen with a content area and a bottom tab bar of five radio buttons,
 * exposed as public final fields on top of ViewDataBinding; it has no bound variables.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioTabsBinding extends ViewDataBinding {
    public final ConstraintLayout clBottom;
    public final ConstraintLayout content;
    public final View dividerView;
    public final RadioButton tabRadioFive;
    public final RadioButton tabRadioFour;
    public final RadioButton tabHome;
    public final RadioButton tabRadioThree;
    public final RadioButton tabRadioTwo;

  /**
   * The container FrameLayout and the radio group arrive as parameters but get no field, so
   * callers reach only the two layouts, the divider and the five buttons.
   */
  protected RadioTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout content, FrameLayout container,
      View dividerView, RadioButton tabRadioFive, RadioGroup radioGroupTab,
      RadioButton tabRadioFour, RadioButton tabHome, RadioButton tabRadioThree,
      RadioButton tabRadioTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.content = content;
    this.dividerView = dividerView;
    this.tabRadioFive = tabRadioFive;
    this.tabRadioFour = tabRadioFour;
    this.tabHome = tabHome;
    this.tabRadioThree = tabRadioThree;
    this.tabRadioTwo = tabRadioTwo;
  }

  }
