/*
 * Wraps activity_photo_cut and exposes no view references, only static factories that create the
 * binding by inflating the layout or by binding an existing view. Each factory goes through
 * DataBindingUtil and casts its result to this type; the overloads without a DataBindingComponent
 * pass the default one. The constructor forwards localFieldCount unchanged to ViewDataBinding.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Telrevik.Power.effects.R;

/**
 * Binding for R.layout.activity_photo_cut. It has no fields: cut mode is off in BuildConfig, so nothing shows this layout.
 */
public abstract class ActivityPhotoCutBinding extends ViewDataBinding {

  /**
   * Takes no views, since the layout declares none with ids; the subclass passes 0 tracked fields.
   */
  protected ActivityPhotoCutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Inflates without a parent and without attaching it to one.
   */
  @NonNull
  public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhotoCutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_photo_cut,
              null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhotoCutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_photo_cut, root, attachToRoot, bindingComponent);
  }

  /**
   * Accepts a view that was already inflated from activity_photo_cut.
   */
  public static ActivityPhotoCutBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoCutBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhotoCutBinding) bind(bindingComponent, v, R.layout.activity_photo_cut);
  }
}
