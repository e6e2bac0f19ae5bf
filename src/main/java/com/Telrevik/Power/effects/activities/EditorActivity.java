/*
 * Builds the editor over a picked photo: the photo view shows the current effect result, blended
 * with an overlay when one is chosen, while frame, background and sticker views sit around it, and
 * Save draws the editor container at the photo's own pixel size. The effect panel hands each new
 * bitmap to bitmapEffect, and showPhoto rebuilds the picture from bitmapEffect and bitmapOverlay,
 * so either can change without losing the other. Tapping a frame, overlay or background type
 * clears or refills the matching item list from the chosen pack. Store returns and the background
 * photo pick both come back through onActivityResult.
 */
package com.Telrevik.Power.effects.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.adapter.BackgroundAdapter;
import com.Telrevik.Power.effects.adapter.BackgroundTypeAdapter;
import com.Telrevik.Power.effects.adapter.FrameAdapter;
import com.Telrevik.Power.effects.adapter.FrameTypeAdapter;
import com.Telrevik.Power.effects.adapter.OverlayAdapter;
import com.Telrevik.Power.effects.adapter.OverlayTypeAdapter;
import com.Telrevik.Power.effects.databinding.EditorActivityBinding;
import com.Telrevik.Power.effects.helpers.AssetsHelper;
import com.Telrevik.Power.effects.helpers.BitmapHelper;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.interfaces.HandleResult;
import com.Telrevik.Power.effects.objects.ResFrameObject;
import com.Telrevik.Power.effects.objects.ResPatternObject;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.ArrayList;

/**
 * The editor: the picked photo with effects, a frame, an overlay, a background, stickers and
 * text; Save writes the result into the saved-photos folder.
 */
public class EditorActivity extends BaseEditActivity {

    /**
     * Differs from REQUEST_STORE (100), which the base class handles, so both results can be told
     * apart after the super call.
     */
    public static final int REQUEST_BACKGROUND_PHOTO = 101;

