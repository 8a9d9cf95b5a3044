/*
 * Forwards a failed consent update to the shared ConsentResultCallback, so the splash goes on
 * exactly as it does after a dismissed form.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.pelvalix.translate.google.module.SplashActivity;

/**
 * Consent information could not be updated: the splash goes on with the consent it has.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;
    public final SplashActivity activity;
    public final ConsentResultCallback callback;

    public ConsentUpdateFailureListener(ConsentManager consentManager, SplashActivity activity, ConsentResultCallback callback) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // The error is passed along, but onResult decides only from canRequestAds.
        callback.onResult(formError);
    }
}
