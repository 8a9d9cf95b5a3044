/*
 * Groups small UI helpers. UIRefreshDebouncer merges repeated refresh requests into one run of a
 * task on the main thread. DelayedTaskExecutor reacts only to ON_DESTROY, where it throws a
 * NullPointerException, and ViewVisibilityListener throws the same on every pre-draw.
 */
package com.pelvalix.translate.google.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.HomeFragmentTask;

/**
 * 性能优化工具类
 *
 */
public class PerformanceOptimizer {

    /**
     * 延迟任务执行器
     */
    public static class DelayedTaskExecutor implements LifecycleEventObserver {

        @Override
        public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw null;
            }
        }
    }

    /**
     * 刷新频率控制器 - 防抖
     * 限制 UI 刷新频率，避免过度刷新
     */
    public static class UIRefreshDebouncer {
        public final Handler handler;
        public final HomeFragmentTask runnable;
        public final long delayMillis;

        public UIRefreshDebouncer(@NonNull HomeFragmentTask runnable) {
            // Bound to the main looper, so the task always runs on the UI thread, whichever thread
            // schedules it.
            this.handler = new Handler(Looper.getMainLooper());
            this.runnable = runnable;
            this.delayMillis = 150L; // 默认150ms
        }

        /**
         * 安排刷新任务
         * 如果已有待执行的任务，取消并重新安排
         */
        public final void scheduleRefresh() {
            // 移除之前的调度
            handler.removeCallbacks(runnable);
            // Trailing-edge debounce: requests at 0, 100 and 200 ms leave one pending run at 350
            // ms, because each call removes the previous posting first.
            handler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * 视图可见性监听器
     */
    public static class ViewVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public final boolean onPreDraw() {
            throw null;
        }
    }

    /**
     * 批量 UI 更新器
     */
    public static class BatchUIUpdater {

    }
}
