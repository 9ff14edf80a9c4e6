package app.logging;

/**
 * One queued log record of {@link Logger}: its level, tag, message and the throwable, if any.
 */
public class LogEntry {

    private final int level;
    private final String tag;
    private final String message;
    private final Throwable throwable;

    public LogEntry(int level, String tag, String message, Throwable throwable) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    public int getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
