/*
 * Lists the font files bundled under the fonts asset folder by their bare file names.
 */
package com.Telrevik.Power.effects.helpers;

import android.content.Context;

import java.util.ArrayList;

public class DataUtils {
    /**
     * File names in assets/fonts, e.g. "aqua.ttf".
     */
    public static ArrayList<String> getListFont(Context context) {
        ArrayList<String> list = new ArrayList<>();
        for (String path : AssetsHelper.getListFilesAndFolders(context, "fonts")) {
            // Strips the folder prefix that AssetsHelper adds to every path.
            list.add(path.substring("fonts/".length()));
        }
        return list;
    }
}
