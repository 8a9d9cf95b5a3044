/*
 * Runs after a consent info update. It posts the success listener's callback to the host's main
 * handler, then preloads the consent form unless privacy options are reported as not required.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateRunnable implements Runnable {
    public final ConsentInfoClient host;
    public final com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener listener;
    public final ConsentRequestResult status;

    public ConsentUpdateRunnable(ConsentInfoClient host, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener listener, ConsentRequestResult status) {
        this.host = host;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void run() {
        Runnable runnable = listener::onConsentInfoUpdateSuccess;
        ConsentInfoClient aws = host;
        // Posting means the listener runs on the handler's thread rather than on whichever thread
        // runs this.
        aws.mainHandler.post(runnable);
        // Any status other than NOT_REQUIRED triggers the preload.
        if (status.privacyOptionsStatus != com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
            aws.formLoader.preload();
        }
    }
}
