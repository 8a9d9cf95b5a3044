package com.pelvalix.translate.google.dialog;

import com.mg.translation.speech.SpeechRecognitionCallback;

/**
 * Model availability callback from SpeechRecognitionCallback used by this dialog.
 */
class VoskDirectionDialog$1 implements SpeechRecognitionCallback.ModelCallback {}
