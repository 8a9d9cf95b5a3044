/*
 * Bridges the UMP consent-form load callback to the static method e on class a. The SDK object,
 * request, handler and form error captured at construction are passed along with the loaded form,
 * in that fixed argument order.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final com.applovin.impl.privacy.cmp.a consentInfoHandler;
    public final com.applovin.impl.privacy.cmp.a.a_2 consentRequest;
    /**
     * Captured at construction and forwarded unchanged, even though this listener only fires on
     * success.
     */
    public final FormError formError;
    public final com.applovin.impl.m0 sdk;

    public ConsentFormLoadListener(com.applovin.impl.m0 sdk, com.applovin.impl.privacy.cmp.a.a_2 request, com.applovin.impl.privacy.cmp.a handler, FormError formError) {
        this.consentInfoHandler = handler;
        this.consentRequest = request;
        this.formError = formError;
        this.sdk = sdk;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a.e(this.consentInfoHandler, this.consentRequest, this.formError, this.sdk, consentForm);
    }
}
