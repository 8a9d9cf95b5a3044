package com.mg.translation.floatview;

import com.mg.translation.speech.SpeechRecognitionCallback;

/**
 * Declares no members of its own.
 */
class FloatVoskDirectionView$1 implements SpeechRecognitionCallback.ModelCallback {
}
