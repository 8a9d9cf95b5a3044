/*
 * Destroys a SpeechRecognizer when run, as a Runnable that can be handed to a thread or executor.
 */
package unnamed;

import android.speech.SpeechRecognizer;

public final class SpeechRecognizerReleaser implements Runnable {
    public final int kind;
    public final SpeechRecognizer recognizer;

    public SpeechRecognizerReleaser(SpeechRecognizer recognizer, int kind) {
        this.kind = kind;
        this.recognizer = recognizer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SpeechRecognizer recognizer = this.recognizer;
        switch (kind) {
            case 0: {
                try {
                    // Any Exception from destroy is caught and dropped, so run returns normally
                    // whatever destroy throws; Errors still propagate.
                    recognizer.destroy();
                    return;
                } catch (Exception exception) {
                    return;
                }
            }
        }
        try {
            recognizer.destroy();
            return;
        } catch (Exception exception) {
            return;
        }
    }
}
