package app.logging;

/**
 * Console output of {@link Logger}: one method per level, with and without a throwable.
 */
public interface LogBackend {

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message);

    void debugWithException(String tag, String message, Throwable throwable);

    void infoWithException(String tag, String message, Throwable throwable);

    void warnWithException(String tag, String message, Throwable throwable);

    void errorWithException(String tag, String message, Throwable throwable);
}
