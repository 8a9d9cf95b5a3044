/*
 * Offline engine whose initialize always reports failure at once, on the calling thread, so it
 * never becomes ready.
 */
package com.mg.translation.speech.engines;

import android.content.Context;

import com.mg.translation.speech.ISpeechRecognitionEngine;
import com.mg.translation.speech.SpeechRecognitionCallback;

/**
 * VOSK 离线语音识别引擎
 */
public class VoskSpeechEngine implements ISpeechRecognitionEngine {

    @Override
    public void initialize(Context context, SpeechRecognitionCallback.InitCallback callback) {
        callback.onFailure();
    }

}
