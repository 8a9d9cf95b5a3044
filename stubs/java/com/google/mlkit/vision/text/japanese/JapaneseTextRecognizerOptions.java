/*
 * Stand-in for the options of ML Kit's Japanese text recognizer (com.google.mlkit:text-recognition-japanese
 * and its play-services variant), which no registry here serves. Recognition itself is done by the
 * served play-services-mlkit-text-recognition-common (TextRecognition.getClient), which runs the
 * japanese model as an optional Play services module and reports it unavailable where that module is
 * not on the device.
 */
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private JapaneseTextRecognizerOptions() {
    }

    @Override
    public final int getLoggingEventId() {
        return 0;
    }

    @Override
    public final int getLoggingLanguageOption() {
        return LATIN_AND_JAPANESE;
    }

    @Override
    public final String getConfigLabel() {
        return "japanese";
    }

    @Override
    public final String getLanguageHint() {
        return "ja";
    }

    @Override
    public final String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-japanese";
    }

    @Override
    public final String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-japanese";
    }

    @Override
    public final String getModuleId() {
        return "com.google.android.gms.vision.ocr";
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

    @Override
    public final boolean getIsThickClient() {
        return false;
    }

    public static class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
