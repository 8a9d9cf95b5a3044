package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.tts.TtsCallback;
import com.pelvalix.translate.google.R;

/**
 * Speech of the result dialog's text: a speech error is shown through the capture service as
 * "voice not supported", on the dialog's UI thread and only while it is still shown.
 */
public final class SpeakCompletionCallback extends TtsCallback.SimpleSpeakCallback {
    public final TranslationResultDialog owner;

    public SpeakCompletionCallback(TranslationResultDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int errorCode, String utteranceId, String message) {
        owner.post(() -> {
            if (owner.isAttachedToWindow() && owner.captureHolder != null) {
                UnifiedCaptureService service = owner.captureHolder.service;
                service.overlayManager.showMessage(service.getApplicationContext(),
                        owner.context.getString(R.string.voice_not_support_str));
            }
        });
    }
}
