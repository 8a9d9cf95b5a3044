package com.mg.translation.floatview;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import unnamed.MultiTaskRunnable2;

/**
 * Speech progress callbacks may arrive off the main thread, so each one is posted to the view's
 * queue. Codes 0, 1 and 2 stand for start, error and done.
 */
class TranslationView$1 extends UtteranceProgressListener {
    public final TranslationView view;


    public TranslationView$1(final TranslationView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onDone(final String arg0) {
        view.post(new MultiTaskRunnable2((View) view, new TranslationStatusRunnable(this,2),11));
    }

    @Override
    public final void onError(final String arg0) {
        view.post(new MultiTaskRunnable2((View) view, new TranslationStatusRunnable(this,1),11));
    }

    @Override
    public final void onStart(final String arg0) {
        view.post(new MultiTaskRunnable2((View) view, new TranslationStatusRunnable(this,0),11));
    }
}
