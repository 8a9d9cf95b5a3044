/*
 * Finishes a preload run on the UI thread: it clears the busy marker for each code recorded during
 * the run, reports how many models succeeded and reloads the list.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.widget.Toast;

import com.pelvalix.translate.google.R;

import java.util.HashSet;

public final class PreloadDoneRunnable implements Runnable {
    public final OfflineModelManagerFragment.PreloadResultCallback callback;
    public final HashSet selectedSet;
    public final int count;

    public PreloadDoneRunnable(OfflineModelManagerFragment.PreloadResultCallback callback, HashSet selectedSet, int count) {
        this.callback = callback;
        this.selectedSet = selectedSet;
        this.count = count;
    }

    @Override
    public void run() {
        callback.fragment.pendingModels.removeAll(selectedSet);
        // No toast is shown when nothing succeeded; for a count of 2, the message is formatted
        // with 2.
        if (count > 0) {
            Toast.makeText(callback.fragment.requireContext(), callback.fragment.getString(R.string.offline_download_complete, count), Toast.LENGTH_SHORT).show();
        }
        // Reloading rebuilds every row, so the rows cleared above lose their downloading state.
        callback.fragment.loadModels();
    }
}
