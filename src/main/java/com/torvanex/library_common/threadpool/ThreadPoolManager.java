/*
 * Runs background Runnables on one lazily built ThreadPoolExecutor held by a process-wide
 * singleton. getInstance sizes the pool from the CPU count. execute calls ensureExecutor first,
 * which builds the executor on first use or rebuilds it after shutdown. The executor field is
 * volatile and creation is locked, so concurrent callers see one pool.
 */
package com.torvanex.library_common.threadpool;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    /**
     * Volatile so the unlocked first check in ensureExecutor sees a fully published executor.
     */
    volatile ThreadPoolExecutor executor;

    // 核心线程数量
    private int corePoolSize;
    // 单线程池中允许最大线程数量
    private int maxPoolSize;

    private static ThreadPoolManager instance;

    /**
     * The shared pool for short background jobs (history records, delayed dismissals).
     */
    public static synchronized ThreadPoolManager getInstance() {
        // The method is synchronized, so only one instance is created. With 4 processors the sizes
        // are core 5 and max 9.
        if (instance == null) {
            int cpus = Runtime.getRuntime().availableProcessors();
            instance = new ThreadPoolManager(cpus + 1, cpus * 2 + 1);
        }
        return instance;
    }

    /**
     * Only stores the sizes; no threads exist until the first execute.
     */
    public ThreadPoolManager(int corePoolSize, int maxPoolSize) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
    }

    private void ensureExecutor() {
        // Checks without the lock first, then again inside it, so callers skip locking once a live
        // executor exists, and two racing callers cannot both create one.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            synchronized (ThreadPoolManager.class) {
                // The deque is unbounded, up to Integer.MAX_VALUE, so once core threads are busy
                // tasks queue instead of starting threads toward maxPoolSize. The 3000 ms
                // keep-alive applies only to threads above the core count. DiscardPolicy drops
                // rejected tasks without throwing.
                if (executor == null || executor.isShutdown() || executor.isTerminated()) {
                    // 时间单位：毫秒
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // 创建阻塞任务队列
                    LinkedBlockingDeque<Runnable> blockingDeque = new LinkedBlockingDeque<>();
                    // 创建线程工厂(常规操作)
                    ThreadFactory threadFactory = Executors.defaultThreadFactory();
                    // 创建拒绝任务处理策略
                    RejectedExecutionHandler defaultHandler = new ThreadPoolExecutor.DiscardPolicy();
                    // 创建线程池
                    executor = new ThreadPoolExecutor(
                            corePoolSize,            //核心大小
                            maxPoolSize,             //最大数量
                            3_000,                   //存活时间
                            unit,            //时间单位
                            blockingDeque,           //阻塞任务队列
                            threadFactory,           //线程工厂
                            defaultHandler);         //拒绝策略
                }
            }
        }
    }

    public void execute(Runnable runnable) {
        // Must run before every submit, since the executor may be null or shut down.
        ensureExecutor();
        // 将任务交给线程池
        executor.execute(runnable);
    }
}
