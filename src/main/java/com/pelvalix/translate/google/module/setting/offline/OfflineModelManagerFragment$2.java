package com.pelvalix.translate.google.module.setting.offline;

import com.mg.translation.offline.OfflineModelManager;

import java.util.HashSet;

/**
 * Preload results. UI work is posted with runOnUiThread, and downloadedSet is shared with the
 * runnables to collect the codes this preload started.
 */
class OfflineModelManagerFragment$2 implements OfflineModelManager.PreloadCallback {
    public final HashSet downloadedSet;
    public final OfflineModelManagerFragment fragment;

    public OfflineModelManagerFragment$2(OfflineModelManagerFragment offlineModelManagerFragment, HashSet downloadedSet) {
        this.downloadedSet = downloadedSet;
        this.fragment = offlineModelManagerFragment;
    }

    @Override
    public void onModelStart(String langCode) {
        // requireActivity throws once the fragment is detached, so the check must come first; a
        // late event is dropped.
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(new PreloadSuccessRunnable(this, downloadedSet, langCode));
    }

    @Override
    public void onAllDone(int successCount) {
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(new PreloadDoneRunnable(this, downloadedSet, successCount));
    }
}
