package com.pelvalix.translate.google.module.setting.offline;

import com.mg.translation.offline.OfflineModelManager;

/**
 * Delete results are posted to the main thread as resultCode 1 for success and 0 for failure.
 * After detach, the result is dropped and pendingModels is left untouched.
 */
class OfflineModelManagerFragment$3 implements OfflineModelManager.DeleteCallback {
    public final String modelCode;
    public final OfflineModelManagerFragment fragment;

    public OfflineModelManagerFragment$3(OfflineModelManagerFragment offlineModelManagerFragment, String code) {
        this.modelCode = code;
        this.fragment = offlineModelManagerFragment;
    }

    @Override
    public void onSuccess() {
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(new DeleteResultRunnable(this, modelCode, 1));
    }

    @Override
    public void onFailure() {
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(new DeleteResultRunnable(this, modelCode, 0));
    }
}
