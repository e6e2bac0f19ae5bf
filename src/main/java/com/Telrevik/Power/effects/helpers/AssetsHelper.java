/*
 * Lists the direct entries of one asset folder as sorted full asset paths.
 */
package com.Telrevik.Power.effects.helpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public class AssetsHelper {
    /**
     * Asset paths ("folder/name") of the files and folders directly under folder, sorted.
     */
    public static ArrayList<String> getListFilesAndFolders(Context context, String folder) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // Any exception while listing or sorting is swallowed, so the caller gets an empty
            // list instead of an error.
            String[] names = context.getAssets().list(folder);
            Arrays.sort(names);
            for (String name : names) {
                // The bare names are sorted, so the shared prefix keeps the paths in that same
                // order.
                list.add(folder + "/" + name);
            }
        } catch (Exception e) {
        }
        return list;
    }
}
