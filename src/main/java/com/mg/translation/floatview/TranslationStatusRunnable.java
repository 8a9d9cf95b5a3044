package com.mg.translation.floatview;

import com.mg.translation.R;

/**
 * Updates the play button for the TranslationView.UtteranceListener progress listener. Mode 0 shows pause, mode 1
 * reports a speech error and resets to play, and any other mode resets to play.
 */
public final class TranslationStatusRunnable implements Runnable {
    public final int mode;
    public final TranslationView.UtteranceListener owner;

    public TranslationStatusRunnable(TranslationView.UtteranceListener utteranceListener, int mode) {
        this.mode = mode;
        this.owner = utteranceListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.view.binding.settingPlay.setImageResource(R.drawable.iv_pause_icon);
                return;
            case 1:
                TranslationView translationView = this.owner.view;
                TranslationView.TranslationListen translationListen = translationView.listener;
                // The error message needs a listener, but the icon reset below always runs.
                if (translationListen != null) {
                    translationListen.onMessage(translationView.context.getString(R.string.speed_error_tips_str));
                }
                translationView.binding.settingPlay.setImageResource(R.drawable.iv_play_icon);
                return;
            default:
                this.owner.view.binding.settingPlay.setImageResource(R.drawable.iv_play_icon);
                return;
        }
    }
}
