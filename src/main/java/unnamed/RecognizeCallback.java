/*
 * Translation callback that shows each result message as a short toast. If a billing listener is
 * set, it then refreshes the overlay of that listener's text recognize service. Destroy and error
 * events are ignored.
 */
package unnamed;

import android.widget.Toast;

import com.mg.translation.service.TextRecognizeService;

public final class RecognizeCallback implements TranslationView.TranslationCallback {

    public final TranslationOwner owner;

    public RecognizeCallback(TranslationOwner translationOwner) {
        this.owner = translationOwner;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onResult(String message) {
        TranslationOwner translationOwner = this.owner;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(translationOwner.context, message, 0).show();
        BillingManager billingManager = translationOwner.stateListener;
        if (billingManager != null) {
            // The listener's service must be a TextRecognizeService, or this cast throws.
            TextRecognizeService textRecognizeService = (TextRecognizeService) billingManager.service;
            textRecognizeService.overlayManager.refresh(textRecognizeService.getApplicationContext());
        }
    }
}
