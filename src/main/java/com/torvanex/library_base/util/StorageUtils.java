/*
 * Gives one lazily created shared instance access to the application's cache directory, through
 * BaseApplication's global context, and reads bundled asset files as UTF-8 text.
 */
package com.torvanex.library_base.util;

import android.content.Context;

import com.torvanex.library_base.application.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's cache folder and its bundled asset files.
 */
public class StorageUtils {
    private static StorageUtils instance;

    /**
     * Synchronized, so threads that race on the first call still get a single instance.
     */
    public static synchronized StorageUtils getInstance() {
        if (instance == null) {
            instance = new StorageUtils();
        }
        return instance;
    }

    public File getCacheDir() {
        File dir = BaseApplication.getGlobalContext().getCacheDir();
        // Makes sure the directory and its parents exist before the File is returned; if it
        // already exists, this does nothing.
        dir.mkdirs();
        return dir;
    }

    /** The asset's text in UTF-8, or "" when there is no such asset. */
    public String readAssetText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads 8 KB chunks into one buffer and decodes only at the end, so a multi-byte
            // character split across chunks still decodes correctly.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Also returned when a read fails partway, not only when the asset is missing.
            return "";
        }
    }
}
