package com.Telrevik.Power.effects;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Mends the host: Robolectric lists a folder of the APK's assets with every path below it
 * ("classic/icon"), where Android lists its direct children ("classic"), as the pack lists
 * (AssetsHelper, StickerPagerAdapter) expect. Registered for every run in robolectric.properties.
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class ShadowAssetListing extends ShadowArscAssetManager14 {
    @Implementation(minSdk = 34)
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        if (names == null)
            return null;
        LinkedHashSet<String> children = new LinkedHashSet<>();
        for (String name : names)
            children.add(name.split("/")[0]);
        return children.toArray(new String[0]);
    }
}
