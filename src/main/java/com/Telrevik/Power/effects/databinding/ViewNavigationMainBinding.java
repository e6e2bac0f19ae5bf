/*
 * Declares typed references to the views of the view_navigation_main layout and the static entry
 * points that create or find that binding. The inflate overloads all pass
 * R.layout.view_navigation_main to DataBindingUtil.inflate and fill in the default
 * DataBindingComponent when none is given. The bind overloads wrap a view tree already inflated
 * from that layout. The concrete subclass supplies the resolved views to the protected
 * constructor, which keeps them in final fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;

public abstract class ViewNavigationMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;
  @NonNull
  public final LinearLayout llFeedback;
  @NonNull
  public final LinearLayout llHeader;
  @NonNull
  public final LinearLayout llRate;
  @NonNull
  public final LinearLayout llShare;
  @NonNull
  public final TextView tvPrivacy;

  /**
   * The views arrive in alphabetical field order, not layout order, so the subclass reorders its
   * bindings array to match.
   */
  protected ViewNavigationMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , LinearLayout llAbout
    , LinearLayout llFeedback
    , LinearLayout llHeader
    , LinearLayout llRate
    , LinearLayout llShare
    , TextView tvPrivacy
    ) {
    super(bindingComponent, root, localFieldCount);
    this.llAbout = llAbout;
    this.llFeedback = llFeedback;
    this.llHeader = llHeader;
    this.llRate = llRate;
    this.llShare = llShare;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and the caller must
   * add it to a container.
   */
  @NonNull
  public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {

    return (ViewNavigationMainBinding) DataBindingUtil.inflate(inflater, R.layout.view_navigation_main,
              null, false, bindingComponent);
  }

  @NonNull
  public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return (ViewNavigationMainBinding) DataBindingUtil.inflate(inflater, R.layout.view_navigation_main, root, attachToRoot, bindingComponent);
  }

  public static ViewNavigationMainBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  /**
   * v must be the root of a view_navigation_main tree; the layout id tells the base class which
   * binding to look up.
   */
  public static ViewNavigationMainBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    return (ViewNavigationMainBinding) bind(bindingComponent, v, R.layout.view_navigation_main);
  }
}
