/*
 * Forwards three consent callbacks to static methods of a_2: failure to update consent info,
 * success loading the form and failure loading the form. Each call passes the owner and state
 * captured at construction, plus the callback's own argument, so all three callbacks reach the
 * same pair.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * Passed as the first argument of every forwarded call and fixed once set.
     */
    public final com.applovin.impl.privacy.cmp.a_2 owner;
    public final com.applovin.impl.privacy.cmp.a_2.a_3 state;

    public ConsentFormListener(com.applovin.impl.privacy.cmp.a_2 owner, com.applovin.impl.privacy.cmp.a_2.a_3 state) {
        this.owner = owner;
        this.state = state;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        // The FormError goes on to a without being read or checked here.
        com.applovin.impl.privacy.cmp.a_2.a(this.owner, this.state, formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The loaded form is handed on as received, and nothing else is done with it here.
        com.applovin.impl.privacy.cmp.a_2.d(this.owner, this.state, consentForm);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.h(this.owner, this.state, formError);
    }
}
