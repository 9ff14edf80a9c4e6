// Stand-in for a KLog-style static debug logger that the code calls under its shrunk name c.i.a.a
// (not served on Maven Central): the calls the code makes, written to android.util.Log.
package c.i.a;

import android.util.Log;

public class a {

    private static final String TAG = "KLog";

    private static boolean showLog = true;

    /** Turns the output on or off. */
    public static void i(boolean show) {
        showLog = show;
    }

    /** Logs the calling method's place. */
    public static void a() {
        b(caller());
    }

    public static void b(Object message) {
        if (showLog) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void c(String tag, Object message) {
        if (showLog) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void d(Object message) {
        if (showLog) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void e(String tag, Object message) {
        if (showLog) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void g(Object message) {
        if (showLog) {
            Log.e(TAG, String.valueOf(message));
        }
    }

    /** Logs a JSON text. */
    public static void j(String json) {
        if (showLog) {
            Log.d(TAG, String.valueOf(json));
        }
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StackTraceElement element = trace.length > 2 ? trace[2] : trace[trace.length - 1];
        return element.getClassName() + "." + element.getMethodName() + "(" + element.getFileName() + ":"
                + element.getLineNumber() + ")";
    }
}
