/*
 * Runs one of five deferred callbacks picked by a kind byte, casting its two fields to the types
 * each kind needs. Kind 0 sends a credential error to a controller's callback. Kind 1 hides an
 * image screen's status label and shows a toast. Kind 2 puts Unit under a key in a value sink, and
 * kind 3 delivers a result to a callback. Any other kind passes an ad to a static method of an ad
 * library class.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import com.applovin.sdk.AppLovinAd;
import com.pelvalix.translate.google.module.image.ImageFragment;

public final class TaskRunnable8 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * This constructor always selects kind 1, storing the status callback and the message text.
     */
    public TaskRunnable8(ImageFragment.StatusCallback callback, String str, long j) {
        this.kind = (byte) 1;
        this.first = callback;
        this.second = str;
    }

    public TaskRunnable8(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = (CredentialProviderCreatePasswordController) this.first;
                CredentialError error = (CredentialError) this.second;
                CallbackFunction<CredentialResult, CredentialError> callbackFunction = credentialProviderCreatePasswordController.f;
                // A callback that was never set is reported through Assertions.throwUninitialized
                // rather than skipped.
                if (callbackFunction != null) {
                    callbackFunction.onError(error);
                    return;
                } else {
                    Assertions.throwUninitialized("callback");
                    throw null;
                }
            case 1:
                ImageFragment.StatusCallback callback = (ImageFragment.StatusCallback) this.first;
                String str = (String) this.second;
                ImageFragment imageFragment = callback.owner;
                // The status label is hidden before the toast text is shown.
                imageFragment.hideStatusLabel();
                imageFragment.showToast(str);
                return;
            case 2:
                ((ValueSink) this.first).put((EntryKey) this.second, Unit.INSTANCE);
                return;
            case 3:
                ((CallbackFunction) this.first).onResult((ResultValue) this.second);
                return;
            default:
                com.applovin.impl.r2.e((com.applovin.impl.r2) this.first, (AppLovinAd) this.second);
                return;
        }
    }
}
