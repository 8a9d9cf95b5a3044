package com.mg.translation.floatview;

import com.mg.translation.tts.TtsCallback;

class ResultOrdinaryView$1 extends TtsCallback.SimpleSpeakCallback {
    public final ResultOrdinaryView owner;

    public ResultOrdinaryView$1(ResultOrdinaryView owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int errorCode, String errorMessage, String text) {
        // post() moves the follow-up onto the view's UI thread, as in ResultDialogView$3.
        this.owner.post(new RunnableDispatcher(this, 12));
    }
}
