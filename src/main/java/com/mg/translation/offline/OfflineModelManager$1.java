package com.mg.translation.offline;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * OfflineModelManager.1 — DownloadCallback implementation
 * that decrements a shared counter when each language-pair download
 * finishes (success or failure) and fires the PreloadCallback.onAllDone
 * when all downloads are complete.
 */
class OfflineModelManager$1 implements OfflineModelManager.DownloadCallback {

    public final OfflineModelManager.PreloadCallback callback;
    public final OfflineModelManager                manager;
    public final String                             language;
    public final AtomicInteger                      remaining;
    public final AtomicInteger                      successCount;
    public final AtomicInteger                      failureCount;

    public OfflineModelManager$1(OfflineModelManager.PreloadCallback callback,
                                 OfflineModelManager manager, String language,
                                 AtomicInteger remaining, AtomicInteger successCount,
                                 AtomicInteger failureCount, String[] languages) {
        this.callback      = callback;
        this.manager       = manager;
        this.language      = language;
        this.remaining     = remaining;
        this.successCount  = successCount;
        this.failureCount  = failureCount;
    }

    /**
     * Progress is not forwarded to the preload callback.
     */
    @Override
    public final void onProgress(int progress) {}

    /**
     * Each download ends in exactly one of onSuccess or onFailure, so each language decrements
     * remaining once, and onAllDone fires once the last one finishes.
     */
    @Override
    public final void onSuccess() {
        successCount.incrementAndGet();
        OfflineModelManager.onCounterDone(successCount, failureCount, remaining, callback);
    }

    /**
     * Runs only after both language codes were accepted. It tells the preload listener which
     * language began downloading.
     */
    @Override
    public final void onStart() {
        remaining.get();
        callback.onModelStart(language);
    }

    @Override
    public final void onFailure(Exception e) {
        failureCount.incrementAndGet();
        OfflineModelManager.onCounterDone(successCount, failureCount, remaining, callback);
    }
}
