/*
 * Checks that each listed layout inflates through data binding to its generated BindingImpl class,
 * and that DataBinderMapperImpl maps the layout's tag back to the same layout id.
 */
package com.Telrevik.Power.effects;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void eachLayoutInflatesToItsBinding() {
        // The app theme wrapper lets layouts that use theme attributes inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] names = {"activity_gallery", "activity_main", "activity_photo_cut", "activity_res_dialog", "activity_text",
                "content_native_home_page_ad", "editor_activity", "mirror_image_activity", "view_navigation_main"};
        for (String name : names) {
            // getIdentifier returns 0 for an unknown name, so a missing layout makes the inflate
            // step fail.
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", BuildConfig.APPLICATION_ID);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false, null);
            StringBuilder cls = new StringBuilder();
            // Builds the CamelCase class name: "editor_activity" becomes "EditorActivity", and the
            // expected class is "EditorActivityBindingImpl".
            for (String part : name.split("_"))
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, cls + "BindingImpl", binding.getClass().getSimpleName());
            // The "_0" suffix is the tag that data binding gives a layout's root view.
            assertEquals(name, id, new DataBinderMapperImpl().getLayoutId("layout/" + name + "_0"));
        }
    }
}
