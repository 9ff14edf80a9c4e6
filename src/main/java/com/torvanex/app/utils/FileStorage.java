/*
 * Resolves per-type folders (image, download, cache) under the app's external files area, and
 * reads text files bundled in the app assets. getInstance lazily creates and hands out one shared
 * instance. getStorageDir chooses the path and creates the folder for each public directory
 * getter.
 */
package com.torvanex.app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.torvanex.zzjeq.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileStorage {

    private static FileStorage instance;

    private FileStorage() {

    }

    public static FileStorage getInstance() {
        if (instance == null) {
            instance = new FileStorage();
        }
        return instance;
    }


    /**
     * When storage is mounted, the path is built by hand as
     * Android/data/com.torvanex.zzjeq/files/<type>. Otherwise getExternalFilesDir(null) is used. The
     * folder is created if absent.
     */
    private File getStorageDir(String type) {
        StringBuilder sb = new StringBuilder();
        if (isExternalStorageMounted()) {
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb.append(File.separator).append("Android").append(File.separator).append("data");
            sb.append(File.separator).append("com.torvanex.zzjeq");
            sb.append(File.separator).append("files");
            sb.append(File.separator).append(type);
        } else {
            sb.append(MyApplication.getInstance().getExternalFilesDir(null).getAbsolutePath());
            sb.append(File.separator).append(type);
        }
        File file = new File(sb.toString());
        c.i.a.a.c("path==", sb.toString());
        // Creates the folder, with any missing parents, when the path is absent or is a file
        // rather than a directory; the File is returned either way.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }

    private boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public File getImageDir() {
        return getStorageDir("image");
    }

    public File getDownloadDir() {
        return getStorageDir("download");
    }

    public File getCacheDir() {
        return getStorageDir("cache");
    }

    public String readAssetFile(Context context, String jsonFileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader and the underlying asset stream even when reading
        // fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(jsonFileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line endings and none are added back, so a multi-line file comes
                // out as one line.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read error, the text gathered so far is returned instead of an exception; it
            // may be empty.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
