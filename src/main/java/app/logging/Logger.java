/*
 * Static logging facade that sends tagged messages to an optional backend for console output and,
 * once a log directory is set, to one background writer thread that appends them to a file.
 * dispatch applies consoleLevel and fileLevel separately, then queues file entries in a bounded
 * queue. The writer thread drains that queue, adds a timestamp prefix and any stack trace, and
 * writes through LogFileWriter. It flushes on error entries, every 20 entries, or after a time
 * gap, and rotates the file to a single backup once it grows past the size limit. flush() stops
 * the writer with a sentinel entry, and the next file-bound message starts it again.
 */
package app.logging;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Logger {

    /**
     * SimpleDateFormat is not thread-safe; within this class formatPrefix is called only from the
     * writer thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS");
    private static String logDir = null;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; rotation starts once the file length is strictly
     * greater than this.
     */
    private static long imServerLoggerMaxLogFileSize = 20 * 1024 * 1024; // 20M
    private static String logFileName = "mimc.log";

    /**
     * Levels rise with severity so filters can use a plain comparison: with a threshold of I (2),
     * D (1) is dropped and I, W and E are kept.
     */
    protected static final int D = 1;
    protected static final int I = 2;
    protected static final int W = 3;
    protected static final int E = 4;

    private static class LogWorker implements Runnable {
        /**
         * Holds at most 2000 entries; when it is full, offer drops the new entry without blocking
         * the logging caller.
         */
        private BlockingQueue<LogEntry> queue = new LinkedBlockingQueue<LogEntry>(
                2000);
        private StringBuffer buffer = new StringBuffer();
        /**
         * Counts entries written since the last flush; the writer thread alone reads and resets
         * it.
         */
        private long pendingCount = 0;
        private int flushIntervalMs = 5 * 1000;
        private volatile boolean running = false;
        private long lastFlushTime;
        // sentinel entry that makes the writer thread finish
        private final LogEntry stopSignal = new LogEntry(E, "", "", null);

        private LogFileWriter fw = new LogFileWriter();

        public void enqueue(LogEntry entry) {
            // Non-blocking; the boolean result of offer is not used, so a full queue loses the
            // entry.
            queue.offer(entry);
        }

        public boolean isRunning() {
            synchronized (this) {
                return running;
            }
        }

        /**
         * The check and the thread start sit under one lock, so concurrent dispatch calls start at
         * most one writer; running is cleared only when run() exits, which lets a stopped worker
         * be started again.
         */
        public void start() {
            synchronized (this) {
                if (running) {
                    return;
                }
                Thread writerThread = new Thread(this, "MIMC-Log2FileThread");
                writerThread.start();
                running = true;
            }
        }

        public void stop() {
            // Entries queued before the sentinel are still written, because the queue is FIFO and
            // the thread stops only when it reaches the sentinel.
            enqueue(stopSignal);
        }

        @Override
        public void run() {
            lastFlushTime = System.currentTimeMillis();
            try {
                while (true) {
                    // A timeout flushes entries still held by the writer, so an idle buffer is
                    // written within the poll interval.
                    LogEntry entry = queue.poll(5, TimeUnit.SECONDS);
                    if (entry != null) {
                        if (entry.equals(stopSignal)) {
                            break;
                        }
                        if (entry.getThrowable() != null) {
                            // Error entries produce the message line, then the trace, then one
                            // more newline; a trace suppressed by stackTraceToString leaves only a
                            // blank line.
                            buffer.append(formatPrefix(entry.getLevel(), entry.getTag()))
                                    .append(entry.getMessage()).append('\n')
                                    .append(stackTraceToString(entry.getThrowable()))
                                    .append('\n');
                        } else {
                            buffer.append(formatPrefix(entry.getLevel(), entry.getTag()))
                                    .append(entry.getMessage()).append('\n');
                        }
                        pendingCount = pendingCount + 1;
                        boolean flush = false;
                        // Example: the 20th and 40th entries since the last flush, any E entry, or
                        // an entry arriving more than 5000 ms after the last flush forces a flush;
                        // otherwise data waits in the BufferedWriter.
                        if (entry.getLevel() == E
                                || pendingCount % 20 == 0
                                || (System.currentTimeMillis() - lastFlushTime > flushIntervalMs)) {
                            flush = true;
                            pendingCount = 0;
                            lastFlushTime = System.currentTimeMillis();
                        }
                        // The text always reaches the BufferedWriter here; the flag only decides
                        // whether it is pushed to disk now.
                        fw.writeWithRotation(buffer.toString(), flush);
                        buffer.setLength(0);
                    } else if (pendingCount > 0) {
                        fw.flush();
                        pendingCount = 0;
                        lastFlushTime = System.currentTimeMillis();
                    }
                }
            } catch (Exception e) {
                // An InterruptedException from poll or any runtime failure ends the loop; the
                // finally block still flushes and closes the file.
                e.printStackTrace();
            } finally {
                fw.flush();
                fw.close();
                synchronized (this) {
                    // Resetting this lets the next file-bound dispatch start a fresh writer
                    // thread.
                    running = false;
                }
            }
        }

    }

    /**
     * When null, console output is skipped and only the file path applies.
     */
    private static LogBackend backend;

    /**
     * Both thresholds default to I, so debug messages are dropped unless they are lowered.
     */
    private static volatile int consoleLevel = I;
    private static volatile int fileLevel = I;
    /**
     * One worker instance is shared by all callers and reused across stop and restart.
     */
    private static LogWorker worker = new LogWorker();

    public static void debug(String tag, String message) {
        log(D, tag, message);
    }

    public static void error(String tag, String message) {
        log(E, tag, message);
    }

    public static void errorWithException(String tag, String message, Throwable throwable) {
        dispatch(E, tag, message, throwable);
    }

    public static String getLogDir() {
        return logDir;
    }

    public static long getMaxFileSize() {
        return imServerLoggerMaxLogFileSize;
    }

    public static String formatPrefix(int level, String tag) {
        // Example: level W with tag "Net" yields "<current timestamp> W/Net: ". The time is taken
        // when the writer thread formats the entry, not when it was logged.
        return dateFormat.format(new Date()) + " " + levelName(level) + "/" + tag + ": ";
    }

    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null)
            return "";
        Throwable cause = throwable;
        // An UnknownHostException anywhere in the cause chain suppresses the whole trace, not just
        // that cause.
        while (cause != null) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
            cause = cause.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);

        // Makes sure everything printed has reached the StringWriter before it is read.
        pw.flush();

        return sw.toString();
    }

    public static void info(String tag, String message) {
        log(I, tag, message);
    }

    /**
     * Used for directory paths as well; null and "" are both treated as empty.
     */
    public static boolean isEmpty(String conversationId) {
        return conversationId == null || conversationId.length() == 0;
    }

    private static void log(int level, String tag, String message) {
        dispatch(level, tag, message, null);
    }

    private static void dispatch(int level, String tag, String message, Throwable throwable) {
        // The console and file filters are independent, so a message can reach one, both or
        // neither.
        if (backend != null && level >= consoleLevel) {
            if (throwable == null) {
                switch (level) {
                    case D:
                        backend.debug(tag, message);
                        break;
                    case I:
                        backend.info(tag, message);
                        break;
                    case W:
                        backend.warn(tag, message);
                        break;
                    case E:
                        backend.error(tag, message);
                        break;
                }
            } else {
                switch (level) {
                    case D:
                        backend.debugWithException(tag, message, throwable);
                        break;
                    case I:
                        backend.infoWithException(tag, message, throwable);
                        break;
                    case W:
                        backend.warnWithException(tag, message, throwable);
                        break;
                    case E:
                        backend.errorWithException(tag, message, throwable);
                        break;
                }
            }
        }
        // File logging stays off until setLogDir receives a non-empty path; the writer starts
        // lazily on the first qualifying message.
        if (!isEmpty(logDir) && level >= fileLevel) {
            if (!worker.isRunning()) {
                worker.start();
            }
            LogEntry entry = new LogEntry(level, tag, message, throwable);
            worker.enqueue(entry);
        }
    }

    public static void setLogDir(String path) {
        // A null or empty path is ignored and the previous directory is kept.
        if (!isEmpty(path))
            logDir = path;
    }

    public static void flush() {
        // Stops the writer rather than only flushing; queued entries are written and the file is
        // closed first.
        worker.stop();
    }

    public static void warn(String tag, String message) {
        log(W, tag, message);
    }

    public static String levelName(int level) {
        switch (level) {
            case W:
                return "W";
            case D:
                return "D";
            case I:
                return "I";
            case E:
                return "E";
        }
        // Levels outside D..E format with an empty level name.
        return "";
    }

    private static class LogFileWriter {
        private BufferedWriter writer = null;
        private File file;

        public void writeLine(String line, boolean flush) {
            if (isOpen()) {
                try {
                    writer.write(line);
                    if (flush) {
                        flush();
                    }
                } catch (Exception e) {
                    // After a failed write the writer is closed, so the next writeWithRotation
                    // reopens the file.
                    e.printStackTrace();
                    close();
                }
            }
        }

        /**
         * Returns false only when closing throws; writer and file are cleared either way.
         */
        public boolean close() {
            if (isOpen()) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    writer = null;
                    file = null;
                }
                return true;
            } else {
                return true;
            }
        }

        public void flush() {
            if (isOpen()) {
                try {
                    writer.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    close();
                }
            }
        }

        public File getFile() {
            return file;
        }

        public boolean isOpen() {
            return writer != null;
        }

        public boolean open(String filename) {
            // The path is resolved under logDir; any missing parent directories are created before
            // the file.
            file = new File(logDir, filename);
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                    return false;
                }
            }
            try {
                // Opens in append mode, so existing content survives restarts and reopenings.
                writer = new BufferedWriter(new FileWriter(file, true));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
                return false;
            }
        }

        public void writeWithRotation(String line, boolean flush) {
            if (!isOpen()) {
                // If the file cannot be opened, this entry is lost, and the next entry retries.
                if (!open(logFileName)) {
                    return;
                }
            }

            writeLine(line, flush);

            // The check uses the on-disk length, so bytes still held in the BufferedWriter are not
            // counted until a flush or close.
            if (needsRotation()) {
                // Only one backup is kept: any older mimc.bak is deleted, and the file is closed
                // (which flushes it) before it is renamed. The next write then opens a fresh log
                // file.
                File backFile = new File(logDir, "mimc.bak");
                if (backFile.exists()) {
                    backFile.delete();
                }
                File logFile = this.getFile();
                close();
                if (logFile.exists()) {
                    logFile.renameTo(backFile);
                }
            }
        }

        public boolean needsRotation() {
            return file != null && file.length() > imServerLoggerMaxLogFileSize;
        }

    }

}
