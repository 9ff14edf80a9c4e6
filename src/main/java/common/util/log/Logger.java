package common.util.log;

import android.util.Log;

/**
 * The app's static debug logger. The screens call it under several names (debug, log, print, d,
 * info, error, json and the tagged forms); every call goes to android.util.Log, under the given tag
 * or "Logger".
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void debug(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(Object message) {
        debug(message);
    }

    public static void log(Object message) {
        debug(message);
    }

    public static void log(String tag, Object message) {
        debug(tag, message);
    }

    public static void logWithTag(String tag, Object message) {
        debug(tag, message);
    }

    public static void logTagged(String tag, Object message) {
        debug(tag, message);
    }

    public static void print(Object message) {
        debug(message);
    }

    public static void printValue(String name, Object value) {
        debug(name, String.valueOf(value));
    }

    public static void json(String json) {
        debug(json);
    }

    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(Object message) {
        error(message);
    }
}
