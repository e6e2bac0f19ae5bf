/*
 * Declares typed references to the views of activity_gallery, plus static factories that create
 * the binding either by inflating the layout or by attaching to a view that is already inflated.
 * Every factory goes through DataBindingUtil, which builds the concrete subclass that the result
 * is cast to. The overloads without a DataBindingComponent pass the default one.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.Telrevik.Power.effects.R;

/**
 * Binding for R.layout.activity_gallery: the delete-mode toggle and the photo list.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  /**
   * Final fields, set once by the constructor from views the subclass has already located, so they
   * never change for the life of the binding.
   */
  @NonNull
  public final Button btnDeleteMode;
  @NonNull
  public final RecyclerView rvGallery;

  /**
   * localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Button btnDeleteMode
    , RecyclerView rvGallery
    ) {
    super(bindingComponent, root, localFieldCount);
    this.btnDeleteMode = btnDeleteMode;
    this.rvGallery = rvGallery;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gallery,
              null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root before the binding is returned.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_gallery; the layout id passed to
   * ViewDataBinding.bind names which binding to create.
   */
  public static ActivityGalleryBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGalleryBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGalleryBinding) bind(bindingComponent, v, R.layout.activity_gallery);
  }
}
