/*
 * Stand-in for the options of ML Kit's Korean text recognizer (com.google.mlkit:text-recognition-korean
 * and its play-services variant), which no registry here serves. Recognition itself is done by the
 * served play-services-mlkit-text-recognition-common (TextRecognition.getClient), which runs the
 * korean model as an optional Play services module and reports it unavailable where that module is
 * not on the device.
 */
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private KoreanTextRecognizerOptions() {
    }

    @Override
    public final int getLoggingEventId() {
        return 0;
    }

    @Override
    public final int getLoggingLanguageOption() {
        return LATIN_AND_KOREAN;
    }

    @Override
    public final String getConfigLabel() {
        return "korean";
    }

    @Override
    public final String getLanguageHint() {
        return "ko";
    }

    @Override
    public final String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-korean";
    }

    @Override
    public final String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-korean";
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
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
