/*
 * Holds one lazily created set of executors for the whole process. Disk tasks run one after
 * another in submission order on a single thread. Network tasks share a fixed pool of three
 * threads and wait in an unbounded queue. Main-thread tasks are posted to the main looper.
 */
package com.mg.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's shared executors: disk work one task at a time, network work on three threads, and
 * the main thread.
 */
public class AppExecutors {
    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built instance.
     */
    private static volatile AppExecutors instance;

    public final Executor diskExecutor = Executors.newSingleThreadExecutor();
    /**
     * Core and maximum size are both 3, so extra tasks wait in the queue instead of starting new
     * threads. The zero keep-alive never applies to core threads.
     */
    public final ThreadPoolExecutor networkIO =
            new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // The command is posted, not run directly, so it runs later on the main thread even
            // when execute is called from that thread.
            mainThreadHandler.post(command);
        }
    }
}
