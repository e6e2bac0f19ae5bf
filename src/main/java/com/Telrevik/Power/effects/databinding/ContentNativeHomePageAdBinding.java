/*
 * Declares the binding type for layout content_native_home_page_ad and its static factories. Each
 * inflate or bind overload that takes no component fills in DataBindingUtil's default component.
 * Every path ends in a library call carrying this layout id, whose result is cast to this type.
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
 * Binding for R.layout.content_native_home_page_ad. It has no fields: no ad SDK is used, so nothing shows this layout.
 */
public abstract class ContentNativeHomePageAdBinding extends ViewDataBinding {

  /**
   * Holds no view fields, so the constructor only forwards localFieldCount to ViewDataBinding.
   */
  protected ContentNativeHomePageAdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is inflated detached and the caller must
    // add it to a container.
    return (ContentNativeHomePageAdBinding) DataBindingUtil.inflate(inflater, R.layout.content_native_home_page_ad,
              null, false, bindingComponent);
  }

  @NonNull
  public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContentNativeHomePageAdBinding) DataBindingUtil.inflate(inflater, R.layout.content_native_home_page_ad, root, attachToRoot, bindingComponent);
  }

  public static ContentNativeHomePageAdBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  public static ContentNativeHomePageAdBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout id so the library builds the binding for v as content_native_home_page_ad
    // before the cast.
    return (ContentNativeHomePageAdBinding) bind(bindingComponent, v, R.layout.content_native_home_page_ad);
  }
}
