/*
 * Stand-in for the options of ML Kit's Chinese text recognizer (com.google.mlkit:text-recognition-chinese
 * and its play-services variant), which no registry here serves. Recognition itself is done by the
 * served play-services-mlkit-text-recognition-common (TextRecognition.getClient), which runs the
 * chinese model as an optional Play services module and reports it unavailable where that module is
 * not on the device.
 */
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private ChineseTextRecognizerOptions() {
    }

    @Override
    public final int getLoggingEventId() {
        return 0;
    }

    @Override
    public final int getLoggingLanguageOption() {
        return LATIN_AND_CHINESE;
    }

    @Override
    public final String getConfigLabel() {
        return "chinese";
    }

    @Override
    public final String getLanguageHint() {
        return "zh";
    }

    @Override
    public final String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-chinese";
    }

    @Override
    public final String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-chinese";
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
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
