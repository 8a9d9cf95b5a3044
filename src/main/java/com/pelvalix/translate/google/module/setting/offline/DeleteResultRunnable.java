/*
 * Applies the result of a model delete on the UI thread: it clears the busy marker, shows a toast
 * and updates the row.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.widget.Toast;

import com.pelvalix.translate.google.R;

public final class DeleteResultRunnable implements Runnable {
    public final int resultCode;
    public final OfflineModelManagerFragment.DeleteResultCallback callback;
    public final String modelCode;

    public DeleteResultRunnable(OfflineModelManagerFragment.DeleteResultCallback callback, String modelCode, int resultCode) {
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
                Toast.makeText(callback.fragment.requireContext(), R.string.offline_model_delete_failed, Toast.LENGTH_SHORT).show();
                // A failed delete leaves the model on the device, so the row goes back to the
                // downloaded state (true).
                callback.fragment.adapter.updateItemStatus(modelCode, true);
                break;
            default:
                callback.fragment.pendingModels.remove(modelCode);
                Toast.makeText(callback.fragment.requireContext(), R.string.offline_delete_success, Toast.LENGTH_SHORT).show();
                callback.fragment.adapter.updateItemStatus(modelCode, false);
                // Only a successful delete changes how many models are downloaded, so only this
                // branch recounts the progress bar.
                OfflineModelManagerFragment.updateProgress(callback.fragment);
                break;
        }
    }
}