    EditorActivityBinding binding;
    /**
     * The picked photo, the last effect result, and the overlay blended over it (or null).
     */
    Bitmap bitmapPhoto, bitmapEffect, bitmapOverlay;
    /**
     * The color last confirmed in the picker, offered as its starting color next time; it has no
     * effect on screen until a color is chosen.
     */
    int backgroundColor = Color.WHITE;
    /**
     * Kept as fields because refreshLists reloads their type lists after a store visit; the
     * overlay type list comes only from assets and is never reloaded.
     */
    FrameTypeAdapter frameTypeAdapter;
    BackgroundTypeAdapter backgroundTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.editor_activity);
        SingletonHelper.getInstance().activityEditor = this;
        // Must be set before any layer is added, since addLayer sizes new layers from this
        // container and adds them to it.
        layerContainer = binding.viewEditorContainer;

        // On failure loadPhoto has already shown a message and called finish(); returning here
        // skips the setup, which all needs the photo.
        bitmapPhoto = loadPhoto();
        if (bitmapPhoto == null) {
            return;
        }
        // The unedited photo is the base for showPhoto until the first effect result arrives.
        bitmapEffect = bitmapPhoto;
        binding.ivPhoto.setImageBitmap(bitmapPhoto);
        // The container takes the photo's proportions: a 2000x1000 photo in a 1080x1500 parent
        // gives scale min(0.54, 1.5) = 0.54, so 1080x540.
        fitContainer(binding.viewEditorContainer, bitmapPhoto.getWidth(), bitmapPhoto.getHeight());

        addEffectPanel(binding.effectFragmentContainer, bitmapPhoto, new HandleResult() {
            @Override
            public void onSuccessful(Object Param) {
                // Each effect result replaces the base, and showPhoto lays the chosen overlay over
                // it again, so the overlay survives a change of effect.
                bitmapEffect = (Bitmap) Param;
                showPhoto();
            }

            @Override
            public void onFail(Object Param) {
            }
        });

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Saves at the photo's pixel size, not the on-screen size; saveContainer scales the canvas
        // up from the container's size.
        binding.btnSave.setOnClickListener(v -> saveContainer(binding.viewEditorContainer, bitmapPhoto.getWidth(), bitmapPhoto.getHeight()));
        // Child indexes 0 to 4 must match the order of the panels in the editor layout; Text opens
        // its own screen instead of a panel.
        binding.btnEffect.setOnClickListener(v -> binding.editorViewFlipper.setDisplayedChild(0));
        binding.btnFrame.setOnClickListener(v -> binding.editorViewFlipper.setDisplayedChild(1));
        binding.btnOverlay.setOnClickListener(v -> binding.editorViewFlipper.setDisplayedChild(2));
        binding.btnBackground.setOnClickListener(v -> binding.editorViewFlipper.setDisplayedChild(3));
        binding.btnSticker.setOnClickListener(v -> binding.editorViewFlipper.setDisplayedChild(4));
        binding.btnText.setOnClickListener(v -> openText());
        binding.btnFrameStore.setOnClickListener(v -> openStore(ShopActivity.TAB_FRAMES));
        binding.btnBackgroundStore.setOnClickListener(v -> openStore(ShopActivity.TAB_PATTERNS));

        for (RecyclerView recyclerView : new RecyclerView[]{binding.rvFrameType, binding.rvFrame, binding.rvOverlayType,
                binding.rvOverlay, binding.rvBackgroundType, binding.rvBackground}) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }

        // Frames: Empty, asset packs, downloaded packs; a pack lists its frames.
        frameTypeAdapter = new FrameTypeAdapter(this, getFrameTypes(), (position, obj) -> {
            // null is the Empty entry at index 0 of getFrameTypes; it removes the frame and
            // empties the frame list.
            if (obj == null) {
                binding.ivFrame.setImageDrawable(null);
                binding.rvFrame.setAdapter(null);
            } else {
                // obj is an asset folder path or a downloaded pack folder; getPackItems reads
                // either and leaves out the pack's icon.
                binding.rvFrame.setAdapter(new FrameAdapter(this, getPackItems(this, obj),
                        (index, frame) -> binding.ivFrame.setImageBitmap(BitmapHelper.decodeItem(this, frame))));
            }
        });
        binding.rvFrameType.setAdapter(frameTypeAdapter);

        // Overlays: Empty, then the asset packs; a pack lists its overlays.
        ArrayList<String> overlayTypes = new ArrayList<>();
        // The leading null is the Empty choice, handled by the file == null branch below.
        overlayTypes.add(null);
        overlayTypes.addAll(AssetsHelper.getListFilesAndFolders(this, "overlays"));
        binding.rvOverlayType.setAdapter(new OverlayTypeAdapter(this, overlayTypes, (position, file) -> {
            if (file == null) {
                // With no overlay, showPhoto shows the effect result alone.
                bitmapOverlay = null;
                showPhoto();
                binding.rvOverlay.setAdapter(null);
            } else {
                ArrayList<String> overlays = new ArrayList<>();
                // Overlays come only from asset folders, so every pack item is a path String and
                // the cast holds.
                for (Object item : getPackItems(this, file)) {
                    overlays.add((String) item);
                }
                binding.rvOverlay.setAdapter(new OverlayAdapter(this, overlays, (index, overlay) -> {
                    bitmapOverlay = BitmapHelper.decodeItem(this, overlay);
                    showPhoto();
                }));
            }
        }));

        // Backgrounds: Empty, Color, Photo, then the pattern packs.
        backgroundTypeAdapter = new BackgroundTypeAdapter(this, getBackgroundTypes(), (position, object) -> {
            // Every type tap empties the pattern list first; only a pattern pack fills it again.
            binding.rvBackground.setAdapter(null);
            // Positions 0 to 2 are the three fixed entries that getBackgroundTypes adds first
            // (Empty, Color, Photo); from 3 on each entry is a pattern pack.
            if (position == 0) {
                showBackground(null, ImageView.ScaleType.FIT_XY);
            } else if (position == 1) {
                // A color is applied only on ok; the selection listener and cancel do nothing, so
                // moving the wheel leaves the background as it was.
                ColorPickerDialogBuilder.with(this)
                        .setTitle("Choose color")
                        .initialColor(backgroundColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(8)
                        .setOnColorSelectedListener(selectedColor -> {
                        })
                        .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                            backgroundColor = selectedColor;
                            showBackground(new ColorDrawable(selectedColor), ImageView.ScaleType.FIT_XY);
                        })
                        .setNegativeButton("cancel", (dialog, which) -> {
                        })
                        .lightnessSliderOnly()
                        .build()
                        .show();
            } else if (position == 2) {
                // The picked image comes back in onActivityResult under REQUEST_BACKGROUND_PHOTO.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_BACKGROUND_PHOTO);
            } else {
                binding.rvBackground.setAdapter(new BackgroundAdapter(this, getPackItems(this, object), (index, item) -> {
                    BitmapDrawable pattern = new BitmapDrawable(getResources(), BitmapHelper.decodeItem(this, item));
                    // Repeating in both directions fills the background with copies of a small
                    // tile instead of one stretched image.
                    pattern.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    showBackground(pattern, ImageView.ScaleType.FIT_XY);
                }));
            }
        });
        binding.rvBackgroundType.setAdapter(backgroundTypeAdapter);

        setupStickerPager(binding.viewStickerTools);
    }

    /**
     * Order matters: index 0 must stay null for the Empty branch, then asset folder paths under
     * frames, then downloaded frame pack folders.
     */
    ArrayList<Object> getFrameTypes() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(null);
        list.addAll(AssetsHelper.getListFilesAndFolders(this, "frames"));
        list.addAll(ResourceHelper.getResFiles(ResourceHelper.getResourcePath(this, ResFrameObject.getTypeNameStatic()).getPath()));
        return list;
    }

    ArrayList<Object> getBackgroundTypes() {
        ArrayList<Object> list = new ArrayList<>();
        // The three icon resource ids go in as decimal text, like the String asset paths that
        // follow; onCreate's listener depends on their positions 0 to 2.
        list.add(String.valueOf(R.drawable.ic_bg_empty));
        list.add(String.valueOf(R.drawable.ic_bg_color));
        list.add(String.valueOf(R.drawable.ic_bg_photo));
        list.addAll(AssetsHelper.getListFilesAndFolders(this, "backgrounds"));
        list.addAll(ResourceHelper.getResFiles(ResourceHelper.getResourcePath(this, ResPatternObject.getTypeNameStatic()).getPath()));
        return list;
    }

    /**
     * The effect result, with the overlay screen-blended over it when one is chosen.
     */
    void showPhoto() {
        // The blend always starts from bitmapEffect, never from what the view shows now, so
        // choosing another overlay replaces the old one instead of stacking on it.
        binding.ivPhoto.setImageBitmap(bitmapOverlay == null ? bitmapEffect
                : BitmapHelper.drawLayer(bitmapEffect, bitmapOverlay, PorterDuff.Mode.SCREEN));
    }

    /**
     * A background fills the picture and the photo shrinks inside it, so it shows as a border.
     */
    void showBackground(Drawable drawable, ImageView.ScaleType scaleType) {
        binding.ivBackground.setScaleType(scaleType);
        binding.ivBackground.setImageDrawable(drawable);
        // A tenth of the container width on every side, e.g. 108 px for a 1080 px container, so
        // the background shows as a border; Empty sets it back to 0. The width is read at call
        // time, so the container must already be laid out.
        int padding = drawable == null ? 0 : binding.viewEditorContainer.getWidth() / 10;
        binding.ivPhoto.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void refreshLists() {
        super.refreshLists();
        // After super refreshes stickers and filters, packs bought in the store are added to the
        // frame and background type lists.
        frameTypeAdapter.update(getFrameTypes());
        backgroundTypeAdapter.update(getBackgroundTypes());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an unreadable image leaves the background unchanged; a photo uses
        // CENTER_CROP so it fills the border area without distortion, while colors and patterns
        // use FIT_XY.
        if (requestCode == REQUEST_BACKGROUND_PHOTO && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = decodeUri(data.getData());
            if (bitmap != null) {
                showBackground(new BitmapDrawable(getResources(), bitmap), ImageView.ScaleType.CENTER_CROP);
            }
        }
    }
}
