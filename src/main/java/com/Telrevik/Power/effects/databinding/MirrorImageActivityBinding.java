/*
 * Declares typed references to the views of the mirror_image_activity layout and the static entry
 * points that create or find that binding. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.mirror_image_activity. The overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view tree already inflated from
 * the same layout instead of inflating a new one. The concrete subclass resolves the views and
 * passes them to the protected constructor, which stores each one in its final field.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.utils.CustomViewFlipper;

public abstract class MirrorImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flFull;
  @NonNull
  public final RelativeLayout layoutMirrorActivity;
  @NonNull
  public final LinearLayout linearAds;
  @NonNull
  public final RelativeLayout mirrorEffectFragmentContainer;
  @NonNull
  public final View mirrorHeader;
  @NonNull
  public final CustomViewFlipper mirrorViewFlipper;
  @NonNull
  public final SeekBar seekbarTransparent;
  @NonNull
  public final RelativeLayout textViewFragmentContainer;
  @NonNull
  public final RelativeLayout viewEditorContainer;
  @NonNull
  public final RelativeLayout viewStickerTools;

  protected MirrorImageActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , RelativeLayout flFull
    , RelativeLayout layoutMirrorActivity
    , LinearLayout linearAds
    , RelativeLayout mirrorEffectFragmentContainer
    , View mirrorHeader
    , CustomViewFlipper mirrorViewFlipper
    , SeekBar seekbarTransparent
    , RelativeLayout textViewFragmentContainer
    , RelativeLayout viewEditorContainer
    , RelativeLayout viewStickerTools
    ) {
    super(bindingComponent, root, localFieldCount);
    this.flFull = flFull;
    this.layoutMirrorActivity = layoutMirrorActivity;
    this.linearAds = linearAds;
    this.mirrorEffectFragmentContainer = mirrorEffectFragmentContainer;
    this.mirrorHeader = mirrorHeader;
    this.mirrorViewFlipper = mirrorViewFlipper;
    this.seekbarTransparent = seekbarTransparent;
    this.textViewFragmentContainer = textViewFragmentContainer;
    this.viewEditorContainer = viewEditorContainer;
    this.viewStickerTools = viewStickerTools;
  }

  @NonNull
  public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root belongs to no ViewGroup and
   * the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {

    return (MirrorImageActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mirror_image_activity,
              null, false, bindingComponent);
  }

  @NonNull
  public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (MirrorImageActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mirror_image_activity, root, attachToRoot, bindingComponent);
  }

  public static MirrorImageActivityBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  /**
   * v must be the root of a tree inflated from mirror_image_activity; the layout id tells the base
   * class which binding to look up for it.
   */
  public static MirrorImageActivityBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    return (MirrorImageActivityBinding) bind(bindingComponent, v, R.layout.mirror_image_activity);
  }
}
