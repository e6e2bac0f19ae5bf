/*
 * Maps layout resource ids and root-view tags to the generated binding classes for nine layouts. A
 * static table turns each R.layout id into a local index from 1 to 9. getDataBinder looks up that
 * index, checks that the root view's tag is the expected "layout/<name>_0" string, and builds the
 * matching binding. getLayoutId goes the other way, from tag to R.layout id, through a nested
 * holder class, and convertBrIdToString names binding variable ids; unknown inputs give null or 0.
 */
package com.Telrevik.Power.effects;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.Telrevik.Power.effects.databinding.ActivityGalleryBindingImpl;
import com.Telrevik.Power.effects.databinding.ActivityMainBindingImpl;
import com.Telrevik.Power.effects.databinding.ActivityPhotoCutBindingImpl;
import com.Telrevik.Power.effects.databinding.ActivityResDialogBindingImpl;
import com.Telrevik.Power.effects.databinding.ActivityTextBindingImpl;
import com.Telrevik.Power.effects.databinding.ContentNativeHomePageAdBindingImpl;
import com.Telrevik.Power.effects.databinding.EditorActivityBindingImpl;
import com.Telrevik.Power.effects.databinding.MirrorImageActivityBindingImpl;
import com.Telrevik.Power.effects.databinding.ViewNavigationMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPHOTOCUT = 3;

  private static final int LAYOUT_ACTIVITYRESDIALOG = 4;

  private static final int LAYOUT_ACTIVITYTEXT = 5;

  private static final int LAYOUT_CONTENTNATIVEHOMEPAGEAD = 6;

  private static final int LAYOUT_EDITORACTIVITY = 7;

  private static final int LAYOUT_MIRRORIMAGEACTIVITY = 8;

  private static final int LAYOUT_VIEWNAVIGATIONMAIN = 9;

  /**
   * Keyed by R.layout id; the capacity of 9 matches the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_cut, LAYOUT_ACTIVITYPHOTOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_res_dialog, LAYOUT_ACTIVITYRESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_native_home_page_ad, LAYOUT_CONTENTNATIVEHOMEPAGEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_activity, LAYOUT_EDITORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mirror_image_activity, LAYOUT_MIRRORIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_main, LAYOUT_VIEWNAVIGATIONMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that is not in the table gives 0, skips the switch and returns null, while
    // R.layout.activity_main gives 2 and selects the activity_main case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known here; a known layout whose root view has no
      // tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGALLERY: {
          // The tag must equal this exact string; calling equals on the constant makes a
          // non-String tag compare false and reach the IllegalArgumentException. Every case below
          // follows the same pattern.
          if("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCUT: {
          if("layout/activity_photo_cut_0".equals(tag)) {
            return new ActivityPhotoCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESDIALOG: {
          if("layout/activity_res_dialog_0".equals(tag)) {
            return new ActivityResDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_res_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXT: {
          if("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNATIVEHOMEPAGEAD: {
          if("layout/content_native_home_page_ad_0".equals(tag)) {
            return new ContentNativeHomePageAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_native_home_page_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORACTIVITY: {
          if("layout/editor_activity_0".equals(tag)) {
            return new EditorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MIRRORIMAGEACTIVITY: {
          if("layout/mirror_image_activity_0".equals(tag)) {
            return new MirrorImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mirror_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONMAIN: {
          if("layout/view_navigation_main_0".equals(tag)) {
            return new ViewNavigationMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so a known layout with a tagged first view still returns null here;
      // only the missing-tag check above can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early. An unknown tag also gives 0, because the map returns null, which
    // is turned into 0 rather than unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: its table is built when sKeys is first accessed, not when the outer mapper
   * class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the outer table, from tag strings to R.layout ids; getLayoutId is the only
     * reader.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_photo_cut_0", R.layout.activity_photo_cut);
      sKeys.put("layout/activity_res_dialog_0", R.layout.activity_res_dialog);
      sKeys.put("layout/activity_text_0", R.layout.activity_text);
      sKeys.put("layout/content_native_home_page_ad_0", R.layout.content_native_home_page_ad);
      sKeys.put("layout/editor_activity_0", R.layout.editor_activity);
      sKeys.put("layout/mirror_image_activity_0", R.layout.mirror_image_activity);
      sKeys.put("layout/view_navigation_main_0", R.layout.view_navigation_main);
    }
  }
}
