package com.pelvalix.translate.google.module.setting.offline;

import com.mg.translation.offline.OfflineModelManager;

/**
 * Download results go to the main thread: 1 is success and 0 failure. onStart has nothing to do,
 * because the row was already marked downloading before the download began.
 */
class OfflineModelManagerFragment$4 implements OfflineModelManager.DownloadCallback {
    public final String modelCode;
    public final OfflineModelManagerFragment fragment;

    public OfflineModelManagerFragment$4(OfflineModelManagerFragment offlineModelManagerFragment, String code) {
        this.modelCode = code;
        this.fragment = offlineModelManagerFragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int retryCount) {
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(new DownloadRetryRunnable(this, retryCount));
    }

    @Override
    public void onSuccess() {
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(new DownloadResultRunnable(this, modelCode, 1));
    }

    @Override
    public void onFailure(Exception e) {
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(new DownloadResultRunnable(this, modelCode, 0));
    }
}
