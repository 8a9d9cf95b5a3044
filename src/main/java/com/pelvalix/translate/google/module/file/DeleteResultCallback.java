/*
 * Shows a short history-deleted toast when a delete result arrives while the fragment is still
 * attached; the Boolean value is not inspected, and an invalid result does nothing.
 */
package com.pelvalix.translate.google.module.file;

import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

/**
 * HistoryCallback for delete operation
 */
class DeleteResultCallback implements RoomTranslationHistoryManager.HistoryCallback<Boolean> {
    private final FileFragmentV4 fragment;

    DeleteResultCallback(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Boolean success) {
        // requireContext throws after the fragment is detached, so a late database callback stops
        // here.
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), R.string.history_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInvalid() {
    }
}
