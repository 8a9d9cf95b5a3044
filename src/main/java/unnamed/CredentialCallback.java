package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pelvalix.translate.google.api.dto.RestoreKeyRegisterRequest;

import java.util.Locale;

public final class CredentialCallback implements ResultCallback {
    public final Activity activity;
    public final Context context;
    public final String requestJson;
    public final boolean retry;

    public CredentialCallback(Context context, boolean z, Activity activity, String str) {
        this.context = context;
        this.retry = z;
        this.activity = activity;
        this.requestJson = str;
    }

    @Override // unnamed.ResultCallback
    public final void onError(Object obj) {
        CredentialCreateException exception = (CredentialCreateException) obj;
        StringBuilder sb = new StringBuilder(exception.getClass().getSimpleName());
        sb.append(" ");
        sb.append(exception.getMessage());
        String description = sb.toString();

        if (this.retry && description.toLowerCase(Locale.ROOT).contains("")) {
            RestoreKeyManager.createCredential(this.activity, this.requestJson, false);
        }
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        PasskeyCreateResponse passkeyResponse;
        CredentialCreateResponse response = (CredentialCreateResponse) obj;
        String str = null;
        if (response instanceof PasskeyCreateResponse) {
            passkeyResponse = (PasskeyCreateResponse) response;
        } else {
            passkeyResponse = null;
        }
        if (passkeyResponse != null) {
            str = passkeyResponse.responseJson;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        RestoreKeyRegisterRequest restoreKeyRegisterRequest = new RestoreKeyRegisterRequest();
        restoreKeyRegisterRequest.setResponseJson(str);
        Context context = this.context;
        restoreKeyRegisterRequest.setDeviceId(DateUtils2.getPhoneId(context));
        restoreKeyRegisterRequest.setDeviceModel(Build.MODEL);
        ApiStream stream = ApiRepository.getInstance(context).apiService.restoreKeyRegister(restoreKeyRegisterRequest).runOn(Schedulers.io()).deliverOn(AndroidSchedulers.mainThread());
        Subscribable source = new FallbackStream(new MappedStream(new StreamAdapter(stream), new HttpResultMapper3()), new RegisterResultFallback(), null);
        ResultObserver call = new ResultObserver(new RegisterResultAction(context, (byte) 4), new ProtoFieldTag((byte) 2));
        source.subscribe(call);
        RestoreKeyManager.disposables.a(call);
    }
}
