package com.pelvalix.translate.google.module.comic;

import com.mg.translation.comic.pipeline.ComicTranslateRepository;

import java.util.Objects;

/**
 * Single-image callback. Every event is published with postValue, so it may arrive on any thread.
 * Each call builds a fresh State instead of changing one.
 */
class ComicTranslateViewModel$1 implements ComicTranslateRepository.Callback {
    public final boolean consumeOnSuccess;
    public final ComicTranslateViewModel viewModel;

    public ComicTranslateViewModel$1(ComicTranslateViewModel viewModel, boolean consumeOnSuccess) {
        this.consumeOnSuccess = consumeOnSuccess;
        this.viewModel = viewModel;
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.Callback
    public final void onPageResult(ComicTranslateRepository.PageResult result) {
        ComicTranslateViewModel viewModel = this.viewModel;
        // Quota is consumed once per page result, before SUCCESS is posted, with consumeOnSuccess
        // passed through unchanged.
        ComicTranslateUsageManager.ConsumeResult consumeQuota = viewModel.usageManager.consumeQuota(this.consumeOnSuccess);
        if (consumeQuota != null) {
            consumeQuota.name();
        }
        viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.SUCCESS, 1.0f, "", "", result.bitmap, result.bubbleCount, result.elapsedMillis, 0, 0, null, 0, 0));
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.Callback
    public final void onProgress(ComicTranslateRepository.Stage stage, float progress) {
        this.viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.PROCESSING, progress, stage.name(), "", null, 0, 0L, 0, 0, null, 0, 0));
    }

    @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.Callback
    public final void onFailure(ComicTranslateRepository.FailureReason reason, String message) {
        Objects.toString(reason);
        ComicTranslateRepository.FailureReason failureReason = ComicTranslateRepository.FailureReason.MODEL_NOT_READY;
        ComicTranslateViewModel viewModel = this.viewModel;
        // A missing model gets its own state so the observer shows the download dialog instead of
        // an error toast.
        if (reason == failureReason) {
            viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.MODEL_NOT_READY, 0.0f, "", "", null, 0, 0L, 0, 0, null, 0, 0));
            return;
        }
        // A null message falls back to the reason's enum name, so the error toast always has text.
        if (message == null) {
            message = reason.name();
        }
        viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.FAILED, 0.0f, "", message, null, 0, 0L, 0, 0, null, 0, 0));
    }
}
