/*
 * Offers two static methods that each build a credential response builder from
 * android.service.credentials and discard it at once, so neither returns or keeps anything.
 */
package unnamed;

import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialResponse;

public abstract class CredentialBuilderWarmup {
    public static void warmGetCredentialBuilder() {
        new BeginGetCredentialResponse.Builder();
    }

    public static void warmCreateCredentialBuilder() {
        new BeginCreateCredentialResponse.Builder();
    }
}
