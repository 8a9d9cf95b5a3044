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

/**
 * 漫画翻译页 ViewModel。
 *
 * <p>持有 {@link ComicTranslateRepository} 单例与配额管理器 {@link ComicTranslateUsageManager}，
 * 页面状态通过 {@link #state} 对外发布。</p>
 */
public class ComicTranslateViewModel extends AndroidViewModel {

    /** 页面 UI 状态。 */
    public enum UiState {
        /**
         * Only IDLE and PROCESSING persist on screen. The observer shows a dialog or toast for
         * QUOTA_EXCEEDED, MODEL_NOT_READY, FAILED and zero-success BATCH_COMPLETE, then
         * immediately posts IDLE.
         */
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
        /**
         * In SUCCESS states this carries the page result's bubbleCount, and the observer prints it
         * in the result hint.
         */
        public final int pageNumber;
        public final long elapsedMillis;
        /**
         * This is 1-based while a batch is running. A value of 0 together with batchSize 0 makes
         * the observer use the single-page progress text.
         */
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
            // Null stageName and message become "" so the observer can switch on and format them
            // without null checks. bitmap and bitmaps stay nullable.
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
         * This is all zeros and nulls. The observer reads it as "ready to start" and resets the
         * buttons and panels.
         */
        public static State idle() {
            return new State(UiState.IDLE, 0f, "", "", null, 0, 0L, 0, 0, null, 0, 0);
        }

        /**
         * index should already be 1-based. Passing total 0 selects the single-page progress
         * format.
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
     * Starts as IDLE, so an observer attaching before any run still receives a value and renders
     * the start screen.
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
                // Checked again under the lock because another ViewModel may have created the
                // instance between the first check and entering the monitor.
                if (ComicTranslateRepository.sInstance == null) {
                    ComicTranslateRepository.sInstance = new ComicTranslateRepository(application);
                }
            }
        }
        // Every ViewModel instance shares this one repository.
        this.repository   = ComicTranslateRepository.sInstance;
        this.usageManager = ComicTranslateUsageManager.getInstance(application);
    }

    /** With no quota left the run does not start; quota is consumed per translated page. */
    public final boolean hasQuota(boolean isVip) {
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
        state.postValue(State.processing(0, 0, "preparing", 0f));
        ComicTranslateRepository.PageRequest request = new ComicTranslateRepository.PageRequest(sourceLang, targetLang, bitmap);
        repository.executor.execute(() -> repository.translatePage(request, new ComicTranslateViewModel$1(this, isVip)));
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
        List<Bitmap> results = new ArrayList<>(Collections.nCopies(bitmaps.size(), (Bitmap) null));
        repository.executor.execute(new BatchPageRunner(repository, requests,
                new ComicTranslateViewModel$2(this, isVip, results, System.currentTimeMillis())));
    }
}
