/*
 * Supplies a shared background thread pool with two core threads, growing to four only after its
 * 128-slot queue fills. Idle extra threads end after 60 seconds, and work that finds every thread
 * busy and the queue full runs on the submitting thread.
 */
package com.pelvalix.translate.google.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ANRHelper {
    // 创建主线程Handler
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    // 创建后台线程池
    public static final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(
        2, // 核心线程数
        4, // 最大线程数
        60L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(128), // 设置有界队列，防止OOM
        new ThreadFactory() {
            public final AtomicInteger threadCounter = new AtomicInteger(1);
            @Override
            public final Thread newThread(Runnable r) {
                // Thread names end in 1, 2, 3 and so on from the shared counter; daemon threads do
                // not keep the process alive.
                Thread thread = new Thread(r, "ANRHelper-Background-" + threadCounter.getAndIncrement());
                thread.setDaemon(true);
                thread.setPriority(Thread.NORM_PRIORITY - 1); // 略低优先级
                return thread;
            }
        },
        new ThreadPoolExecutor.CallerRunsPolicy() // 队列满时由调用线程执行
    );

}
