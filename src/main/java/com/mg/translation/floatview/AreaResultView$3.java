package com.mg.translation.floatview;

import com.mg.translation.tts.TtsCallback;

/**
 * Speech error details are not passed on; only the owner's handling is triggered.
 */
class AreaResultView$3 extends TtsCallback.SimpleSpeakCallback {
    public final AreaResultView owner;

    public AreaResultView$3(AreaResultView owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode, String text, String engine) {
        RunnableDispatcher speakCallbackRunnable = new RunnableDispatcher(this, 2);
        // View.post runs the handling on the UI thread, whatever thread reported the error.
        owner.post(speakCallbackRunnable);
    }
}
