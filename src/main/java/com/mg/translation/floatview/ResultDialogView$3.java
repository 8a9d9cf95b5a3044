package com.mg.translation.floatview;

import com.mg.translation.tts.TtsCallback;

class ResultDialogView$3 extends TtsCallback.SimpleSpeakCallback {
    public final ResultDialogView owner;

    public ResultDialogView$3(ResultDialogView resultDialogView) {
        this.owner = resultDialogView;
    }

    @Override
    public final void onError(int errorCode, String errorMessage, String text) {
        // post() runs the follow-up on the view's UI thread whichever thread reports the error.
        this.owner.post(new RunnableDispatcher(this, 11));
    }
}
