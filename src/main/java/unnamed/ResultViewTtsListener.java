/*
 * Forwards speech progress to the result view by posting a small task for each event through
 * runOnUi, rather than touching the view from the callback thread.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

import com.mg.translation.floatview.TranslationResultView;

/**
 * 播放监听事件
 */
public final class ResultViewTtsListener extends UtteranceProgressListener {
    public final TranslationResultView floatViewHost;

    public ResultViewTtsListener(TranslationResultView translationResultView) {
        this.floatViewHost = translationResultView;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String s) {
        // Done and start post a DeferredTask with selectors 4 and 6, while errors post a
        // DispatchRunnable13 with selector 4. The utterance id is not passed along.
        DeferredTask task = new DeferredTask(this, (byte) 4);
        floatViewHost.runOnUi(task);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String s) {
        DispatchRunnable13 task = new DispatchRunnable13(this, (byte) 4);
        floatViewHost.runOnUi(task);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String s) {
        DeferredTask task = new DeferredTask(this, (byte) 6);
        floatViewHost.runOnUi(task);
    }
}
