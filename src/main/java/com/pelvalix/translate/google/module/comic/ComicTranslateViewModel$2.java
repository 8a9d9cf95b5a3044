package com.pelvalix.translate.google.module.comic;

import android.graphics.Bitmap;

import com.mg.translation.comic.pipeline.ComicTranslateRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Batch callback. results has one slot per page. onPageDone fills it by index, and onBatchComplete
 * reads it while holding the list's monitor.
 */
class ComicTranslateViewModel$2 implements ComicTranslateRepository.BatchCallback {
    public final boolean consumeOnBatch;
    public final List results;
    public final long startTimeMillis;
    public final ComicTranslateViewModel viewModel;

    public ComicTranslateViewModel$2(ComicTranslateViewModel viewModel, boolean consumeOnBatch, List results, long startTimeMillis) {
        this.consumeOnBatch = consumeOnBatch;
        this.results = results;
        this.startTimeMillis = startTimeMillis;
        this.viewModel = viewModel;
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
    public final void onBatchFailure(ComicTranslateRepository.FailureReason reason) {
        Objects.toString(reason);
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
    public final void onBatchComplete(int resultCount, int totalCount) {
        ComicTranslateViewModel viewModel = this.viewModel;
        // Wall-clock time since construction. For example, a start of 10000 and a now of 13500
        // gives 3500 ms, which is shown as 3.5 s.
        long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
        ArrayList nonNullBitmaps = new ArrayList();
        // Null slots are pages that produced no bitmap and are dropped, keeping the successes in
        // order. For example, [A, null, C] becomes [A, C].
        synchronized (this.results) {
            for (Bitmap bitmap : (List<Bitmap>) this.results) {
                if (bitmap != null) {
                    nonNullBitmaps.add(bitmap);
                }
            }
        }
        // The first surviving page doubles as the single bitmap and is null if none survived. The
        // list is wrapped unmodifiable before it leaves this callback.
        viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.BATCH_COMPLETE, 1.0f, "", "", nonNullBitmaps.isEmpty() ? null : (Bitmap) nonNullBitmaps.get(0), 0, currentTimeMillis, 0, 0, Collections.unmodifiableList(nonNullBitmaps), resultCount, totalCount));
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
    public final void onPageDone(int index, ComicTranslateRepository.PageResult result) {
        // Quota is consumed for every finished page, even when the index check below discards the
        // bitmap.
        ComicTranslateUsageManager.ConsumeResult consumeQuota = this.viewModel.usageManager.consumeQuota(this.consumeOnBatch);
        if (consumeQuota != null) {
            consumeQuota.name();
        }
        // An out-of-range index is ignored, because List.set would throw
        // IndexOutOfBoundsException.
        if (index < 0 || index >= this.results.size()) {
            return;
        }
        this.results.set(index, result.bitmap);
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
    public final void onPageStart(int index, int total) {
        // The repository index is 0-based. Adding 1 gives a value of at least 1, so the observer
        // picks the "page x of y" format.
        this.viewModel.state.postValue(ComicTranslateViewModel.State.processing(index + 1, total, "preparing", 0f));
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
    public final void onPageProgress(int index, int total, ComicTranslateRepository.Stage stage, float progress) {
        this.viewModel.state.postValue(ComicTranslateViewModel.State.processing(index + 1, total, stage.name(), progress));
    }
}
