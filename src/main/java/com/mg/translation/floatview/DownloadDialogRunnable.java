/*
 * Runs one of several UI steps for a download dialog, reached through owner.owner and chosen by
 * the mode given at construction. Mode 0 switches the dialog to its downloading state. Mode 2
 * shows the success state and then schedules a new instance with mode 3. Modes 1, 3 and any other
 * value run the same animate-out step, so success always leads into that step one second later.
 */
package com.mg.translation.floatview;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationDownloadViewBinding;

import unnamed.ViewAction;

public final class DownloadDialogRunnable implements Runnable {
    public final int mode;
    public final DownloadDialogView$1 owner;

    public DownloadDialogRunnable(DownloadDialogView$1 downloadDialogView$1, int i) {
        this.mode = i;
        this.owner = downloadDialogView$1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;

        switch (i) {

            // Mode 1 matches the default branch exactly: both hand the background and content
            // layouts to animateOutThen together with a ViewAction built with 10.
            case 1: {
                DownloadDialogView downloadDialogView = this.owner.owner;
                TranslationDownloadViewBinding translationDownloadViewBinding = downloadDialogView.binding;
                downloadDialogView.animateOutThen(translationDownloadViewBinding.backgroundView, translationDownloadViewBinding.contentLayout, new ViewAction(downloadDialogView, 10));
                return;
            }
            case 2: {
                DownloadDialogView downloadDialogView2 = this.owner.owner;
                TranslationDownloadViewBinding translationDownloadViewBinding2 = downloadDialogView2.binding;
                // 8 is View.GONE, so after success the progress, tips and button areas are hidden
                // and only the title shows the success text.
                translationDownloadViewBinding2.progressLayout.setVisibility(8);
                translationDownloadViewBinding2.titleView.setText(R.string.google_offline_language_download_success_str);
                translationDownloadViewBinding2.tipsView.setVisibility(8);
                translationDownloadViewBinding2.buttonLayout.setVisibility(8);
                DownloadDialogView.DownloadDialogViewListen downloadDialogViewListen = downloadDialogView2.listener;
                if (downloadDialogViewListen != null) {
                    // The success text is passed to the listener's onError callback; when no
                    // listener is set, nothing is reported.
                    downloadDialogViewListen.onError(downloadDialogView2.context.getString(R.string.google_offline_language_download_success_str));
                }
                // The follow-up shares this owner, so one second later the default branch animates
                // out the same layouts.
                downloadDialogView2.postDelayed(new DownloadDialogRunnable(this.owner, 3), 1000L);
                return;
            }
            default: {
                DownloadDialogView downloadDialogView3 = this.owner.owner;
                TranslationDownloadViewBinding translationDownloadViewBinding3 = downloadDialogView3.binding;
                downloadDialogView3.animateOutThen(translationDownloadViewBinding3.backgroundView, translationDownloadViewBinding3.contentLayout, new ViewAction(downloadDialogView3, 10));
                return;
            }
            case 0: {
                TranslationDownloadViewBinding binding = this.owner.owner.binding;
                binding.titleView.setText(R.string.downloading);
                // 0 is View.VISIBLE: tips become visible with the downloading-model text, while
                // the buttons are hidden.
                binding.tipsView.setVisibility(0);
                binding.tipsView.setText(R.string.offline_downloading_model);
                binding.buttonLayout.setVisibility(8);
                return;
            }
        }
    }
}
