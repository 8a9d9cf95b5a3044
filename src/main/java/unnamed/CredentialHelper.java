/*
 * Static helpers over the platform credential API: factories for three credential exception types,
 * a request builder made from a Bundle, and a call that adds an option to a builder. Four methods
 * have empty bodies and do nothing.
 */
package unnamed;

import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialHelper {
    public static void noOp1() {
    }

    public static void noOp2() {
    }

    /**
     * Each exception factory hands its two strings straight to the platform constructor in the
     * order given, type first and message second.
     */
    public static ClearCredentialStateException newClearCredentialStateException(String str, String str2) {
        return new ClearCredentialStateException(str, str2);
    }

    public static CreateCredentialException newCreateCredentialException(String str, String str2) {
        return new CreateCredentialException(str, str2);
    }

    public static GetCredentialException newGetCredentialException(String str, String str2) {
        return new GetCredentialException(str, str2);
    }

    /**
     * The bundle holds the request data; options are added through addCredentialOption before
     * build is called on the builder.
     */
    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void noOp3() {
    }

    /**
     * Changes the builder in place and returns nothing, so the same builder is then used for
     * further calls or build.
     */
    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    public static void noOp4() {
    }
}
