/*
 * Combines a consent-form load-success listener and a load-failure listener into one object, so it
 * can be handed wherever either kind is expected. Each callback is forwarded unchanged to its
 * matching delegate.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListenerPair implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener;
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;

    /**
     * Neither delegate is null-checked; a null delegate only shows up as a NullPointerException
     * when its callback fires.
     */
    public ConsentFormListenerPair(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener, UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        failureListener.onConsentFormLoadFailure(formError);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        successListener.onConsentFormLoadSuccess(consentForm);
    }
}
