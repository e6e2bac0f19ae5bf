package com.Telrevik.Power.effects.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.databinding.MirrorImageActivityBinding;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.interfaces.HandleResult;

/**
 * The mirror: the picked photo with its left half mirrored onto the right, effects, stickers and
 * text over it; save writes it into the saved-photos folder.
 */
public class MirrorImageActivity extends BaseEditActivity {

    MirrorImageActivityBinding binding;
    Bitmap bitmapMirror;

    /**
     * The photo with its left half (x < w/2) drawn mirrored onto the right half, so pixel (x, y)
     * equals pixel (w-1-x, y).
     */
    public static Bitmap mirror(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = width / 2; x < width; x++) {
                pixels[y * width + x] = pixels[y * width + width - 1 - x];
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mirror_image_activity);
        SingletonHelper.getInstance().activityMirror = this;
        layerContainer = binding.viewEditorContainer;

        Bitmap bitmapPhoto = loadPhoto();
        if (bitmapPhoto == null) {
            return;
        }
        bitmapMirror = mirror(bitmapPhoto);
        ImageView ivPhoto = binding.viewEditorContainer.findViewById(R.id.iv_photo);
        ivPhoto.setImageBitmap(bitmapMirror);
        fitContainer(binding.viewEditorContainer, bitmapMirror.getWidth(), bitmapMirror.getHeight());

        addEffectPanel(binding.mirrorEffectFragmentContainer, bitmapMirror, new HandleResult() {
            @Override
            public void onSuccessful(Object Param) {
                ivPhoto.setImageBitmap((Bitmap) Param);
            }

            @Override
            public void onFail(Object Param) {
            }
        });

        binding.mirrorHeader.findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        binding.mirrorHeader.findViewById(R.id.btn_save).setOnClickListener(v ->
                saveContainer(binding.viewEditorContainer, bitmapMirror.getWidth(), bitmapMirror.getHeight()));
        binding.mirrorViewFlipper.findViewById(R.id.btn_effect).setOnClickListener(v -> binding.mirrorViewFlipper.setDisplayedChild(1));
        binding.mirrorViewFlipper.findViewById(R.id.btn_sticker).setOnClickListener(v -> binding.mirrorViewFlipper.setDisplayedChild(2));
        binding.mirrorViewFlipper.findViewById(R.id.btn_text).setOnClickListener(v -> openText());

        // The bar sets the opacity of the layer touched (or added) last.
        binding.seekbarTransparent.setMax(100);
        binding.seekbarTransparent.setProgress(100);
        binding.seekbarTransparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (selectedLayer != null) {
                    selectedLayer.setAlpha(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        setupStickerPager(binding.viewStickerTools);
    }

    /**
     * The bar shows the opacity of the layer just selected.
     */
    @Override
    public void selectLayer(View layer) {
        super.selectLayer(layer);
        binding.seekbarTransparent.setProgress(Math.round(layer.getAlpha() * 100));
    }

    /**
     * From the effects or the sticker panel, back returns to the tools.
     */
    @Override
    public void onBackPressed() {
        if (binding.mirrorViewFlipper.getDisplayedChild() != 0) {
            binding.mirrorViewFlipper.setDisplayedChild(0);
        } else {
            super.onBackPressed();
        }
    }
}
