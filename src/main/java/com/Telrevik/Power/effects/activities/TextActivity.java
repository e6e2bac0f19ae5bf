/*
 * Lets the user type text, style it and turn it into a bitmap for other screens. Bold, italic and
 * underline toggles, a color picker, a size seek bar and a font spinner all act on one EditText.
 * After every toolbar click, onClick reapplies bold and italic to the current typeface. The font
 * spinner sets the typeface with the same flags. Done hides the cursor, captures the EditText as a
 * bitmap, passes it through BitmapHelper's crop and delivers it to the editor and mirror screens
 * held by SingletonHelper before closing. Empty text closes without a result.
 */
package com.Telrevik.Power.effects.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.adapter.SpinnerFontAdapter;
import com.Telrevik.Power.effects.databinding.ActivityTextBinding;
import com.Telrevik.Power.effects.helpers.BitmapHelper;
import com.Telrevik.Power.effects.helpers.DataUtils;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.ArrayList;

public class TextActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ActivityTextBinding binding;

    /**
     * Toggle states for the three style buttons; all start false.
     */
    boolean bBold, bItalic, bUnderline;
    /**
     * Seeds the color picker so it opens on the last confirmed color.
     */
    int currentColor = Color.WHITE;

    /**
     * Paint flags captured once at creation, so switching underline off restores exactly these
     * flags.
     */
    int iCurrentPaint;

    /**
     * Index-aligned with the spinner's names, with null at index 0 for the "None" entry.
     */
    ArrayList<Typeface> listTypeface;

    @Override
    protected void onResume() {
        super.onResume();
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent window background lets the screen underneath show around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);

        binding.tvCancel.setOnClickListener(view -> onBackPressed());

        binding.AviaryAppCompatButtonDone.setOnClickListener((v) -> {
            // Empty text closes the screen without sending any bitmap.
            if (binding.editText.getText().length() <= 0) {
                onBackPressed();
            } else {
                // Hiding the cursor first keeps it out of the captured bitmap.
                binding.editText.setCursorVisible(false);

                Bitmap bitmapText = BitmapHelper.CropBitmapTransparency(BitmapHelper.getViewBitmap(binding.editText));
                // Each delivery has its own try, so a failure reaching one screen neither blocks
                // the other nor stops the close below.
                try {
                    SingletonHelper.getInstance().activityEditor.onResultTextBitmap(bitmapText);
                } catch (Exception ignored) {
                }
                try {
                    SingletonHelper.getInstance().activityMirror.onResultTextBitmap(bitmapText);
                } catch (Exception ignored) {
                }
                onBackPressed();
            }
        });

        binding.ivBold.setOnClickListener(this);
        binding.ivItalic.setOnClickListener(this);
        binding.ivUnderline.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);

        binding.ivBold.setColorFilter(color(R.color.editor_gray_color));
        binding.ivItalic.setColorFilter(color(R.color.editor_gray_color));
        binding.ivUnderline.setColorFilter(color(R.color.editor_gray_color));

        iCurrentPaint = binding.editText.getPaintFlags();

        // Range 0 to 100. Progress is set before the listener is attached, so this 35 does not
        // reach onProgressChanged.
        binding.textSeekBar.setMax(100);
        binding.textSeekBar.setProgress(35);
        binding.textSeekBar.setOnSeekBarChangeListener(this);

        ArrayList<String> fontList = DataUtils.getListFont(this);

        ArrayList<String> fontName = new ArrayList<>();
        listTypeface = new ArrayList<>();

        for (int i = 0; i < fontList.size(); ++i) {
            Typeface type = Typeface.createFromAsset(getAssets(), "fonts/" + fontList.get(i));
            listTypeface.add(type);
            // The display name is cut at the first dot, so "Open.Sans.ttf" becomes "Open"; each
            // font file name needs a dot.
            fontName.add(fontList.get(i).substring(0, fontList.get(i).indexOf(".")));
        }

        // Inserting at 0 in both lists keeps spinner position i matched to listTypeface.get(i).
        fontName.add(0, "None");
        listTypeface.add(0, null);

        SpinnerFontAdapter adapter = new SpinnerFontAdapter(this, R.layout.item_spinner_font, R.id.tvFontName, fontName, listTypeface);

        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A null typeface at position 0 sets the default typeface; bold and italic stay as
                // the toggles show them.
                binding.editText.setTypeface(listTypeface.get(i), (bBold ? Typeface.BOLD : Typeface.NORMAL) | (bItalic ? Typeface.ITALIC : Typeface.NORMAL));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Context.getColor exists from API 23 (M); older versions fall back to Resources.getColor.
     */
    public int color(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return getColor(id);
        else
            return getResources().getColor(id);
    }

    @Override
    public void onClick(View v) {
        // Bold and italic only flip state and button colors here; the typeface is rebuilt after
        // the switch.
        switch (v.getId()) {
            case R.id.ivBold:
                bBold = !bBold;

                if (bBold) {
                    v.setBackgroundColor(color(R.color.editor_gray_color));
                    binding.ivBold.setColorFilter(Color.WHITE);
                } else {
                    v.setBackgroundResource(0);
                    binding.ivBold.setColorFilter(color(R.color.editor_gray_color));
                }

                break;

            case R.id.ivItalic:
                bItalic = !bItalic;

                if (bItalic) {
                    v.setBackgroundColor(color(R.color.editor_gray_color));
                    binding.ivItalic.setColorFilter(Color.WHITE);
                } else {
                    v.setBackgroundResource(0);
                    binding.ivItalic.setColorFilter(color(R.color.editor_gray_color));
                }
                break;

            case R.id.ivUnderline:
                bUnderline = !bUnderline;

                if (bUnderline) {
                    binding.ivUnderline.setColorFilter(Color.WHITE);

                    v.setBackgroundColor(color(R.color.editor_gray_color));
                    // Underline is the one style applied directly, as a paint flag added to the
                    // flags captured at creation.
                    binding.editText.setPaintFlags(iCurrentPaint | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    v.setBackgroundResource(0);
                    binding.ivUnderline.setColorFilter(color(R.color.editor_gray_color));

                    binding.editText.setPaintFlags(iCurrentPaint);
                }

                break;

            case R.id.ivColor:
                // Only the ok button commits a color: it stores it in currentColor and applies it
                // to the text. Live selection and cancel do nothing.
                ColorPickerDialogBuilder.with(this)
                        .setTitle("Choose color")
                        .initialColor(currentColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(8)
                        .setOnColorSelectedListener(selectedColor -> {
                        })
                        .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                            currentColor = selectedColor;
                            binding.editText.setTextColor(selectedColor);
                        })
                        .setNegativeButton("cancel", (dialog, which) -> {
                        })
                        .lightnessSliderOnly()
                        .build()
                        .show();
                break;
        }

        // Creating from the current typeface with NORMAL drops its old style but keeps the chosen
        // font. Then exactly one of the four combinations below is applied; bold plus italic gives
        // BOLD_ITALIC. This also runs after a color click.
        Typeface font = Typeface.create(binding.editText.getTypeface(), Typeface.NORMAL);

        if (bBold && bItalic) {
            binding.editText.setTypeface(font, Typeface.BOLD_ITALIC);
        } else if (bBold) {
            binding.editText.setTypeface(font, Typeface.BOLD);
        } else if (bItalic) {
            binding.editText.setTypeface(font, Typeface.ITALIC);
        } else {
            binding.editText.setTypeface(font, Typeface.NORMAL);
        }

        binding.editText.invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value is used directly as the size in sp, so progress 0 gives size 0.
        binding.editText.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fade animations replace the default transition when the screen finishes.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        // Cleared before super; the next activity's onResume then sets itself as current.
        MainBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
