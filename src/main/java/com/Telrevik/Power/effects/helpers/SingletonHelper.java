/*
 * Holds one process-wide SingletonHelper with references to open screens, the selected pack and a
 * lazily loaded online config. The context field must be set before getOnlineConfig or any effect
 * asset list is used, since both read through it. The effect lists are read from the assets again
 * on each call and are not cached.
 */
package com.Telrevik.Power.effects.helpers;

import android.content.Context;

import com.Telrevik.Power.effects.activities.EditorActivity;
import com.Telrevik.Power.effects.activities.MirrorImageActivity;
import com.Telrevik.Power.effects.activities.WarningActivity;
import com.Telrevik.Power.effects.objects.OnlineConfigObject;
import com.Telrevik.Power.effects.objects.ResObject;
import com.Telrevik.Power.effects.utils.Constants;

import java.util.ArrayList;

/**
 * State shared between screens.
 */
public class SingletonHelper {
    private static SingletonHelper instance;

    public Context context;
    public WarningActivity activityWarning;
    public EditorActivity activityEditor;
    public MirrorImageActivity activityMirror;
    public ResObject selectedResObject;
    public ArrayList<String> listStickerDemo = new ArrayList<>();

    private OnlineConfigObject onlineConfig;

    public static SingletonHelper getInstance() {
        if (instance == null)
            instance = new SingletonHelper();
        return instance;
    }

    /**
     * The first call starts from the JSON saved by the last successful fetch.
     */
    public OnlineConfigObject getOnlineConfig() {
        // Built once and then kept for the process; the tests force a fresh parse by clearing this
        // field.
        if (onlineConfig == null) {
            onlineConfig = new OnlineConfigObject();
            String saved = PreferenceHelper.getString(context, Constants.TBA_ONLINE_SAVED, "");
            // An empty saved string means no fetch has succeeded yet, so the object keeps its
            // defaults.
            if (saved.length() > 0)
                onlineConfig.loadDataFromJson(saved, false);
        }
        return onlineConfig;
    }

    public ArrayList<String> getListBordersAsset() {
        return getListEffectAsset("effect/borders");
    }

    public ArrayList<String> getListOverlaysAsset() {
        return getListEffectAsset("effect/overlays");
    }

    public ArrayList<String> getListTexturesAsset() {
        return getListEffectAsset("effect/textures");
    }

    /**
     * Slot 0 is null, the "none" item of the effect panel.
     */
    private ArrayList<String> getListEffectAsset(String folder) {
        ArrayList<String> list = AssetsHelper.getListFilesAndFolders(context, folder);
        // Two border assets give [null, "effect/borders/a", "effect/borders/b"], so asset i sits
        // at index i+1.
        list.add(0, null);
        return list;
    }
}
