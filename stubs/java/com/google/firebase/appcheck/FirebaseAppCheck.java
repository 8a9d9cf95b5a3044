/*
 * Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry here
 * serves. Only what the app calls. No attestation can be had, so every token request fails with
 * App Check's error and the app's calls go on without a token.
 */
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private AppCheckProviderFactory providerFactory;

    private FirebaseAppCheck() {
    }

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        String reason = providerFactory == null ? "No AppCheckProvider installed."
                : "The app could not be attested by the installed AppCheckProvider.";
        return Tasks.forException(new FirebaseException(reason));
    }
}
