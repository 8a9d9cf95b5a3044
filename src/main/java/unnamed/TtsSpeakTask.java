/*
 * Either stops speech already in progress or starts reading the text, so running it twice toggles
 * speech; the language is set only when one is given, and the rate every time.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.language.LanguageVO;

import java.util.Locale;

/**
 * Speaks the result text on the view's speech thread, in the given language when one is known.
 */
public final class TtsSpeakTask implements Runnable {
    public final TranslationResultView view;
    public final TextToSpeech tts;
    public final LanguageVO language;
    public final float speedRate;
    public final String text;

    public TtsSpeakTask(TranslationResultView view, TextToSpeech tts, LanguageVO language, float speedRate, String text) {
        this.view = view;
        this.tts = tts;
        this.language = language;
        this.speedRate = speedRate;
        this.text = text;
    }

    @Override
    public final void run() {
        // A released view or empty text does nothing.
        if (view.released || text == null || text.isEmpty()) {
            return;
        }
        if (tts.isSpeaking()) {
            tts.stop();
            return;
        }
        // With no language given, the engine keeps whatever language it already had.
        if (language != null) {
            tts.setLanguage(Locale.forLanguageTag(language.code));
        }
        tts.setSpeechRate(speedRate);
        // QUEUE_FLUSH drops anything still queued, and the current time serves as the utterance
        // id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.currentTimeMillis()));
    }
}
