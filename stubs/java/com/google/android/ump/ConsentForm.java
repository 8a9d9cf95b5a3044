/* Stand-in for the User Messaging Platform's ConsentForm (not served here); no form is ever loaded. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
