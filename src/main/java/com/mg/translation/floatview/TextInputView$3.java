package com.mg.translation.floatview;

import com.mg.translation.tts.TtsCallback;

class TextInputView$3 extends TtsCallback.SimpleSpeakCallback {
    public final TextInputView textInputView;   /* synthetic field */

    public TextInputView$3(TextInputView textInputView) {
        this.textInputView = textInputView;
    }

    @Override
    public final void onError(int code, String errorMsg, String ttsKey) {
        // Posting to the view makes the error handling run on the UI thread, whatever thread
        // reports the error.
        RunnableDispatcher action = new RunnableDispatcher(this, 14);
        textInputView.post(action);
    }
}
