/*
 * Declares typed references to the nine views of activity_text, plus static factories that create
 * the binding by inflating the layout or by attaching to a view that is already inflated. A
 * subclass must pass the views to the constructor, which stores each one in a final field. Every
 * factory delegates to DataBindingUtil and casts the result to this type. The overloads without a
 * DataBindingComponent use the default component.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;

/**
 * Binding for R.layout.activity_text: the text field, the style toggles, the colour button, the
 * size bar, the font spinner, Cancel and Done.
 */
public abstract class ActivityTextBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, with uppercase names sorted first, and are set once by the
   * constructor.
   */
  @NonNull
  public final Button AviaryAppCompatButtonDone;
  /**
   * Holds the text being edited; the other fields are its style, colour, size and font controls.
   */
  @NonNull
  public final EditText editText;
  @NonNull
  public final ImageView ivBold;
  @NonNull
  public final ImageView ivColor;
  @NonNull
  public final ImageView ivItalic;
  @NonNull
  public final ImageView ivUnderline;
  @NonNull
  public final Spinner spinner;
  /**
   * A SeekBar, so its value is an integer progress and not a size in any unit.
   */
  @NonNull
  public final SeekBar textSeekBar;
  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters follow the field order; a subclass has to pass its views in this same order.
   */
  protected ActivityTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Button AviaryAppCompatButtonDone
    , EditText editText
    , ImageView ivBold
    , ImageView ivColor
    , ImageView ivItalic
    , ImageView ivUnderline
    , Spinner spinner
    , SeekBar textSeekBar
    , TextView tvCancel
    ) {
    super(bindingComponent, root, localFieldCount);
    this.AviaryAppCompatButtonDone = AviaryAppCompatButtonDone;
    this.editText = editText;
    this.ivBold = ivBold;
    this.ivColor = ivColor;
    this.ivItalic = ivItalic;
    this.ivUnderline = ivUnderline;
    this.spinner = spinner;
    this.textSeekBar = textSeekBar;
    this.tvCancel = tvCancel;
  }

  /**
   * Inflates with no parent and without attaching it.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTextBinding) DataBindingUtil.inflate(inflater, R.layout.activity_text,
              null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTextBinding) DataBindingUtil.inflate(inflater, R.layout.activity_text, root, attachToRoot, bindingComponent);
  }

  /**
   * Accepts a view that was already inflated from activity_text.
   */
  public static ActivityTextBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTextBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTextBinding) bind(bindingComponent, v, R.layout.activity_text);
  }
}
