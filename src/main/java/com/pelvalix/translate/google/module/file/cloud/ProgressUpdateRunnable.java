/*
 * Updates the cloud translation progress bar, percent text and status line on the main thread. It
 * acts only while its session is running, a local file is selected, the fragment is attached and
 * the binding exists, so updates from a finished or replaced session are dropped.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.text.TextUtils;

import com.pelvalix.translate.google.R;

public final class ProgressUpdateRunnable implements Runnable {

    public final CloudTranslateListener owner;
    public final CloudTranslateFragment.ActiveTranslateSession session;
    public final int progress;
    public final String message;

    public ProgressUpdateRunnable(CloudTranslateListener owner,
                                  CloudTranslateFragment.ActiveTranslateSession session, int progress, String message) {
        this.owner = owner;
        this.session = session;
        this.progress = progress;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.session.running && this.owner.fragment.localFilePath != null && this.owner.fragment.isAdded()) {
            CloudTranslateFragment fragment = this.owner.fragment;
            if (fragment.binding == null) {
                return;
            }
            fragment.binding.progressBar.setProgress(progress);
            // Example: a progress of 42 shows "42%". The value is shown as given, without
            // clamping.
            fragment.binding.progressPercentText.setText(progress + "%");
            // A null or empty message falls back to the generic processing string.
            if (!TextUtils.isEmpty(message)) {
                fragment.binding.progressStatusText.setText(message);
            } else {
                fragment.binding.progressStatusText.setText(R.string.cloud_translate_processing);
            }
        }
    }
}
