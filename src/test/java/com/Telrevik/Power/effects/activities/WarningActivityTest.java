/*
 * Checks that the warning screen ignores back, whether it is started with isDead set to true or
 * with no extra. On the dead screen, the second child of the layout root opens an ACTION_VIEW to
 * the developer's store page.
 */
package com.Telrevik.Power.effects.activities;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The warning screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WarningActivityTest {
    @Test
    public void deadWarningBlocksBackAndOpensDeveloperPage() {
        Intent intent = new Intent().putExtra("isDead", true);
        WarningActivity activity = Robolectric.buildActivity(WarningActivity.class, intent).setup().get();
        activity.onBackPressed();
        // Back on the dead warning leaves the activity running.
        assertFalse(activity.isFinishing());

        // The root is the first child of the content frame. Its child at index 1 is the button, so
        // a layout change that moves it breaks this test.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("developer?id=ExampleDeveloper"));

        // A warning that is not dead still keeps back while the check URL does not match.
        WarningActivity alive = Robolectric.buildActivity(WarningActivity.class, new Intent()).setup().get();
        alive.onBackPressed();
        assertFalse(alive.isFinishing());
    }
}
