/*
 * Handles the OK button of the delete-model confirmation dialog. It marks the language as busy,
 * maps its code to an ML Kit language code and asks the manager's RemoteModelManager to delete the
 * downloaded TranslateRemoteModel. The outcome reaches the fragment through a
 * DeleteResultCallback, which posts a DeleteResultRunnable to the UI thread to clear the busy
 * state and update the row.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.content.DialogInterface;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.translation.offline.OfflineModelManager;

import unnamed.OfflineModelCallback;
import unnamed.SwitchingCallbackAdapter;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final OfflineModelManagerFragment fragment;
    public final String modelCode;

    public DeleteConfirmListener(OfflineModelManagerFragment fragment, String modelCode) {
        this.fragment = fragment;
        this.modelCode = modelCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A code already in pendingModels has a download or delete in flight, so a second tap does
        // nothing.
        if (fragment.pendingModels.contains(modelCode)) {
            return;
        }
        fragment.pendingModels.add(modelCode);
        fragment.adapter.markDownloading(modelCode);
        OfflineModelManager offlineModelManager = fragment.modelManager;
        OfflineModelManagerFragment.DeleteResultCallback deleteCallback = new OfflineModelManagerFragment.DeleteResultCallback(fragment, modelCode);
        String mlKitLangCode = OfflineModelManager.normalizeLanguageCode(modelCode);
        // A null mapping means the language has no ML Kit model, so failure is reported at once
        // without touching the model store.
        if (mlKitLangCode == null) {
            Exception exception = new IllegalArgumentException("Unsupported language");
            deleteCallback.onFailure();
        } else {
            TranslateRemoteModel model = new TranslateRemoteModel.Builder(mlKitLangCode).build();
            offlineModelManager.remoteModelManager.deleteDownloadedModel(model)
                    .addOnSuccessListener(new SwitchingCallbackAdapter(offlineModelManager, 14, modelCode, deleteCallback))
                    .addOnFailureListener(new OfflineModelCallback(deleteCallback, 21));
        }
    }
}
