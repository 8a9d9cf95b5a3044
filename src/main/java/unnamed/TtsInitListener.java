/*
 * Handles the TextToSpeech init result for a TranslationResultView and keeps the engine only if
 * init succeeded while the view was still live.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.mg.translation.floatview.TranslationResultView;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TranslationResultView floatView;

    public TtsInitListener(TranslationResultView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final void onInit(int status) {
        TranslationResultView floatView = this.floatView;
        TextToSpeech tts = floatView.tts;

        // On failure the engine is shut down and the field is cleared, whether or not the view was
        // released.
        if (status != TextToSpeech.SUCCESS) {
            if (tts != null) {
                try {
                    tts.shutdown();
                } catch (Exception e) {
                }
            }
            floatView.tts = null;
        } else if (tts != null && !floatView.released) {
            // Success on a live view attaches the utterance progress listener.
            tts.setOnUtteranceProgressListener(new ResultViewTtsListener(floatView));
        } else if (floatView.released && tts != null) {
            try {
                tts.shutdown();
            } catch (Exception e) {
            }

            // The field is cleared only if it still holds this engine, so an engine assigned in
            // the meantime is kept. Errors from shutdown are ignored.
            if (floatView.tts == tts) {
                floatView.tts = null;
            }
        }

    }
}
