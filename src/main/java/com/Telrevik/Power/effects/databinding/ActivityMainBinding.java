/*
 * Declares typed references to the nine views of activity_main, plus static factories that create
 * the binding from a LayoutInflater or from a view that is already inflated. The subclass locates
 * the views once and passes them to the constructor, after which the fields never change. Every
 * factory delegates to DataBindingUtil and casts its result to this type. The overloads without a
 * DataBindingComponent use the default one.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.Telrevik.Power.effects.R;

/**
 * Binding for R.layout.activity_main: the drawer, the home buttons, the two pagers and the
 * container that holds the navigation view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Final fields, set once by the constructor and listed alphabetically, which does not follow the
   * slot order the subclass uses.
   */
  @NonNull
  public final Button btnEditor;
  @NonNull
  public final Button btnGallery;
  @NonNull
  public final Button btnMenu;
  @NonNull
  public final Button btnMirror;
  @NonNull
  public final Button btnStore;
  /**
   * The subclass passes the layout's root view here, so this field is the whole screen and not a
   * child of it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final FrameLayout navigationContainer;
  @NonNull
  public final ViewPager viewPagerFeatures;
  @NonNull
  public final ViewPager viewPagerPromotion;

  /**
   * Parameters arrive in alphabetical order; the subclass must pass each slot in this same order,
   * or a view would land in the wrong field and the cast would fail.
   */
  protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Button btnEditor
    , Button btnGallery
    , Button btnMenu
    , Button btnMirror
    , Button btnStore
    , DrawerLayout drawerLayout
    , FrameLayout navigationContainer
    , ViewPager viewPagerFeatures
    , ViewPager viewPagerPromotion
    ) {
    super(bindingComponent, root, localFieldCount);
    this.btnEditor = btnEditor;
    this.btnGallery = btnGallery;
    this.btnMenu = btnMenu;
    this.btnMirror = btnMirror;
    this.btnStore = btnStore;
    this.drawerLayout = drawerLayout;
    this.navigationContainer = navigationContainer;
    this.viewPagerFeatures = viewPagerFeatures;
    this.viewPagerPromotion = viewPagerPromotion;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main,
              null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the layout is added to root as well.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMainBinding) bind(bindingComponent, v, R.layout.activity_main);
  }
}
