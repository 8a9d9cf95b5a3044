/*
 * Marks the fragment's pending history item as SUCCESS and saves it through insertWithCallback,
 * whose result goes to FileFragmentV4$12. If the fragment is no longer added, nothing happens.
 */
package com.pelvalix.translate.google.module.file;

public final class StatusUpdateTask implements Runnable {
    public final FileFragmentV4 fragment;
    public StatusUpdateTask(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FileFragmentV4 fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.pendingItem.setStatus("SUCCESS");
        fragment.historyManager.insertWithCallback(fragment.pendingItem, new FileFragmentV4$12(fragment));
    }
}
