/*
 * Handles the end of TextToSpeech setup for a TranslationView. On failure it shuts the engine down
 * and clears the view's reference. On success it attaches an UtteranceListener, unless the view is
 * already destroyed, in which case the engine is shut down instead.
 */
package com.mg.translation.floatview;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TranslationView view;

    public TtsInitListener(TranslationView translationView) {
        this.view = translationView;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        TranslationView translationView = this.view;
        TextToSpeech textToSpeech = translationView.textToSpeech;
        if (status != TextToSpeech.SUCCESS) {
            if (textToSpeech != null) {
                try {
                    textToSpeech.shutdown();
                } catch (Exception e) {
                }
            }
            translationView.textToSpeech = null;
            return;
        } else if (textToSpeech != null && !translationView.destroyed) {
            textToSpeech.setOnUtteranceProgressListener(new TranslationView.UtteranceListener(translationView));
            return;
        } else if (!translationView.destroyed || textToSpeech == null) {
            return;
        } else {
            try {
                textToSpeech.shutdown();
            } catch (Exception e2) {
            }
            // The field is cleared only if it still holds the engine read at the start, so a newer
            // engine stored meanwhile is kept.
            if (translationView.textToSpeech == textToSpeech) {
                translationView.textToSpeech = null;
                return;
            }
            return;
        }
    }
}
