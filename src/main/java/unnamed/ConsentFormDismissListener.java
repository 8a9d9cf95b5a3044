/*
 * Holds the CMP service, the SDK object and a listener until the UMP consent form is dismissed,
 * then passes all three, with the FormError it receives, to the static method
 * com.applovin.impl.privacy.cmp.a.g.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final com.applovin.impl.privacy.cmp.a privacyCmp;
    public final com.applovin.impl.m0 sdk;
    public final com.applovin.impl.privacy.cmp.a.a_2 consentFormListener;

    public ConsentFormDismissListener(com.applovin.impl.privacy.cmp.a cmpService, com.applovin.impl.m0 sdkImpl, com.applovin.impl.privacy.cmp.a.a_2 listener) {
        privacyCmp = cmpService;
        sdk = sdkImpl;
        consentFormListener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The arguments go in the order sdk, listener, service, error, not the order the
        // constructor takes them.
        com.applovin.impl.privacy.cmp.a.g(sdk, consentFormListener, privacyCmp, formError);
    }
}
