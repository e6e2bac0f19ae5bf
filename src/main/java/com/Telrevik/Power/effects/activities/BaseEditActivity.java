package com.Telrevik.Power.effects.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.adapter.StickerPagerAdapter;
import com.Telrevik.Power.effects.fragments.EffectFragment;
import com.Telrevik.Power.effects.helpers.AssetsHelper;
import com.Telrevik.Power.effects.helpers.BitmapHelper;
import com.Telrevik.Power.effects.helpers.FileManagerHelper;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.interfaces.HandleResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * What the editor and the mirror screens share: the picked photo, draggable sticker and text
 * layers on a container, the sticker pager with its way into the store, and saving.
 */
public abstract class BaseEditActivity extends AppCompatActivity {

    public static final int REQUEST_STORE = 100;

    /**
     * Where stickers and text are added; set by the subclass in onCreate.
     */
    public ViewGroup layerContainer;
    /**
     * The layer the user touched (or added) last.
     */
    public View selectedLayer;
    public StickerPagerAdapter stickerPagerAdapter;
    ViewPager stickerViewPager;
    EffectFragment effectFragment;

    @Override
    protected void onResume() {
        super.onResume();
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        MainBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

    /**
     * The photo whose Uri the home screen passed as intent data; the screen closes when it
     * cannot be read.
     */
    public Bitmap loadPhoto() {
        Bitmap bitmap = decodeUri(getIntent().getData());
        if (bitmap == null) {
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            finish();
        }
        return bitmap;
    }

    public Bitmap decodeUri(Uri uri) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The images of a pack (a downloaded File folder or an asset folder path), without its icon.
     */
    public static ArrayList<Object> getPackItems(Context context, Object pack) {
        ArrayList<Object> items = new ArrayList<>();
        if (pack instanceof File) {
            for (File file : ResourceHelper.getResFiles(((File) pack).getPath())) {
                if (file.isFile() && !file.getName().equals("icon")) {
                    items.add(file);
                }
            }
        } else {
            for (String path : AssetsHelper.getListFilesAndFolders(context, (String) pack)) {
                if (!path.endsWith("/icon")) {
                    items.add(path);
                }
            }
        }
        return items;
    }

    /**
     * Puts the effects panel into container, working on bitmap and handing each result to
     * handleResult.
     */
    public void addEffectPanel(View container, Bitmap bitmap, HandleResult handleResult) {
        effectFragment = new EffectFragment();
        effectFragment.bitmap = bitmap;
        effectFragment.handleResult = handleResult;
        getSupportFragmentManager().beginTransaction().replace(container.getId(), effectFragment).commit();
    }

    /**
     * Sizes the container to the picture's proportions inside its parent, once the parent is laid
     * out.
     */
    public void fitContainer(View container, int width, int height) {
        View parent = (View) container.getParent();
        parent.post(() -> {
            float scale = Math.min(parent.getWidth() / (float) width, parent.getHeight() / (float) height);
            container.getLayoutParams().width = (int) (width * scale);
            container.getLayoutParams().height = (int) (height * scale);
            container.requestLayout();
        });
    }

    /**
     * Adds a bitmap as a layer in the middle of the container; the user drags it, and a touch makes
     * it the selected layer.
     */
    public View addLayer(Bitmap bitmap) {
        ImageView layer = new ImageView(this);
        layer.setScaleType(ImageView.ScaleType.FIT_XY);
        layer.setImageBitmap(bitmap);
        int width = Math.min(bitmap.getWidth(), layerContainer.getWidth() / 2);
        if (width <= 0) {
            width = bitmap.getWidth();
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width * bitmap.getHeight() / bitmap.getWidth());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layer.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        selectLayer(v);
                        startX = event.getRawX() - v.getTranslationX();
                        startY = event.getRawY() - v.getTranslationY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.setTranslationX(event.getRawX() - startX);
                        v.setTranslationY(event.getRawY() - startY);
                        break;
                }
                return true;
            }
        });
        layerContainer.addView(layer, params);
        selectLayer(layer);
        return layer;
    }

    /**
     * The layer the user touched or added; the mirror's opacity bar follows it.
     */
    public void selectLayer(View layer) {
        selectedLayer = layer;
    }

    /**
     * TextActivity hands the rendered text here.
     */
    public void onResultTextBitmap(Bitmap bitmap) {
        addLayer(bitmap);
    }

    /**
     * A tap in a StickerFragment grid.
     */
    public void addSticker(Object item) {
        Bitmap bitmap = BitmapHelper.decodeItem(this, item);
        if (bitmap != null) {
            addLayer(bitmap);
        }
    }

    public void openText() {
        startActivity(new Intent(this, TextActivity.class));
    }

    public void openStore(int tab) {
        Intent intent = new Intent(this, ShopActivity.class);
        intent.putExtra("tab", tab);
        startActivityForResult(intent, REQUEST_STORE);
    }

    /**
     * The pager and the store button inside a sticker panel (ids sticker_view_pager,
     * btn_sticker_store).
     */
    public void setupStickerPager(View stickerTools) {
        stickerViewPager = stickerTools.findViewById(R.id.sticker_view_pager);
        stickerPagerAdapter = new StickerPagerAdapter(getSupportFragmentManager(), this);
        stickerViewPager.setAdapter(stickerPagerAdapter);
        stickerTools.findViewById(R.id.btn_sticker_store).setOnClickListener(v -> openStore(ShopActivity.TAB_STICKERS));
    }

    /**
     * Lists the store can grow are read again on return from it.
     */
    public void refreshLists() {
        int current = stickerPagerAdapter.getCount() > 0 ? stickerViewPager.getCurrentItem() : -1;
        int position = stickerPagerAdapter.findPosition(stickerPagerAdapter.update(true, current));
        // The pager keeps the pages it made until it is handed the adapter again.
        stickerViewPager.setAdapter(stickerPagerAdapter);
        effectFragment.refreshFilters();
        if (position >= 0) {
            stickerViewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STORE) {
            refreshLists();
        }
    }

    /**
     * Draws the container at width x height (the picture's size) and writes it as a PNG into the
     * saved-photos folder.
     */
    public File saveContainer(View container, int width, int height) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(width / (float) container.getWidth(), height / (float) container.getHeight());
            container.draw(canvas);
            File file = new File(FileManagerHelper.getSavedPhotoFolder(), "IMG_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
            return file;
        } catch (Exception e) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
