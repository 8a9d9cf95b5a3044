/*
 * Forwards a consent form's dismissal and its FormError to the stored ProviderBuilder. The UMP SDK
 * passes null when the form closes without error, so onFormResult must accept null.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ProviderBuilder callback;

    public ConsentDismissListener(ConsentManager consentManager, ProviderBuilder providerBuilder) {
        this.callback = providerBuilder;
    }

    @Override
    // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        this.callback.onFormResult(formError);
    }
}
