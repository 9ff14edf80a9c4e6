package com.torvanex.zzjeq.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on one shared pool.
 */
public class ThreadUtils {
    private static final ThreadUtils instance = new ThreadUtils();
    /**
     * A cached pool starts threads as tasks arrive and reuses idle ones; execute and getExecutor
     * both use this single static pool.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadUtils getInstance() {
        return instance;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
