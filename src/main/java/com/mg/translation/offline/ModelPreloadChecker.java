/*
 * Settles one language of a preload run once its download status is known. A language already on
 * the device is counted as a success at once. Any other language is passed to downloadModelPair,
 * and a PreloadDownloadCallback counts it when that download ends. Both paths reach
 * OfflineModelManager.onCounterDone, so each checked language takes one step off the shared
 * remaining counter.
 */
package com.mg.translation.offline;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles the download check of one preload language: an already downloaded
 * language counts as a success, otherwise its language pair is downloaded.
 */
public final class ModelPreloadChecker
        implements OfflineModelManager.ModelCheckCallback {

    /**
     * The counters are handed in by the caller, so several checkers and their download callbacks
     * can update the same AtomicInteger instances.
     */
    public final OfflineModelManager manager;
    public final AtomicInteger       success;
    public final AtomicInteger       failureCount;
    public final AtomicInteger       remaining;
    public final OfflineModelManager.PreloadCallback callback;
    public final String              language;
    public final String[]            languages;
    public ModelPreloadChecker(
            OfflineModelManager.PreloadCallback callback,
            OfflineModelManager manager,
            String language,
            AtomicInteger success,
            AtomicInteger failureCount,
            AtomicInteger remaining,
            String[] languages) {
        this.manager       = manager;
        this.success       = success;
        this.failureCount  = failureCount;
        this.remaining     = remaining;
        this.callback      = callback;
        this.language      = language;
        this.languages     = languages;
    }

    public final void onModelChecked(boolean downloaded) {
        OfflineModelManager manager = this.manager;
        AtomicInteger success      = this.success;
        AtomicInteger failureCount = this.failureCount;
        AtomicInteger remaining    = this.remaining;
        OfflineModelManager.PreloadCallback callback = this.callback;
        String language            = this.language;

        // Here the counting happens at once: success goes up before onCounterDone decrements
        // remaining, so the success total is complete when onAllDone fires.
        if (downloaded) {
            success.incrementAndGet();
            OfflineModelManager.onCounterDone(success, failureCount, remaining, callback);
        } else {
            OfflineModelManager.PreloadCallback cb = this.callback;
            String en = "en";
            // A missing language is paired with English, and English itself with Chinese, so
            // source and target always differ: "ja" downloads the ja/en pair and "en" downloads
            // en/zh.
            String target = language.equals(en) ? "zh" : en;

            // This branch does not touch the counters; the callback counts a success or failure
            // when the download settles, and it also counts the immediate failure for a code that
            // normalizeLanguageCode rejects.
            manager.downloadModelPair(language, target,
                    new OfflineModelManager.PreloadDownloadCallback(cb, manager, language, remaining,
                                              success, failureCount, this.languages));
        }
    }
}
