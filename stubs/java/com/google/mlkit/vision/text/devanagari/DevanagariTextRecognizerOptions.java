/*
 * Stand-in for the options of ML Kit's Devanagari text recognizer (com.google.mlkit:text-recognition-devanagari
 * and its play-services variant), which no registry here serves. Recognition itself is done by the
 * served play-services-mlkit-text-recognition-common (TextRecognition.getClient), which runs the
 * devanagari model as an optional Play services module and reports it unavailable where that module is
 * not on the device.
 */
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private DevanagariTextRecognizerOptions() {
    }

    @Override
    public final int getLoggingEventId() {
        return 0;
    }

    @Override
    public final int getLoggingLanguageOption() {
        return LATIN_AND_DEVANAGARI;
    }

    @Override
    public final String getConfigLabel() {
        return "devanagari";
    }

    @Override
    public final String getLanguageHint() {
        return "hi";
    }

    @Override
    public final String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-devanagari";
    }

    @Override
    public final String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-devanagari";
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
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }
}
