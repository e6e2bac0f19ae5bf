package com.Telrevik.Power.effects.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.flask.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    /**
     * Stays null unless TextActivity hands a bitmap on; the null checks rely on this.
     */
    Bitmap got;
    TextActivity activity;
    EditText editText;

    @Before
    public void setUp() {
        // Cleared so the stub editor below is the only registered receiver.
        SingletonHelper.getInstance().activityMirror = null;
        // The stub is never launched; only its override is called.
        SingletonHelper.getInstance().activityEditor = new EditorActivity() {
            @Override
            public void onResultTextBitmap(Bitmap b) {
                got = b;
            }
        };
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        editText = activity.findViewById(R.id.editText);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs only tasks due now, without moving the clock as EditorActivityTest's idle does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, Class<?> type) {
        // Depth-first search that returns the first view of the given type, including v itself, or
        // null if there is none.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void styledColouredTextReachesEditorCropped() {
        editText.setText("Hello");
        click(R.id.ivBold);
        click(R.id.ivItalic);
        click(R.id.ivUnderline);
        ((SeekBar) activity.findViewById(R.id.textSeekBar)).setProgress(60);
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        idle();
        // Bold and italic combine into the BOLD_ITALIC typeface style. Underline is a paint flag
        // and does not affect this value.
        assertEquals(Typeface.BOLD_ITALIC, editText.getTypeface().getStyle());

        click(R.id.ivColor);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View decor = dialog.getWindow().getDecorView();
        View wheel = find(decor, ColorPickerView.class);
        // Touch the wheel right of the centre, near the rim: hue 0 (red), strongly saturated.
        float x = wheel.getWidth() * 0.9f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ((SeekBar) find(decor, SeekBar.class)).setProgress(80);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Red from the wheel, at the slider's 80 % lightness.
        int picked = activity.currentColor;
        // 80 % of 255 is 204, and a difference of up to 2 is allowed. Green and blue must stay
        // under 60 for a strongly saturated red.
        assertTrue(Math.abs(Color.red(picked) - 204) <= 2 && Color.green(picked) < 60 && Color.blue(picked) < 60);
        // Picking a colour must keep the bold italic style.
        assertEquals(Typeface.BOLD_ITALIC, editText.getTypeface().getStyle());

        click(R.id.AviaryAppCompatButtonDone);

        assertNotNull(got);
        int w = got.getWidth(), h = got.getHeight();
        int[] px = new int[w * h];
        got.getPixels(px, 0, w, 0, 0, w, h);
        boolean top = false, bottom = false, left = false, right = false;
        int opaque = 0;
        for (int i = 0; i < px.length; i++) {
            if (Color.alpha(px[i]) == 0) continue;
            // A non-transparent pixel with index below w lies in the top row; index at or above
            // w*(h-1) lies in the bottom row.
            top |= i < w;
            bottom |= i >= w * (h - 1);
            // i % w gives the column: 0 is the left edge and w-1 is the right edge.
            left |= i % w == 0;
            right |= i % w == w - 1;
            // Only fully opaque pixels must equal the picked colour exactly; partly transparent
            // edge pixels are skipped.
            if (Color.alpha(px[i]) == 255) {
                opaque++;
                assertEquals(picked, px[i]);
            }
        }
        // Visible pixels must touch all four edges, so the bitmap has no empty margin.
        assertTrue(top && bottom && left && right);
        // More than 100 opaque pixels shows the text was actually drawn.
        assertTrue(opaque > 100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextDoneHandsOnNothing() {
        click(R.id.AviaryAppCompatButtonDone);
        assertNull(got);
        // Done with no text still finishes the screen without handing anything to the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelHandsOnNothing() {
        editText.setText("Hello");
        click(R.id.tvCancel);
        assertNull(got);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void underlineTogglesOnAndOff() {
        int initialFlags = editText.getPaintFlags();
        click(R.id.ivUnderline);
        assertTrue((editText.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        click(R.id.ivUnderline);
        // A second click must restore exactly the flags from before the first click.
        assertEquals(initialFlags, editText.getPaintFlags());
    }
}
