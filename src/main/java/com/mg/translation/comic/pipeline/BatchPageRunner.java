/*
 * Runs a list of page requests one after another on the calling thread through
 * ComicTranslateRepository.translatePage. Each page's Callback events are turned into
 * BatchCallback events tagged with the page index, and the number of successful pages is reported
 * at the end.
 */
package com.mg.translation.comic.pipeline;

import java.util.ArrayList;

public final class BatchPageRunner implements Runnable {
    public final ComicTranslateRepository repository;

    public final ComicTranslateRepository.BatchCallback callback;
    public final ArrayList requests;

    public BatchPageRunner(ComicTranslateRepository comicTranslateRepository, ArrayList requests, ComicTranslateRepository.BatchCallback batchCallback) {
        this.repository = comicTranslateRepository;
        this.requests = requests;
        this.callback = batchCallback;
    }

    @Override
    public final void run() {
        ComicTranslateRepository comicTranslateRepository = this.repository;
        // Throws NullPointerException before any callback fires if the repository is null.
        comicTranslateRepository.getClass();
        ArrayList requests = this.requests;
        int size = requests.size();
        // This is a one-element array so the anonymous callback can increment it; it counts only
        // pages whose onPageResult fired.
        final int[] successPages = {0};
        int pageIndex = 0;
        ComicTranslateRepository.BatchCallback batchCallback;
        while (true) {
            batchCallback = this.callback;
            if (pageIndex >= size) {
                break;
            }
            batchCallback.onPageStart(pageIndex, size);
            final ComicTranslateRepository.BatchCallback cb0 = batchCallback;
            final int idx = pageIndex;

            ComicTranslateRepository.Callback pageCb = new ComicTranslateRepository.Callback() {
                @Override
                public final void onPageResult(ComicTranslateRepository.PageResult r) {
                    successPages[0]+=1;
                    cb0.onPageDone(idx, r);
                }

                @Override
                public final void onProgress(ComicTranslateRepository.Stage s, float p) {
                    cb0.onPageProgress(idx, size, s, p);
                }

                @Override
                public final void onFailure(ComicTranslateRepository.FailureReason r, String msg) {
                    cb0.onBatchFailure(r);
                }
            };
            // translatePage reports synchronously, so all of this page's events have fired before
            // the loop advances. A failing page gets onBatchFailure but does not stop the loop.
            comicTranslateRepository.translatePage((ComicTranslateRepository.PageRequest) requests.get(pageIndex), pageCb);
            pageIndex++;
        }
        // For example, with 3 pages of which 1 fails, this reports onBatchComplete(2, 3); an empty
        // list gives onBatchComplete(0, 0) with no page events.
        batchCallback.onBatchComplete(successPages[0], size);
    }
}
