/*
 * Produces a result bitmap from a source bitmap, its OCR results and a source language, and hands
 * it to callbacks. A cached, unrecycled bitmap is returned at once. Otherwise the first caller
 * starts an ImageResultTask on a single background thread shared by all loaders, and later callers
 * are queued in pendingCallbacks until it finishes. The task receives the generation read at start
 * time, together with a copy of the results list.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageResultTask;
import unnamed.ImageResultThreadFactory;

public final class ImageResultLoader {

    public interface Callback {
        void onResult(Bitmap bitmap);
    }

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ImageResultThreadFactory());

    public volatile long generation;
    public final Context context;
    public Bitmap bitmap;
    /**
     * Non-null exactly while a task is running; that null check is what stops a second task from
     * starting.
     */
    public ArrayList<Callback> pendingCallbacks;

    public ImageResultLoader(Context context) {
        // The application context is kept so that the loader does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }


    public final void load(Bitmap sourceBitmap, final List<OcrResultVO> results, String srcLang, Callback callback) {
        if (bitmap != null && !bitmap.isRecycled()) {
            /** 设置结果图 */
            callback.onResult(bitmap);
            return;
        }

        if (pendingCallbacks != null) {
            /** 其他结果也来设置图片 */
            pendingCallbacks.add(callback);
            return;
        }

        pendingCallbacks = new ArrayList<>();
        pendingCallbacks.add(callback);

        long expectedGeneration = generation;
        // The task gets its own copy, so later changes to the caller's list do not reach the
        // background thread.
        List<OcrResultVO> resultsCopy = OcrResultVO.copyList(results);
        executor.execute(new ImageResultTask(this, expectedGeneration, sourceBitmap, resultsCopy, srcLang));
    }

}
