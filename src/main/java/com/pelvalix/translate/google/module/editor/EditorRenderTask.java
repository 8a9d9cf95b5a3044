/*
 * Prepares and starts background renders of an editor image. The constructor keeps copies of the
 * non-null OCR results, filtered through TextEraser, and reads the text scale from MMKV, clamped
 * to a fixed range. render() snapshots that state and hands it to a RenderRunnable on a
 * single-thread executor, together with the current render count as a generation number. The
 * main-thread handler, listener, resultBitmap and stopped flag are fields shared with that
 * runnable.
 */
package com.pelvalix.translate.google.module.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.floatview.TextEraser;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.mg.base.MmkvUtils;
import unnamed.RenderRunnable;
import unnamed.ViewDataBindingBase;
import unnamed.WaitDialogHelper;

/**
 * 编辑器渲染任务：在后台单线程中执行渲染
 */
public final class EditorRenderTask {

    public final WaitDialogHelper host;
    public final ViewDataBindingBase textPainter;
    /**
     * With a single worker thread, renders run one at a time in the order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Bitmap sourceBitmap;
    public final ArrayList ocrResults;
    public final String sessionId;
    public float textScale;

    /**
     * Volatile, so a value written on one thread is seen by the executor thread without locking.
     */
    public volatile boolean stopped;
    public TextEraser.EraseResult listener;
    public int renderCount;
    public Bitmap resultBitmap;
    public final IdentityHashMap identityCache = new IdentityHashMap();

    public EditorRenderTask(WaitDialogHelper host, ViewDataBindingBase textPainter, Bitmap bitmap, List ocrResults, String name) {
        this.host = host;
        this.textPainter = textPainter;
        this.sourceBitmap = bitmap;
        ArrayList<OcrResultVO> copies = new ArrayList<>(ocrResults.size());
        for (OcrResultVO vo : (List<OcrResultVO>) ocrResults) {
            if (vo != null) {
                copies.add(vo.copy());
            }
        }
        this.ocrResults = TextEraser.filterValid(copies);
        this.sessionId = name;
        float s = MmkvUtils.getInstance((Context) host.context).getFloat("COMIC_EDITOR_TEXT_SCALE", 1.0f);
        // Keeps the scale within 0.7–1.5; for example, a stored 2.0 becomes 1.5 and a stored 0.5
        // becomes 0.7.
        this.textScale = Math.max(0.7f, Math.min(1.5f, s));
    }

    public final void render(boolean showDialog) {
        // Pre-increment, so the first render gets generation 1 and each later call gets a larger
        // number.
        int generation = ++this.renderCount;
        WaitDialogHelper host = this.host;
        boolean eraseHQ = MmkvUtils.getInstance((Context) host.context).getBoolean("SCREEN_COMIC_HQ_ERASE", false);
        float textScale = this.textScale;
        // Copied on the calling thread, so later changes to ocrResults don't alter the list this
        // queued render iterates.
        ArrayList<OcrResultVO> snapshot = new ArrayList<>(this.ocrResults);
        if (showDialog) {
            // The dialog is shown before the work is queued, so it is already visible when the
            // background render starts.
            host.updateWaitDialog(true);
        }
        executor.execute(new RenderRunnable(this, showDialog, snapshot, eraseHQ, textScale, generation));
    }
}
