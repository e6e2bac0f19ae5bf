/*
 * Declares typed references to the five views of activity_res_dialog, plus static factories that
 * inflate the layout or bind an existing view. ResDialogActivity reads these fields to fill in the
 * pack details and to attach the button listeners. Each factory goes through DataBindingUtil, and
 * the overloads without a DataBindingComponent use the default one.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;

/**
 * Binding for R.layout.activity_res_dialog: the pack's cover, name and size, and the
 * Download and Cancel buttons.
 */
public abstract class ActivityResDialogBinding extends ViewDataBinding {
  /**
   * Final fields in alphabetical order; the subclass fills them once from its slot array.
   */
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final Button btnDownload;
  /**
   * ResDialogActivity loads the pack cover into this view with Picasso.
   */
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final TextView tvName;
  /**
   * Receives the pack size formatted as kilobytes with two decimals.
   */
  @NonNull
  public final TextView tvSize;

  /**
   * The subclass passes slots in this alphabetical parameter order and 0 for localFieldCount.
   */
  protected ActivityResDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Button btnCancel
    , Button btnDownload
    , ImageView ivCover
    , TextView tvName
    , TextView tvSize
    ) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Inflates with no parent and without attaching it.
   */
  @NonNull
  public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityResDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_res_dialog,
              null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityResDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_res_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Accepts a view that was already inflated from activity_res_dialog.
   */
  public static ActivityResDialogBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResDialogBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityResDialogBinding) bind(bindingComponent, v, R.layout.activity_res_dialog);
  }
}
