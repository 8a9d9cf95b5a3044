package com.mg.translation.floatview;

import com.mg.translation.tts.TtsCallback;

class StoryResultView$1 extends TtsCallback.SimpleSpeakCallback {
    public final StoryResultView resultView;

    public StoryResultView$1(StoryResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public final void onError(int code, String message, String detail) {
        // View.post runs the error handling on the view's UI thread, whatever thread reported the
        // error.
        RunnableDispatcher dispatcher = new RunnableDispatcher(this, 13);
        this.resultView.post(dispatcher);
    }
}
