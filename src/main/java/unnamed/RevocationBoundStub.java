/*
 * Binder stub for the revocation service interface. It rejects callers whose UID does not belong
 * to Google Play services.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.auth.api.signin.RevocationBoundService;

public final class RevocationBoundStub extends BinderStubBase {
    public final RevocationBoundService service;
    public RevocationBoundStub(RevocationBoundService service) {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
        this.service = service;
    }

    public final void checkCallerIsGooglePlayServices() {
        if (!PlayServicesUidVerifier.isGooglePlayServicesUid(service, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            // 41 is the length of the fixed text: "Calling UID " has 12 characters and " is not
            // Google Play services." has 29. For example, UID 10123 gives a capacity of 5 + 41 =
            // 46.
            int capacity = String.valueOf(callingUid).length() + 41;
            String message = new StringBuilder(capacity).append("Calling UID ").append(callingUid).append(" is not Google Play services.").toString();
            throw new SecurityException(message);
        }
    }
}
