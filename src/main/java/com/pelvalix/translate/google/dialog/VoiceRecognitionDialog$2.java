package com.pelvalix.translate.google.dialog;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionResult;

/**
 * Every recognition event goes through runOnMainThread, which runs it at once only on the main
 * looper.
 */
class VoiceRecognitionDialog$2 extends SpeechRecognitionCallback.SimpleCallback {
        @Override
        public final void onPartialResult(String text) {
            // Partial text uses ScenarioSetupRunnable type 1. Results and errors use
            // RunnableDispatcher types 2 and 3.
            VoiceRecognitionDialog.runOnMainThread(null, new ScenarioSetupRunnable(this, text, 1));
        }

        @Override
        public final void onResult(SpeechRecognitionResult result) {
            VoiceRecognitionDialog.runOnMainThread(null, new RunnableDispatcher(this, result, 2));
        }

        @Override
        public final void onError(String errorMsg) {
            VoiceRecognitionDialog.runOnMainThread(null, new RunnableDispatcher(this, errorMsg, 3));
        }
    }
