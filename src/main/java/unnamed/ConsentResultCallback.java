package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.pelvalix.translate.google.module.SplashActivity;

/**
 * The end of the splash consent flow (form dismissed, not needed, or failed): the splash goes on
 * with whatever consent now allows.
 */
public final class ConsentResultCallback implements ConsentForm.OnConsentFormDismissedListener {
    public ConsentManager consentManager;
    public SplashActivity activity;

    @Override
    public void onConsentFormDismissed(FormError formError) {
        onResult(formError);
    }

    public void onResult(FormError formError) {
        activity.onAdConsentResolved(consentManager.consentInformation.canRequestAds());
    }
}
