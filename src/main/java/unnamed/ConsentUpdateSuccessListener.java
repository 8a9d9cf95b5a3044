/*
 * After a successful update, UMP is asked to load and show the consent form only if one is
 * required.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.pelvalix.translate.google.module.SplashActivity;

/**
 * Consent information is up to date: the consent form is shown if it is required.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final SplashActivity activity;
    public final ConsentResultCallback callback;

    public ConsentUpdateSuccessListener(ConsentManager consentManager, SplashActivity activity, ConsentResultCallback callback) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The callback serves as the form's dismissed listener. UMP also calls it when no form is
        // needed or loading fails, so the splash continues in every case.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
    }
}
