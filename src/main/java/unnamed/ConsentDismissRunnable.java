/*
 * Reports a consent form dismissal that carries an error: when run, it builds a FormError with
 * code 3 and a fixed message through FormException and passes it to the stored dismissal listener.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissRunnable implements Runnable {

    public final ConsentForm.OnConsentFormDismissedListener dismissListener;

    public ConsentDismissRunnable(ConsentForm.OnConsentFormDismissedListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void run() {
        String message = "No valid response received yet.";
        FormError formError = new FormException(3, message).makeErrorStructure();

        dismissListener.onConsentFormDismissed(formError);
    }
}
