package unnamed;

import com.mg.translation.tts.TtsCallback;

/**
 * Continuous read-aloud: when speaking the screen text fails, that screen view ends (if it is still
 * the current one), so the text that waited behind it is read.
 */
public final class RateCountCallback extends TtsCallback.SimpleSpeakCallback {
    public final int count;

    public RateCountCallback(int count) {
        this.count = count;
    }

    @Override
    public final void onError(int errorCode, String utteranceId, String message) {
        ScreenViewTracker.endScreenView(this.count);
    }
}
