/*
 * Shows a toast on the UI thread each time a download reports a retry.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.widget.Toast;

import com.pelvalix.translate.google.R;

public final class DownloadRetryRunnable implements Runnable {
    public final OfflineModelManagerFragment.DownloadResultCallback callback;
    public final int count;

    public DownloadRetryRunnable(OfflineModelManagerFragment.DownloadResultCallback callback, int count) {
        this.callback = callback;
        this.count = count;
    }

    @Override
    public void run() {
        // The string is formatted with two arguments: the retry count passed to onProgress and a
        // fixed 3.
        Toast.makeText(callback.fragment.requireContext(), callback.fragment.getString(R.string.offline_download_retry, count, 3), Toast.LENGTH_SHORT).show();
    }
}
