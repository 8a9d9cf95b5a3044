package com.mg.translation.floatview;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionResult;

/**
 * Implements the recognition callback's three hooks: partial text, final result and error.
 */
class FloatVoiceRecognitionView$1 implements SpeechRecognitionCallback.RecognitionCallback {
   @Override
   public final void onPartialResult(String partialText) {
      throw null;
   }

   @Override
   public final void onResult(SpeechRecognitionResult result) {
      throw null;
   }

   @Override
   public final void onError(String errorMessage) {
      throw null;
   }
}
