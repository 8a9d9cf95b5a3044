/*
 * Converts a Block Store restore-credential response into the Jetpack credential result, then
 * delivers either that result or the caught exception to a CredentialManagerCallback through the
 * given executor. Mode 0 handles the response to creating a restore credential, and any other mode
 * handles the response to getting one. Each dispatch, on success or failure, first passes the
 * cancellation signal to CredentialProviderPlayServicesImpl.Companion.a and runs only when that
 * returns false. Both paths return Unit because the handler is used as a Kotlin function.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.internal.RequestValidationHelper;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RestoreCredentialResponseHandler implements Function1 {
    /**
     * 0 selects the create-response path, and any other value selects the get-response path.
     */
    public final int mode;
    /**
     * Checked before every dispatch, in both the success and failure branches.
     */
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public RestoreCredentialResponseHandler(CredentialProviderController credentialProviderController, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, int mode) {
        this.mode = mode;
        this.cancellationSignal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast sits outside the try, so a wrong argument type throws to the caller
                // instead of reaching the callback.
                CreateRestoreCredentialResponse responseFromBlockstore = (CreateRestoreCredentialResponse) obj;
                // Reading the static field forces the controller class to initialize
                int i = CredentialProviderCreateRestoreCredentialController.h;
                try {
                    // getClass acts as a null check, so a null response throws inside the try and
                    // is reported to the callback.
                    responseFromBlockstore.getClass();
                    BaseBundle responseBundle = responseFromBlockstore.getResponseBundle();
                    responseBundle.getClass();
                    // A missing key yields null, which triggers the unknown-create exception
                    // below.
                    String responseJson = responseBundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE");
                    if (responseJson == null) {
                        throw new CreateCredentialUnknownException("The response bundle did not contain the response data. This should not happen.");
                    }
                    // The returned Jetpack response carries no data from the bundle. The JSON is
                    // read only to be checked before dispatch.
                    androidx.credentials.CreateRestoreCredentialResponse createRestoreCredentialResponse = new androidx.credentials.CreateRestoreCredentialResponse();
                    // When RequestValidationHelper.Companion.a returns false for the JSON, the
                    // IllegalArgumentException thrown here is caught below and delivered as an
                    // error callback.
                    if (!RequestValidationHelper.Companion.a(responseJson)) {
                        throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
                    }
                    if (!CredentialProviderPlayServicesImpl.Companion.a(this.cancellationSignal)) {
                        this.executor.execute(new ResultDispatchTask(this.callback, createRestoreCredentialResponse, 18));
                    }
                } catch (Exception e) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(this.cancellationSignal)) {
                        this.executor.execute(new CredentialCallbackTask(this.callback, e, 1));
                    }
                }
                // Unit is returned whether delivery happened, was skipped or failed.
                return Unit.INSTANCE;
            default:
                GetRestoreCredentialResponse responseFromBlockstore2 = (GetRestoreCredentialResponse) obj;
                // Reading the static field forces the controller class to initialize
                int i2 = CredentialProviderGetRestoreCredentialController.h;
                try {
                    // Null check on the response, as in the create path.
                    responseFromBlockstore2.getClass();
                    Credential.Companion companion2 = Credential.Companion;
                    Bundle responseBundle2 = responseFromBlockstore2.getResponseBundle();
                    companion2.getClass();
                    // The whole response bundle, together with the restore-credential type string,
                    // goes to Credential.Companion.a, and the result becomes the credential inside
                    // the GetCredentialResponse.
                    Credential credential = Credential.Companion.a("androidx.credentials.TYPE_RESTORE_CREDENTIAL", responseBundle2);
                    GetCredentialResponse getCredentialResponse = new GetCredentialResponse(credential);
                    if (!CredentialProviderPlayServicesImpl.Companion.a(this.cancellationSignal)) {
                        this.executor.execute(new CredentialResponseTask(this.callback, getCredentialResponse, 0));
                    }
                } catch (Exception e2) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(this.cancellationSignal)) {
                        this.executor.execute(new CredentialCallbackTask(this.callback, e2, 2));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
