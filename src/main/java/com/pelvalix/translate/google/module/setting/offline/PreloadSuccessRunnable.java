/*
 * Runs on the UI thread each time the preload starts loading a model.
 */
package com.pelvalix.translate.google.module.setting.offline;

import java.util.HashSet;

public final class PreloadSuccessRunnable implements Runnable {
    public final OfflineModelManagerFragment.PreloadResultCallback callback;
    public final HashSet selectedSet;
    public final String modelCode;

    public PreloadSuccessRunnable(OfflineModelManagerFragment.PreloadResultCallback callback, HashSet selectedSet, String modelCode) {
        this.callback = callback;
        this.selectedSet = selectedSet;
        this.modelCode = modelCode;
    }

    @Override
    public void run() {
        // Recording the code in the shared set lets PreloadDoneRunnable remove it from
        // pendingModels when the run ends. Adding it to pendingModels keeps the row busy across
        // list reloads.
        selectedSet.add(modelCode);
        callback.fragment.pendingModels.add(modelCode);
        callback.fragment.adapter.markDownloading(modelCode);
    }
}
