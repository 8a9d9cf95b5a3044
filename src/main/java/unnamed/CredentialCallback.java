/*
 * Receives the outcome of a Credential Manager create-credential request for a restore key. On
 * success it takes the passkey registration JSON and sends it, with the device id and model, to
 * the restoreKeyRegister endpoint. The call runs on the IO scheduler, its result is observed on
 * the main thread, and its subscription is kept in RestoreKeyManager.disposables. On error with
 * retry set, it starts the request again through RestoreKeyManager.createCredential.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;

import com.mg.base.BaseUtils;

import com.pelvalix.translate.google.api.dto.RestoreKeyRegisterRequest;

import java.util.Locale;

public final class CredentialCallback implements CredentialManagerCallback {
    public final Activity activity;
    public final Context context;
    public final String requestJson;
    public final boolean retry;

    public CredentialCallback(Context context, boolean retry, Activity activity, String requestJson) {
        this.context = context;
        this.retry = retry;
        this.activity = activity;
        this.requestJson = requestJson;
    }

    @Override // androidx.credentials.CredentialManagerCallback
    public final void onError(Object value) {
        // The value must be a CreateCredentialException; any other type fails here with a
        // ClassCastException.
        CreateCredentialException exception = (CreateCredentialException) value;
        StringBuilder sb = new StringBuilder(exception.getClass().getSimpleName());
        sb.append(" ");
        sb.append(exception.getMessage());
        String description = sb.toString();

        if (this.retry && description.toLowerCase(Locale.ROOT).contains("")) {
            // The retry passes false, and createCredential uses that flag both to disable cloud
            // backup and to build the new callback's retry flag. This path can therefore chain at
            // most one retry.
            RestoreKeyManager.createCredential(this.activity, this.requestJson, false);
        }
    }

    @Override // androidx.credentials.CredentialManagerCallback
    public final void onResult(Object value) {
        CreatePublicKeyCredentialResponse passkeyResponse;
        CreateCredentialResponse response = (CreateCredentialResponse) value;
        String responseJson = null;
        // Responses that are not passkey responses leave responseJson null, so the method returns
        // below without sending anything.
        if (response instanceof CreatePublicKeyCredentialResponse) {
            passkeyResponse = (CreatePublicKeyCredentialResponse) response;
        } else {
            passkeyResponse = null;
        }
        if (passkeyResponse != null) {
            responseJson = passkeyResponse.getRegistrationResponseJson();
        }
        if (TextUtils.isEmpty(responseJson)) {
            return;
        }
        RestoreKeyRegisterRequest restoreKeyRegisterRequest = new RestoreKeyRegisterRequest();
        restoreKeyRegisterRequest.setResponseJson(responseJson);
        Context context = this.context;
        restoreKeyRegisterRequest.setDeviceId(BaseUtils.getPhoneId(context));
        restoreKeyRegisterRequest.setDeviceModel(Build.MODEL);
        Observable stream = ApiRepository.getInstance(context).apiService.restoreKeyRegister(restoreKeyRegisterRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // onErrorReturn turns a failed call into a result value, so the success consumer handles
        // network errors as well as replies.
        Single source = Single.fromObservable(stream).map(new HttpResultMapper3()).onErrorReturn(new ThrowableToResultMapper());
        ConsumerSingleObserver call = new ConsumerSingleObserver(new CallbackAdapter5(context, (byte) 4), new PrimitiveFactory2((byte) 2));
        source.subscribe(call);
        // Keeping the subscription in the shared composite lets every restore-key call be disposed
        // together.
        RestoreKeyManager.disposables.add(call);
    }
}
