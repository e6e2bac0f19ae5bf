/*
 * Declares the binding type for layout editor_activity with 23 public view fields: ten TextViews,
 * a CustomViewFlipper, a FrameLayout, three ImageViews, six RecyclerViews and two RelativeLayouts.
 * A subclass looks the views up and passes them to the protected constructor. That constructor
 * forwards localFieldCount to ViewDataBinding before storing each view. The static inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given and cast the
 * library's result to this type, so callers reach the views without findViewById.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.utils.CustomViewFlipper;

/**
 * Binding for R.layout.editor_activity. It exposes one final field for each view of that layout
 * the editor uses. Each field is set once, in the constructor, and is never reassigned.
 */
public abstract class EditorActivityBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the view at its id in editor_activity; a different view
   * class makes the subclass's cast fail when the binding is built.
   */
  @NonNull
  public final TextView btnBack;
  @NonNull
  public final TextView btnBackground;
  @NonNull
  public final TextView btnBackgroundStore;
  @NonNull
  public final TextView btnEffect;
  @NonNull
  public final TextView btnFrame;
  @NonNull
  public final TextView btnFrameStore;
  @NonNull
  public final TextView btnOverlay;
  @NonNull
  public final TextView btnSave;
  @NonNull
  public final TextView btnSticker;
  @NonNull
  public final TextView btnText;
  /**
   * Typed as the app's own CustomViewFlipper from the utils package, so the layout must use that
   * class rather than a plain ViewFlipper.
   */
  @NonNull
  public final CustomViewFlipper editorViewFlipper;
  @NonNull
  public final FrameLayout effectFragmentContainer;
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final ImageView ivFrame;
  @NonNull
  public final ImageView ivPhoto;
  @NonNull
  public final RecyclerView rvBackground;
  @NonNull
  public final RecyclerView rvBackgroundType;
  @NonNull
  public final RecyclerView rvFrame;
  @NonNull
  public final RecyclerView rvFrameType;
  @NonNull
  public final RecyclerView rvOverlay;
  @NonNull
  public final RecyclerView rvOverlayType;
  @NonNull
  public final RelativeLayout viewEditorContainer;
  @NonNull
  public final RelativeLayout viewStickerTools;

  /**
   * Parameters run in alphabetical order of field names, not layout order, so a subclass must pass
   * views in exactly this sequence. Swapping two views of the same type would still compile but
   * bind the wrong view.
   */
  protected EditorActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView btnBack
    , TextView btnBackground
    , TextView btnBackgroundStore
    , TextView btnEffect
    , TextView btnFrame
    , TextView btnFrameStore
    , TextView btnOverlay
    , TextView btnSave
    , TextView btnSticker
    , TextView btnText
    , CustomViewFlipper editorViewFlipper
    , FrameLayout effectFragmentContainer
    , ImageView ivBackground
    , ImageView ivFrame
    , ImageView ivPhoto
    , RecyclerView rvBackground
    , RecyclerView rvBackgroundType
    , RecyclerView rvFrame
    , RecyclerView rvFrameType
    , RecyclerView rvOverlay
    , RecyclerView rvOverlayType
    , RelativeLayout viewEditorContainer
    , RelativeLayout viewStickerTools
    ) {
    // The superclass is set up first, as Java requires, so the final fields are assigned only
    // after ViewDataBinding has the root.
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnBackground = btnBackground;
    this.btnBackgroundStore = btnBackgroundStore;
    this.btnEffect = btnEffect;
    this.btnFrame = btnFrame;
    this.btnFrameStore = btnFrameStore;
    this.btnOverlay = btnOverlay;
    this.btnSave = btnSave;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.editorViewFlipper = editorViewFlipper;
    this.effectFragmentContainer = effectFragmentContainer;
    this.ivBackground = ivBackground;
    this.ivFrame = ivFrame;
    this.ivPhoto = ivPhoto;
    this.rvBackground = rvBackground;
    this.rvBackgroundType = rvBackgroundType;
    this.rvFrame = rvFrame;
    this.rvFrameType = rvFrameType;
    this.rvOverlay = rvOverlay;
    this.rvOverlayType = rvOverlayType;
    this.viewEditorContainer = viewEditorContainer;
    this.viewStickerTools = viewStickerTools;
  }

  @NonNull
  public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false return a detached root that the caller must attach
    // itself, such as through setContentView.
    return (EditorActivityBinding) DataBindingUtil.inflate(inflater, R.layout.editor_activity,
              null, false, bindingComponent);
  }

  @NonNull
  public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EditorActivityBinding) DataBindingUtil.inflate(inflater, R.layout.editor_activity, root, attachToRoot, bindingComponent);
  }

  public static EditorActivityBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  public static EditorActivityBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    // Works on an already inflated view, giving the binding for v as layout editor_activity.
    return (EditorActivityBinding) bind(bindingComponent, v, R.layout.editor_activity);
  }
}
