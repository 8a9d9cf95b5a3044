package com.pelvalix.translate.google.dialog;

class VoiceRecognitionDialog$3 implements Runnable {

    @Override
    public final void run() {
        // STATE_INITIALIZING is the only state constant visible outside the dialog.
        int state = VoiceRecognitionDialog.STATE_INITIALIZING;
        throw null;
    }
}
