/*
 * Reacts to a dialog being cancelled: for kind 0 it treats the captured target as a
 * VoiceRecognitionDialog, reports completion through its result listener only when the dialog is
 * not yet ready, and then dismisses it, while any other kind does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelvalix.translate.google.dialog.VoiceRecognitionDialog;

/**
 * Cancel listener whose behaviour depends on {@code kind}.
 */
public final class VoiceRecognitionCancelListener implements DialogInterface.OnCancelListener {
    /**
     * With kind 0 the target must be a VoiceRecognitionDialog, or the cast throws.
     */
    public final int kind;
    public final Object target;
    public VoiceRecognitionCancelListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onCancel(final DialogInterface dialog) {
        int kind = this.kind;
        Object target = this.target;
        // The switch has no default, so for other kinds both the dialog argument and the target
        // are left untouched.
        switch (kind) {
            case 0:
                VoiceRecognitionDialog voiceRecognitionDialog = (VoiceRecognitionDialog) target;
                int initialState = VoiceRecognitionDialog.STATE_INITIALIZING;
                // When not ready, onFinished runs before dismiss, so the listener hears of the end
                // while the dialog is still showing; a null listener is skipped. When ready, only
                // dismiss runs.
                if (!voiceRecognitionDialog.ready) {
                    VoiceRecognitionDialog.OnResultListener onResultListener = voiceRecognitionDialog.resultListener;
                    if (onResultListener != null) {
                        onResultListener.onFinished();
                    }
                    voiceRecognitionDialog.dismiss();
                } else {
                    voiceRecognitionDialog.dismiss();
                }
                break;
        }
    }
}
