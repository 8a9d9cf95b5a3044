/*
 * Copies the row id returned by a history save onto the fragment's pendingItem as a string, e.g.
 * 42 becomes "42"; pendingItem must be non-null, and onInvalid leaves it unchanged.
 */
package com.pelvalix.translate.google.module.file;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

/**
 * Stores the saved row id on the pending history item.
 */
class SetIdCallback implements RoomTranslationHistoryManager.HistoryCallback<Long> {
    private final FileFragmentV4 fragment;

    SetIdCallback(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Long id) {
        fragment.pendingItem.setId(String.valueOf(id));
    }

    @Override
    public void onInvalid() {
    }
}
