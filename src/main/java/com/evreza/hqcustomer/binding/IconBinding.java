/*
 * An abstract binding that passes its root and field count to ViewDataBinding; the ImageView
 * argument is accepted but not stored, so no view field is exposed.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
  protected IconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IconView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
