package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * Shuts a speech engine down off the main thread.
 */
public final class TtsReleaseRunnable implements Runnable {
    public final TextToSpeech tts;

    public TtsReleaseRunnable(TextToSpeech tts, byte kind) {
        this.tts = tts;
    }

    @Override
    public final void run() {
        try {
            tts.shutdown();
        } catch (Exception ignored) {
        }
    }
}
