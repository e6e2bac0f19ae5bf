/*
 * Finds the storage folder for downloaded packs of one type and lists the entries of a folder.
 */
package com.Telrevik.Power.effects.helpers;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Downloaded packs live in filesDir/res/&lt;type name&gt;/&lt;pack name&gt;.
 */
public class ResourceHelper {
    public static File getResourcePath(Context context, String typeName) {
        // The folder is created on demand, so callers get a usable path even before the first
        // download.
        File folder = new File(context.getFilesDir(), "res/" + typeName);
        folder.mkdirs();
        return folder;
    }

    public static ArrayList<File> getResFiles(String path) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            // File sorts by path, so entries come back in name order; an unreadable or missing
            // folder gives an empty list.
            Arrays.sort(files);
            list.addAll(Arrays.asList(files));
        }
        return list;
    }
}
