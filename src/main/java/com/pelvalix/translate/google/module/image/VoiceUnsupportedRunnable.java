/*
 * Shows the voice-not-supported toast for a TextFragmentV4 on behalf of a speech callback. Kind 0
 * expects a TextSpeakDestCallback and any other kind a TextSpeakSourceCallback, so a callback of
 * the other class throws ClassCastException. The toast is skipped once the fragment is no longer
 * added.
 */
package com.pelvalix.translate.google.module.image;

import com.mg.translation.R;
import com.mg.translation.tts.TtsCallback;

public final class VoiceUnsupportedRunnable implements Runnable {
    public final int kind;
    public final TtsCallback.SimpleSpeakCallback callback;

    public VoiceUnsupportedRunnable(TtsCallback.SimpleSpeakCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TextFragmentV4 textFragment = ((TextSpeakDestCallback) callback).owner;
                if (textFragment.isAdded()) {
                    textFragment.showToast(textFragment.getString(R.string.voice_not_support_str));
                }
                break;
            default:
                TextFragmentV4 textFragment2 = ((TextSpeakSourceCallback) callback).owner;
                if (textFragment2.isAdded()) {
                    textFragment2.showToast(textFragment2.getString(R.string.voice_not_support_str));
                }
                break;
        }
    }
}
