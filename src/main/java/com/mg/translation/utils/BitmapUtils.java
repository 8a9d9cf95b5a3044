/*
 * Starts bitmap work off the calling thread: processAsync hands the bitmap and a new
 * MediatorLiveData to a BitmapCompressTask on the application's disk executor and returns the
 * LiveData before the task has run. Two nested Runnables throw on every run.
 */
package com.mg.translation.utils;

import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;

import unnamed.BitmapCompressTask;

public class BitmapUtils {
    public static MediatorLiveData processAsync(Bitmap bitmap) {

        MediatorLiveData liveData = new MediatorLiveData<>();

        // BaseApplication.instance must already be set when this is called, or the call fails.
        BaseApplication.instance.getAppExecutors().diskExecutor.execute(new BitmapCompressTask(bitmap, liveData, 1));

        return liveData;
    }

    static class CatchAndRethrowTask implements Runnable {
        @Override
        public final void run() {
            // Always ends with a NullPointerException
            try {
                throw null;
            } catch (Exception e) {
                throw null;
            }
        }
    }

    static class ThrowingTask implements Runnable {
        @Override
        public final void run() {
            // Always ends with a NullPointerException
            throw null;
        }
    }
}
