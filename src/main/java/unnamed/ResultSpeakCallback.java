package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.tts.TtsCallback;
import com.pelvalix.translate.google.R;

/**
 * Speech of an area result panel's translation: a speech error is shown through the capture
 * service as "voice not supported", on the panel's UI thread and only while it is still shown.
 */
public final class ResultSpeakCallback extends TtsCallback.SimpleSpeakCallback {
    public final CaptureAreaResultView owner;

    public ResultSpeakCallback(CaptureAreaResultView owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int errorCode, String utteranceId, String message) {
        owner.post(() -> {
            ResultRequest callback = owner.callback;
            if (owner.isAttachedToWindow() && callback != null) {
                UnifiedCaptureService service = (UnifiedCaptureService) callback.service;
                service.overlayManager.showMessage(service.getApplicationContext(),
                        owner.context.getString(R.string.voice_not_support_str));
            }
        });
    }
}
