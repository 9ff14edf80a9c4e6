// Part of the LitePal stand-in (org.litepal, not served on Maven Central): runs database work on
// one background thread, in the order it was asked for, and hands the result to the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

abstract class AsyncWork<R> {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "litepal-async");
            thread.setDaemon(true);
            return thread;
        }
    });

    private volatile boolean done;
    private R result;

    AsyncWork(final Callable<R> work) {
        final Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final R value = call(work);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        result = value;
                        done = true;
                        deliver(value);
                    }
                });
            }
        });
    }

    private static <R> R call(Callable<R> work) {
        try {
            return work.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Delivers at once when the work has already ended (listen() called late). */
    final void listening() {
        if (done) {
            deliver(result);
        }
    }

    abstract void deliver(R value);
}
