/*
 * Starts single-page or multi-page comic translation on the shared repository's executor and turns
 * the repository callbacks into State snapshots posted to state. translate and translateBatch
 * first call hasQuota, which posts QUOTA_EXCEEDED itself and stops the run when nothing remains.
 * The two nested callback classes consume quota once per page result and build State values:
 * SUCCESS, FAILED or MODEL_NOT_READY for one image, and PROCESSING followed by BATCH_COMPLETE for
 * a batch. All updates use postValue. If several values are posted before the main thread runs,
 * LiveData delivers only the last one, so fast progress steps may never reach the observer.
 */
package com.pelvalix.translate.google.module.comic;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mg.translation.comic.pipeline.BatchPageRunner;
import com.mg.translation.comic.pipeline.ComicTranslateRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 漫画翻译页 ViewModel。
 *
 * <p>持有 {@link ComicTranslateRepository} 单例与配额管理器 {@link ComicTranslateUsageManager}，
 * 页面状态通过 {@link #state} 对外发布。</p>
 */
public class ComicTranslateViewModel extends AndroidViewModel {

    /** 页面 UI 状态。 */
    public enum UiState {
        IDLE,
        PROCESSING,
        SUCCESS,
        FAILED,
        QUOTA_EXCEEDED,
        /** 气泡识别模型未下载，需要引导用户去下载。 */
        MODEL_NOT_READY,
        /** 批量翻译轮次结束，批量结果已填入 {@link State#bitmaps} */
        BATCH_COMPLETE
    }

    /**
     * 页面状态快照。
     */
    public static final class State {
        public final UiState uiState;
        public final float progress;
        public final String stageName;
        public final String message;
        /** 单张翻译结果位图（SUCCESS 时有值） */
        public final Bitmap bitmap;
        public final int pageNumber;
        public final long elapsedMillis;
        public final int batchIndex;
        public final int batchSize;
        /**
         * 批量翻译的所有成功页结果（BATCH_COMPLETE 时有值），保持原顺序。
         */
        @Nullable
        public final List<Bitmap> bitmaps;
        /** 本轮成功页数（BATCH_COMPLETE 时），配合 {@link #totalCount} 展示失败页数 */
        public final int resultCount;
        /** 本轮涉及总页数（BATCH_COMPLETE 时） */
        public final int totalCount;

        /**
         * null stageName and message become "", which lets the observer switch on stageName
         * without a null check. The bitmaps list is stored as given.
         */
        public State(UiState uiState,
                      float progress,
                      String stageName,
                      String message,
                      @Nullable Bitmap bitmap,
                      int pageNumber,
                      long elapsedMillis,
                      int batchIndex,
                      int batchSize,
                      @Nullable List<Bitmap> bitmaps,
                      int resultCount,
                      int totalCount) {
            this.uiState = uiState;
            this.progress = progress;
            this.stageName = stageName == null ? "" : stageName;
            this.message = message == null ? "" : message;
            this.bitmap = bitmap;
            this.pageNumber = pageNumber;
            this.elapsedMillis = elapsedMillis;
            this.batchIndex = batchIndex;
            this.batchSize = batchSize;
            this.bitmaps = bitmaps;
            this.resultCount = resultCount;
            this.totalCount = totalCount;
        }

        /**
         * This all-zero snapshot is also what the observer posts after one-shot states, to return
         * the page to its start layout.
         */
        public static State idle() {
            return new State(UiState.IDLE, 0f, "", "", null, 0, 0L, 0, 0, null, 0, 0);
        }

        /**
         * An index of 0 makes the observer use the non-batch progress text.
         */
        public static State processing(int index, int total, String stageName, float progress) {
            return new State(
                    UiState.PROCESSING, progress, stageName, "",
                    null, 0, 0L,
                    index, total, null, 0, 0);
        }
    }

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final ComicTranslateRepository repository;
    public final ComicTranslateUsageManager usageManager;

    /**
     * Starts as idle, so an observer that attaches before any run sees the IDLE layout right away.
     */
    public final MutableLiveData<State> state = new MutableLiveData<>(State.idle());

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public ComicTranslateViewModel(@NonNull Application application) {
        super(application);
        // 双重检查锁获取 Repository 单例
        if (ComicTranslateRepository.sInstance == null) {
            synchronized (ComicTranslateRepository.class) {
                if (ComicTranslateRepository.sInstance == null) {
                    ComicTranslateRepository.sInstance = new ComicTranslateRepository(application);
                }
            }
        }
        this.repository   = ComicTranslateRepository.sInstance;
        this.usageManager = ComicTranslateUsageManager.getInstance(application);
    }

    /** With no quota left the run does not start; quota is consumed per translated page. */
    public final boolean hasQuota(boolean isVip) {
        // Only a remaining quota above zero allows a run. The refusal posts a QUOTA_EXCEEDED
        // snapshot, and the caller returns without posting anything else.
        if (usageManager.getRemainingQuota(isVip) > 0) {
            return true;
        }
        state.postValue(new State(UiState.QUOTA_EXCEEDED, 0f, "", "", null, 0, 0L, 0, 0, null, 0, 0));
        return false;
    }

    public final void translate(Bitmap bitmap, String sourceLang, String targetLang, boolean isVip) {
        if (!hasQuota(isVip)) {
            return;
        }
        // With batch values 0 and 0, the observer shows the plain progress text, and "preparing"
        // falls back to the detecting label.
        state.postValue(State.processing(0, 0, "preparing", 0f));
        ComicTranslateRepository.PageRequest request = new ComicTranslateRepository.PageRequest(sourceLang, targetLang, bitmap);
        // isVip is passed on as the flag given to consumeQuota when the page result arrives.
        repository.executor.execute(() -> repository.translatePage(request, new SingleImageCallback(this, isVip)));
    }

    /** Pages run one after another; the results keep the page order. */
    public final void translateBatch(List<Bitmap> bitmaps, String sourceLang, String targetLang, boolean isVip) {
        if (!hasQuota(isVip)) {
            return;
        }
        ArrayList<ComicTranslateRepository.PageRequest> requests = new ArrayList<>(bitmaps.size());
        for (Bitmap bitmap : bitmaps) {
            requests.add(new ComicTranslateRepository.PageRequest(sourceLang, targetLang, bitmap));
        }
        // The result list is pre-sized with nulls so onPageDone can place each bitmap at its page
        // index. Pages that never report stay null and are filtered out later. For example, if
        // page 2 of 3 fails, [b0, null, b2] becomes [b0, b2]. The start time is taken here, so the
        // elapsed time includes any wait on the executor.
        List<Bitmap> results = new ArrayList<>(Collections.nCopies(bitmaps.size(), (Bitmap) null));
        repository.executor.execute(new BatchPageRunner(repository, requests,
                new PageBatchCallback(this, isVip, results, System.currentTimeMillis())));
    }

    static class SingleImageCallback implements ComicTranslateRepository.Callback {
        public final boolean consumeOnSuccess;
        public final ComicTranslateViewModel viewModel;

        public SingleImageCallback(ComicTranslateViewModel viewModel, boolean consumeOnSuccess) {
            this.consumeOnSuccess = consumeOnSuccess;
            this.viewModel = viewModel;
        }

        @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.Callback
        public final void onPageResult(ComicTranslateRepository.PageResult result) {
            ComicTranslateViewModel viewModel = this.viewModel;
            // Quota is consumed before SUCCESS is posted, so the observer's refreshQuotaText reads
            // the reduced count.
            ComicTranslateUsageManager.ConsumeResult consumeQuota = viewModel.usageManager.consumeQuota(this.consumeOnSuccess);
            if (consumeQuota != null) {
                consumeQuota.name();
            }
            // bubbleCount goes into the pageNumber slot, and the progress is set to a full 1.0f.
            viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.SUCCESS, 1.0f, "", "", result.bitmap, result.bubbleCount, result.elapsedMillis, 0, 0, null, 0, 0));
        }

        @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.Callback
        public final void onProgress(ComicTranslateRepository.Stage stage, float progress) {
            // Batch fields stay 0, so single-image progress uses the plain progress text.
            this.viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.PROCESSING, progress, stage.name(), "", null, 0, 0L, 0, 0, null, 0, 0));
        }

        @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.Callback
        public final void onFailure(ComicTranslateRepository.FailureReason reason, String message) {
            Objects.toString(reason);
            ComicTranslateRepository.FailureReason failureReason = ComicTranslateRepository.FailureReason.MODEL_NOT_READY;
            ComicTranslateViewModel viewModel = this.viewModel;
            // Only MODEL_NOT_READY gets its own UiState. Every other reason becomes FAILED, with
            // the message falling back to reason.name() when it is null.
            if (reason == failureReason) {
                viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.MODEL_NOT_READY, 0.0f, "", "", null, 0, 0L, 0, 0, null, 0, 0));
                return;
            }
            if (message == null) {
                message = reason.name();
            }
            viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.FAILED, 0.0f, "", message, null, 0, 0L, 0, 0, null, 0, 0));
        }
    }

    static class PageBatchCallback implements ComicTranslateRepository.BatchCallback {
        public final boolean consumeOnBatch;
        public final List results;
        public final long startTimeMillis;
        public final ComicTranslateViewModel viewModel;

        public PageBatchCallback(ComicTranslateViewModel viewModel, boolean consumeOnBatch, List results, long startTimeMillis) {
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
            // The elapsed time is measured from the translateBatch call to completion.
            long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
            ArrayList nonNullBitmaps = new ArrayList();
            // The non-null bitmaps are copied while holding the list's lock, keeping page order.
            // The unmodifiable wrapper then goes to the observer as pageList.
            synchronized (this.results) {
                for (Bitmap bitmap : (List<Bitmap>) this.results) {
                    if (bitmap != null) {
                        nonNullBitmaps.add(bitmap);
                    }
                }
            }
            // bitmap carries the first successful page, or null if none succeeded. resultCount and
            // totalCount come from the runner, and the observer shows an error when resultCount is
            // 0.
            viewModel.state.postValue(new ComicTranslateViewModel.State(ComicTranslateViewModel.UiState.BATCH_COMPLETE, 1.0f, "", "", nonNullBitmaps.isEmpty() ? null : (Bitmap) nonNullBitmaps.get(0), 0, currentTimeMillis, 0, 0, Collections.unmodifiableList(nonNullBitmaps), resultCount, totalCount));
        }

        @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
        public final void onPageDone(int index, ComicTranslateRepository.PageResult result) {
            // Quota is consumed for each page that reports done, before the index check below.
            ComicTranslateUsageManager.ConsumeResult consumeQuota = this.viewModel.usageManager.consumeQuota(this.consumeOnBatch);
            if (consumeQuota != null) {
                consumeQuota.name();
            }
            // An index outside the pre-sized list is ignored rather than throwing from set.
            if (index < 0 || index >= this.results.size()) {
                return;
            }
            this.results.set(index, result.bitmap);
        }

        @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
        public final void onPageStart(int index, int total) {
            // Adding 1 makes the first page show as 1, which the observer needs for its batch
            // progress format.
            this.viewModel.state.postValue(ComicTranslateViewModel.State.processing(index + 1, total, "preparing", 0f));
        }

        @Override // com.mg.translation.comic.pipeline.ComicTranslateRepository.BatchCallback
        public final void onPageProgress(int index, int total, ComicTranslateRepository.Stage stage, float progress) {
            this.viewModel.state.postValue(ComicTranslateViewModel.State.processing(index + 1, total, stage.name(), progress));
        }
    }
}
