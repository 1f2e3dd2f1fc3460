/*
 * Holds the views of an input form with three text fields and a confirm button, plus the binding
 * of an included header layout.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.ListHeaderBinding;
import com.evreza.baselib.widget.ObserverButton;

public abstract class ObserverInputBinding extends ViewDataBinding {
    public final ObserverButton confirmButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final ListHeaderBinding titleBinding;

  /**
   * titleBinding is a nested binding for the included header, not a view; it is kept so the outer
   * binding can drive it.
   */
  protected ObserverInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ObserverButton confirmButton, EditText firstInput, EditText secondInput, EditText thirdInput,
      ListHeaderBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.titleBinding = titleBinding;
  }
}
