// Stand-in for the colour picker library (com.flask.colorpicker), which is not served here;
// written from its callers (TextActivity and the editor's background colour).
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds an AlertDialog holding the wheel and, with lightnessSliderOnly(), a lightness slider;
 * the positive button hands the current colour on.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView wheel;
    private boolean lightnessSlider;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        wheel = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        wheel.setInitialColor(color);
        return this;
    }

    /** The flower wheel is the only one. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        // The type is ignored in this stub, which draws only the flower wheel; the library itself
        // chooses a flower or circle renderer from it.
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        wheel.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        wheel.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = wheel.getSelectedColor();
            listener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder lightnessSliderOnly() {
        lightnessSlider = true;
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(wheel.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(wheel);
        if (lightnessSlider) {
            SeekBar slider = new SeekBar(wheel.getContext());
            slider.setMax(100);
            slider.setProgress(Math.round(wheel.lightness * 100));
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    wheel.setLightness(progress / 100f);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(slider);
        }
        builder.setView(layout);
        return builder.create();
    }
}
