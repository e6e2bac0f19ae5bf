/*
 * Locates the app's photo files on external storage and measures or deletes file trees
 * recursively.
 */
package com.Telrevik.Power.effects.helpers;

import android.os.Environment;

import com.Telrevik.Power.effects.BuildConfig;

import java.io.File;

public class FileManagerHelper {
    public static File getTempFile() {
        // The name is fixed, so each call returns the same path and a new temp photo replaces the
        // previous one.
        return new File(Environment.getExternalStorageDirectory(), ".temp_photo.jpg");
    }

    /**
     * The folder the editor and the mirror save into and the gallery lists.
     */
    public static File getSavedPhotoFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BuildConfig.PHOTO_PATH_SAVED_PHOTO);
        // mkdirs runs on every call and its result is ignored, so the folder can still be missing
        // if creation failed.
        folder.mkdirs();
        return folder;
    }

    public static long getFileSize(File file) {
        // A plain file or a missing path returns length(), which is 0 for a missing file.
        if (!file.isDirectory())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error, and such a folder then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    public static boolean deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        // Children are deleted first because delete fails on a non-empty folder; the result
        // reflects only this top-level delete.
        return file.delete();
    }
}
