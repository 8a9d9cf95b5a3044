/*
 * Client for the credential-saving Auth API, built with the default settings; each instance takes
 * its own session ID from IdGenerator when it is constructed.
 */
package unnamed;

import android.content.Context;

public final class CredentialSavingClient extends Tasks2 {
   public final String sessionId;
    public static final ApiDescriptor API = new ApiDescriptor<>("Auth.Api.Identity.CredentialSaving.API", new ClientBuilder(), new ApiDescriptor.ClientKey<>());

    public CredentialSavingClient(Context context, ClassIdentity identity) {
        super(context, API, identity, Tasks2.Settings.DEFAULT);
        this.sessionId = IdGenerator.generate();
    }
}
