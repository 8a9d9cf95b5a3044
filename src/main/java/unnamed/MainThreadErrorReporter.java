/*
 * Speech callback whose onError ignores its level, bridge name and message and posts
 * DeferredAction kind 1 through the TranslateResultView.
 */
package unnamed;

import com.mg.translation.tts.TtsCallback;

public final class MainThreadErrorReporter extends TtsCallback.SimpleSpeakCallback {
    public final TranslateResultView handler;

    public MainThreadErrorReporter(TranslateResultView handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(int logLevel, String controllerBridgeName, String message) {
        handler.post(new DeferredAction(this, (byte) 1));
    }
}
