package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.mlkit.nl.translate.Translator;
import com.mg.translation.offline.OfflineModelManager;

import java.util.List;
import java.util.concurrent.Executor;

import org.apache.poi.poifs.crypt.dsig.SignatureInfo;
import org.apache.poi.poifs.crypt.dsig.SignatureMarshalListener;
import org.w3c.dom.Document;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

/**
 * One listener type serves several unrelated callbacks. What the fields hold depends on which
 * interface method runs and, for failures, on mode. The casts throw ClassCastException when the
 * fields do not fit that role.
 */
public final class CredentialCallbackRouter
implements OnFailureListener,
OnSuccessListener,
EventListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object callback;
    public final Object executor;
    public final Object signal;

    /**
     * Arguments land in target, payload, callback, executor and signal in that order; the last
     * argument is the mode.
     */
    public CredentialCallbackRouter(Object object, Object object2, Object object3, Object object4, Object object5, int n) {
        this.mode = n;
        this.target = object;
        this.payload = object2;
        this.callback = object3;
        this.executor = object4;
        this.signal = object5;
    }

    /**
     * Clear-state form: the mode is always 2, which routes failures to the clear-state handler.
     */
    public CredentialCallbackRouter(CredentialProviderPlayServicesImpl credentialProviderPlayServicesImpl, ClearCredentialStateRequest clearCredentialStateRequest, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.mode = 2;
        this.target = credentialProviderPlayServicesImpl;
        this.payload = clearCredentialStateRequest;
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    /**
     * Ignores mode; the five fields must hold the signature objects in exactly this order.
     */
    public final void handleEvent(Event event) {
        SignatureInfo.b((SignatureInfo)this.target, (EventTarget)this.payload, (EventListener[])this.callback, (SignatureMarshalListener)this.executor, (Document)this.signal, event);
    }

    /**
     * On failure, modes 0 and 1 and every mode other than 2 retry the request through a new
     * controller. It is built from the same context, callback, executor and cancellation signal.
     */
    public final void onFailure(Exception exception) {
        int n = this.mode;
        Object object = this.signal;
        Object object2 = this.executor;
        Object object3 = this.callback;
        Object object4 = this.payload;
        Object object5 = this.target;
        switch (n) {
            default: {
                // Here target holds the request and payload holds the controller, the reverse of
                // mode 0.
                GetCredentialRequest request = (GetCredentialRequest)object5;
                GetCredentialController getCredentialController = (GetCredentialController)object4;
                Context context = getCredentialController.g;
                CredentialManagerCallback credentialManagerCallback = (CredentialManagerCallback)object3;
                Executor executor = (Executor)object2;
                CancellationSignal cancellationSignal = (CancellationSignal)object;
                int n4 = GetCredentialController.l;
                // These getClass calls throw NullPointerException on a null exception or request
                // before any controller is built.
                exception.getClass();
                CredentialProviderPlayServicesImpl.Companion_2.getClass();
                request.getClass();
                // Sign in with Google options go through the sign-in intent flow
                for (CredentialOption credentialOption : (List<CredentialOption>)request.a) {
                    // The first matching option wins; later options are not inspected.
                    if (credentialOption instanceof GetSignInWithGoogleOption) {
                        new CredentialProviderGetSignInIntentController(context).h(request, cancellationSignal, executor, credentialManagerCallback);
                        return;
                    }
                }
                // Reached when no option is a Sign in with Google option, including when the list
                // is empty.
                new CredentialProviderBeginSignInController(context).g(request, cancellationSignal, executor, credentialManagerCallback);
                return;
            }
            case 1: {
                CreatePublicKeyCredentialController createPublicKeyCredentialController = (CreatePublicKeyCredentialController)object4;
                Context context = createPublicKeyCredentialController.g;
                CreatePublicKeyCredentialRequest createPublicKeyCredentialRequest = (CreatePublicKeyCredentialRequest)object5;
                CredentialManagerCallback credentialManagerCallback = (CredentialManagerCallback)object3;
                Executor executor = (Executor)object2;
                CancellationSignal cancellationSignal = (CancellationSignal)object;
                int n2 = CreatePublicKeyCredentialController.l;
                exception.getClass();
                createPublicKeyCredentialRequest.getClass();
                exception.toString();
                int n5 = CredentialProviderCreatePublicKeyCredentialController.l;
                new CredentialProviderCreatePublicKeyCredentialController(context).f(createPublicKeyCredentialRequest, credentialManagerCallback, executor, cancellationSignal);
                return;
            }
            case 0: {
                // Mode 0 keeps the controller in target and the request in payload.
                CreatePasswordCredentialController createPasswordCredentialController = (CreatePasswordCredentialController)object5;
                Context context = createPasswordCredentialController.g;
                CreatePasswordRequest createPasswordRequest = (CreatePasswordRequest)object4;
                CredentialManagerCallback credentialManagerCallback = (CredentialManagerCallback)object3;
                Executor executor = (Executor)object2;
                CancellationSignal cancellationSignal = (CancellationSignal)object;
                int n3 = CreatePasswordCredentialController.l;
                exception.getClass();
                exception.toString();
                new CredentialProviderCreatePasswordController(context).d(createPasswordRequest, credentialManagerCallback, executor, cancellationSignal);
                return;
            }
            // Mode 2 falls out of the switch to the clear-state handler; no other mode reaches it.
            case 2: 
        }
        CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl)object5, (ClearCredentialStateRequest)object4, (CancellationSignal)object, (Executor)object2, (CredentialManagerCallback)object3, exception);
    }

    /**
     * Ignores mode; the success value must be null or a Void.
     */
    public final void onSuccess(Object object) {
        OfflineModelManager offlineModelManager = (OfflineModelManager)this.target;
        String string2 = (String)this.payload;
        String string3 = (String)this.callback;
        Translator translator = (Translator)this.executor;
        OfflineModelManager.DownloadCallback downloadCallback = (OfflineModelManager.DownloadCallback)this.signal;
        Void void_ = (Void)object;
        // Both model names are recorded before the callback runs, so the callback already sees
        // them as downloaded.
        offlineModelManager.addDownloadedModel(string2);
        offlineModelManager.addDownloadedModel(string3);
        // The translator is closed once both models are recorded and before the caller is
        // notified.
        translator.close();
        downloadCallback.onSuccess();
    }
}
