package com.Telrevik.Power.effects.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.adapter.EffectAdapter;
import com.Telrevik.Power.effects.adapter.FilterAdapter;
import com.Telrevik.Power.effects.adapter.FilterTypeAdapter;
import com.Telrevik.Power.effects.helpers.AssetsHelper;
import com.Telrevik.Power.effects.helpers.BitmapHelper;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.interfaces.HandleResult;
import com.Telrevik.Power.effects.objects.FilterParamObject;
import com.Telrevik.Power.effects.objects.ResFilterObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Effects panel. The host sets bitmap and handleResult before adding it; every pick is made on
 * bitmap and the result goes to handleResult.onSuccessful. Slot 0 of each tab hands bitmap back.
 */
public class EffectFragment extends Fragment {
    public Bitmap bitmap;
    public HandleResult handleResult;

    RecyclerView recyclerEffect;
    RecyclerView recyclerFilterType;
    RecyclerView recyclerFilter;
    FilterTypeAdapter filterTypeAdapter;

    // The last pick of each filter pack, keyed by the folder name onFilterSelected receives.
    HashMap<String, FilterParamObject> filterParams = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_effect, container, false);
        recyclerEffect = rootView.findViewById(R.id.recyclerEffect);
        recyclerFilterType = rootView.findViewById(R.id.recyclerFilterType);
        recyclerFilter = rootView.findViewById(R.id.recyclerFilter);
        recyclerEffect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerFilterType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        rootView.findViewById(R.id.tabFx).setOnClickListener(view -> showEffects(EffectAdapter.TypeAdapter.FX));
        rootView.findViewById(R.id.tabBorder).setOnClickListener(view -> showEffects(EffectAdapter.TypeAdapter.Border));
        rootView.findViewById(R.id.tabOverlay).setOnClickListener(view -> showEffects(EffectAdapter.TypeAdapter.Overlay));
        rootView.findViewById(R.id.tabTexture).setOnClickListener(view -> showEffects(EffectAdapter.TypeAdapter.Texture));
        rootView.findViewById(R.id.tabFilters).setOnClickListener(view -> showFilters());

        showEffects(EffectAdapter.TypeAdapter.FX);
        return rootView;
    }

    void showEffects(EffectAdapter.TypeAdapter type) {
        EffectAdapter adapter = new EffectAdapter(true, type, this, index -> {
            switch (type) {
                case FX:
                    handleResult.onSuccessful(setFilterCopy(index, bitmap));
                    break;
                case Border:
                    handleResult.onSuccessful(setBorderCopy(bitmap, index));
                    break;
                case Overlay:
                    handleResult.onSuccessful(pipelineCopy(bitmap, index));
                    break;
                case Texture:
                    handleResult.onSuccessful(filterMultiplyCopy(bitmap, index));
                    break;
            }
        }, R.color.d_while, R.color.primary, 100);
        adapter.setSelectedIndexChangedListener(index -> { });
        recyclerEffect.setAdapter(adapter);

        recyclerEffect.setVisibility(View.VISIBLE);
        recyclerFilterType.setVisibility(View.GONE);
        recyclerFilter.setVisibility(View.GONE);
    }

    void showFilters() {
        filterTypeAdapter = new FilterTypeAdapter(getContext(), this, downloadedFilters(), AssetsHelper.getListFilesAndFolders(getContext(), "filters"));
        recyclerFilterType.setAdapter(filterTypeAdapter);

        recyclerEffect.setVisibility(View.GONE);
        recyclerFilterType.setVisibility(View.VISIBLE);
        recyclerFilter.setVisibility(View.GONE);
    }

    ArrayList<File> downloadedFilters() {
        return ResourceHelper.getResFiles(ResourceHelper.getResourcePath(getContext(), ResFilterObject.getTypeNameStatic()).getPath());
    }

    /**
     * Packs downloaded in the store show in the Filters list on return; the host calls this.
     */
    public void refreshFilters() {
        if (filterTypeAdapter != null) {
            filterTypeAdapter.update(downloadedFilters(), AssetsHelper.getListFilesAndFolders(getContext(), "filters"));
        }
    }

    /**
     * A downloaded pack; onFilterSelected gets its folder name.
     */
    public void onFilterClick(File folder) {
        showFilter(folder, folder.getName());
    }

    /**
     * An asset pack; onFilterSelected gets its asset path.
     */
    public void onFilterClick(String folder) {
        showFilter(folder, folder);
    }

    void showFilter(Object folder, String key) {
        if (!filterParams.containsKey(key)) {
            filterParams.put(key, new FilterParamObject());
        }
        recyclerFilter.setAdapter(new FilterAdapter(getContext(), this, folder, filterParams.get(key)));
        recyclerFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Layers are absolute file paths (downloaded pack) or asset paths. data is drawn over the
     * photo, data2 with SCREEN, data3 with MULTIPLY; mode is kept as given and not used. Position
     * 0 has no layers, so bitmap comes back unchanged.
     */
    public void onFilterSelected(String folder, String data, String data2, String data3, int position, int mode) {
        filterParams.get(folder).setPosition(position);
        handleResult.onSuccessful(drawLayer(drawLayer(drawLayer(bitmap, data, null), data2, PorterDuff.Mode.SCREEN), data3, PorterDuff.Mode.MULTIPLY));
    }

    /**
     * 22 colour effects at index 1..22; index 0 returns src.
     */
    public Bitmap setFilterCopy(int index, Bitmap src) {
        if (index == 0) {
            return src;
        }
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(getFxMatrix(index)));
        new Canvas(result).drawBitmap(src, 0, 0, paint);
        return result;
    }

    public Bitmap setBorderCopy(Bitmap src, int index) {
        return drawLayer(src, SingletonHelper.getInstance().getListBordersAsset().get(index), null);
    }

    public Bitmap pipelineCopy(Bitmap src, int index) {
        return drawLayer(src, SingletonHelper.getInstance().getListOverlaysAsset().get(index), PorterDuff.Mode.SCREEN);
    }

    public Bitmap filterMultiplyCopy(Bitmap src, int index) {
        return drawLayer(src, SingletonHelper.getInstance().getListTexturesAsset().get(index), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Draws the layer at path scaled over a copy of src (mode null: plain alpha over). A null path
     * or a layer that can't be read returns src.
     */
    Bitmap drawLayer(Bitmap src, String path, PorterDuff.Mode mode) {
        if (path == null) {
            return src;
        }
        Bitmap layer = BitmapHelper.decodeItem(getContext(), new File(path).isAbsolute() ? new File(path) : path);
        return layer == null ? src : BitmapHelper.drawLayer(src, layer, mode);
    }

    static ColorMatrix getFxMatrix(int index) {
        ColorMatrix matrix = new ColorMatrix();
        switch (index) {
            case 1: // grayscale
                matrix.setSaturation(0);
                break;
            case 2: // sepia
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 3: // invert
                matrix.set(scale(-1, -1, -1, 255));
                break;
            case 4: // faded colours
                matrix.setSaturation(0.4f);
                break;
            case 5: // vivid colours
                matrix.setSaturation(2f);
                break;
            case 6: // channels r,g,b -> g,b,r
                matrix.set(new float[]{0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 7: // channels r,g,b -> b,r,g
                matrix.set(new float[]{0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 8: // red and blue swapped
                matrix.set(new float[]{0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 9: // brighter
                matrix.set(scale(1, 1, 1, 50));
                break;
            case 10: // darker
                matrix.set(scale(1, 1, 1, -50));
                break;
            case 11: // more contrast
                matrix.set(scale(1.5f, 1.5f, 1.5f, -64));
                break;
            case 12: // less contrast
                matrix.set(scale(0.6f, 0.6f, 0.6f, 51));
                break;
            case 13: // warm
                matrix.set(scale(1.2f, 1f, 0.8f, 0));
                break;
            case 14: // cool
                matrix.set(scale(0.8f, 1f, 1.2f, 0));
                break;
            case 15: // red channel only
                matrix.set(scale(1, 0, 0, 0));
                break;
            case 16: // green tint
                matrix.set(scale(0.9f, 1.3f, 0.9f, 0));
                break;
            case 17: // hue turned around the red axis
                matrix.setRotate(0, 90);
                break;
            case 18: // hue turned around the green axis
                matrix.setRotate(1, 90);
                break;
            case 19: // hue turned around the blue axis
                matrix.setRotate(2, 90);
                break;
            case 20: // polaroid
                matrix.set(new float[]{1.438f, -0.062f, -0.062f, 0, -8, -0.122f, 1.378f, -0.122f, 0, 13, -0.016f, -0.016f, 1.483f, 0, -5, 0, 0, 0, 1, 0});
                break;
            case 21: // hard black and white
                matrix.setSaturation(0);
                matrix.postConcat(new ColorMatrix(scale(2f, 2f, 2f, -128)));
                break;
            case 22: // vintage: sepia, faded
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                matrix.postConcat(new ColorMatrix(scale(0.7f, 0.7f, 0.7f, 40)));
                break;
        }
        return matrix;
    }

    static float[] scale(float r, float g, float b, float offset) {
        return new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0};
    }
}
