/*
 * Implements PrefsStore on a private SharedPreferences file named "share_data". The value type is
 * chosen from the runtime class of the default object or the stored object. A lazily created
 * synchronized singleton hands out the instance. Writes go through EditorCommitter, which prefers
 * the asynchronous apply and falls back to the blocking commit.
 */
package com.torvanex.library_base.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPrefsStore implements PrefsStore {

    private static PrefsStore instance = null;

    private SharedPrefsStore() {

    }

    /**
     * synchronized stops two threads from each creating an instance on the first concurrent call.
     */
    public synchronized static PrefsStore getInstance() {
        if (instance == null) {
            instance = new SharedPrefsStore();
        }
        return instance;
    }

    @Override
    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);

        // The default's class picks the getter, so a default of 0 reads an int. A null default, or
        // a default of any other type, returns null. A key stored under a different type makes the
        // getter throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    @Override
    public void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 becomes "1.5" and can
            // be read back only with a String default. A null object throws NullPointerException
            // here.
            editor.putString(key, object.toString());
        }

        EditorCommitter.applyOrCommit(editor);

    }

    @Override
    public void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        EditorCommitter.applyOrCommit(editor);

    }

    private static class EditorCommitter {
        /**
         * Looked up once when the nested class initialises, and null if Editor has no apply
         * method.
         */
        private static final Method applyMethod = findApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                // When apply is found and invoked without error, the method returns; a reflection
                // failure falls through to commit.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }

            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }

            return null;
        }
    }
}
