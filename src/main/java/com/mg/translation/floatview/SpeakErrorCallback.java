/*
 * TTS callback that reacts only to errors, telling the user through the popup's listener that
 * speech failed.
 */
package com.mg.translation.floatview;

import com.mg.translation.R;
import com.mg.translation.tts.TtsCallback;

// TTS 朗读回调，用于处理朗读错误
class SpeakErrorCallback extends TtsCallback.SimpleSpeakCallback {
    private final AccessibilityOrdinaryView owner;

    public SpeakErrorCallback(AccessibilityOrdinaryView owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int errorCode, String errorMsg, String packageName) {
        // 在主线程中更新 UI
        owner.post(() -> {
            AccessibilityOrdinaryView.AccessibilityListen listener = owner.listener;
            if (listener != null) {
                listener.showMessage(owner.context.getString(R.string.voice_fail_str));
            }
        });
    }
}
