package com.torvanex.library_base.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Disk cache of serializable values, one file per key under the app's cache folder "ACache".
 * Values survive restarts until removed.
 */
public class ACache {
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        synchronized (this) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
                out.writeObject(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The stored value, or null when there is none or it can't be read back.
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        synchronized (this) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return in.readObject();
            } catch (Exception e) {
                return null;
            }
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        // callers parse the text as it comes (the search-history screens read it as a JSON array): nothing stored is ""
        return value == null ? "" : value.toString();
    }

    /**
     * -1 when nothing numeric is stored.
     */
    public int getAsInt(String key) {
        Object value = getAsObject(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public boolean getAsBoolean(String key) {
        return Boolean.TRUE.equals(getAsObject(key));
    }

    public boolean remove(String key) {
        return file(key).delete();
    }
}
