package com.mg.translation.floatview;

import android.speech.tts.TextToSpeech;

/**
 * Finishes TextToSpeech setup for a TranslationView once the engine reports its init status.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TranslationView view;

    public TtsInitListener(TranslationView translationView) {
        this.view = translationView;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslationView translationView = this.view;
        TextToSpeech textToSpeech2 = translationView.textToSpeech;
        // Any non-zero status is a failed init. The engine is shut down and the field cleared, so
        // later calls see no engine.
        if (i != 0) {
            if (textToSpeech2 != null) {
                try {
                    textToSpeech2.shutdown();
                } catch (Exception e) {
                }
            }
            translationView.textToSpeech = null;
            return;
        } else if (textToSpeech2 != null && !translationView.destroyed) {
            textToSpeech2.setOnUtteranceProgressListener(new TranslationView.UtteranceListener(translationView));
            return;
        } else if (!translationView.destroyed || textToSpeech2 == null) {
            return;
        } else {
            try {
                textToSpeech2.shutdown();
            } catch (Exception e2) {
            }
            // The field is cleared only if it still holds this engine, so a newer engine stored
            // there is kept.
            if (translationView.textToSpeech == textToSpeech2) {
                translationView.textToSpeech = null;
                return;
            }
            return;
        }
    }
}
