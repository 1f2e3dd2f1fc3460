/*
 * Declares a map screen made of an included title bar layout and a map view, with no bound
 * variables of its own.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.evreza.baselib.binding.TitleBarBinding;

public abstract class MapViewBinding extends ViewDataBinding {
  /**
   * This is the included layout's binding, so the title bar's views and variables are reached
   * through it.
   */
  public final TitleBarBinding titleLayout;

  public final MapView mapView;

  protected MapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleLayout, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.mapView = mapView;
  }
}
