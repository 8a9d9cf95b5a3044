/*
 * Builds consent forms from a cached configuration held in an atomic reference, then either loads
 * them for the caller's listeners or schedules them to be shown on the main thread. Both paths
 * read the cached pair, give it to a fresh provider builder from the factory, and take the form
 * from the built provider. If nothing is cached, loading reports a failure and showing does
 * nothing.
 */
package unnamed;

import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final AtomicReference formCache = new AtomicReference<>();
    public final Executor executor;
    public final AtomicReference pendingForm = new AtomicReference<>();
    public final ConsentFormFactory consentInfo;

    public ConsentFormLoader(ConsentFormFactory consentFormFactory, Executor executor) {
        this.consentInfo = consentFormFactory;
        this.executor = executor;
    }

    public final void loadForm(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener, boolean forceConsent) {
        // Loading must be requested from the main thread.
        MainThread.assertMainThread();
        KeyValuePair keyValuePair = (KeyValuePair) this.formCache.get();
        if (keyValuePair == null) {
            // With no cached configuration, the failure listener gets an error with code 3 and no
            // form is built.
            onConsentFormLoadFailureListener.onConsentFormLoadFailure(new FormException(3, "No available form can be built.").toFormError());
            return;
        }
        ProviderBuilder builder = (ProviderBuilder) this.consentInfo.newProvider();
        builder.withConfig(keyValuePair);
        jna form = (jna) ((ProviderHolder) builder.build().provider).get();
        form.forceConsent = forceConsent;
        form.load(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
    }

    public final void showForm() {
        KeyValuePair keyValuePair = (KeyValuePair) this.formCache.get();
        if (keyValuePair == null) {
            return;
        }
        ProviderBuilder builder = (ProviderBuilder) this.consentInfo.newProvider();
        builder.withConfig(keyValuePair);
        jna form = (jna) ((ProviderHolder) builder.build().provider).get();
        // The form is flagged to show once loaded, and the show task is posted to the main-thread
        // handler rather than run inline.
        form.showOnLoad = true;
        MainThread.HANDLER.post(new ShowFormTask(this, form, (byte) 0));
    }
}
