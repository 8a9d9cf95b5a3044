/*
 * Applies the result of a language-pair download on the UI thread: it clears the busy marker,
 * shows a toast and sets the row's downloaded flag.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.widget.Toast;

import com.pelvalix.translate.google.R;

public final class DownloadResultRunnable implements Runnable {
    public final int resultCode;
    public final OfflineModelManagerFragment.DownloadResultCallback callback;
    public final String modelCode;

    public DownloadResultRunnable(OfflineModelManagerFragment.DownloadResultCallback callback, String modelCode, int resultCode) {
        this.resultCode = resultCode;
        this.callback = callback;
        this.modelCode = modelCode;
    }

    @Override
    public void run() {
        // 0 reports a failure, any other value a success
        switch (resultCode) {
            case 0:
                // Removing the code first lets the row accept a new download or delete.
                callback.fragment.pendingModels.remove(modelCode);
                Toast.makeText(callback.fragment.requireContext(), R.string.offline_download_failed, Toast.LENGTH_SHORT).show();
                // A failed download leaves the row marked as not downloaded (false) and free for
                // another attempt.
                callback.fragment.adapter.updateItemStatus(modelCode, false);
                break;
            default:
                callback.fragment.pendingModels.remove(modelCode);
                Toast.makeText(callback.fragment.requireContext(), R.string.offline_download_success, Toast.LENGTH_SHORT).show();
                callback.fragment.adapter.updateItemStatus(modelCode, true);
                // The downloaded count has changed, so the progress bar and the "n / total" text
                // are recomputed from adapter.items.
                OfflineModelManagerFragment.updateProgress(callback.fragment);
                break;
        }
    }
}
