/*
 * Requests a signature through ApiRepository's youdaoSign call and hands the outcome to a
 * ResultWrapper built from the caller's listener and the OCR request. The constructor stores the
 * credential id, the sign argument (kept as input), the salt and curtime. onResult sends these as
 * a map and takes the first response. A response that takes longer than 5 seconds becomes an
 * error. The response is mapped through SignatureResultMapper with the same curtime and delivered
 * to the success or error consumer on the main thread.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import android.content.Context;

import com.mg.translation.http.req.YoudaoOcrReq;
import com.pelvalix.translate.google.BasicApp;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class YoudaoOcrTask implements ThrowingCallback {
    public final String credentialId;
    public final String curTime;
    public final String input;
    public final OcrResultHandler owner;
    public final YoudaoOcrReq request;
    public final String salt;

    public YoudaoOcrTask(OcrResultHandler owner, String credentialId, String sign, String salt, String curTime, YoudaoOcrReq request) {
        this.owner = owner;
        this.credentialId = credentialId;
        this.input = sign;
        this.salt = salt;
        this.curTime = curTime;
        this.request = request;
    }

    @Override
    public final void onResult(Callbacks.Listener callback) {
        BillingLock billingLock = ((BasicApp) BaseApp.instance).billingLock;
        Context appContext = owner.context;
        ResultWrapper gate = new ResultWrapper(callback, request);
        billingLock.getClass();
        // Without a context, no request is made and the listener is never called.
        if (appContext != null) {
            ApiRepository repository = ApiRepository.getInstance(appContext.getApplicationContext());
            repository.getClass();
            HashMap<String, String> map = new HashMap<>();
            String credentialId = this.credentialId;
            // A null credential id is sent as an empty string; the other values are sent as given.
            if (credentialId == null) credentialId = "";
            map.put("credentialId", credentialId);
            map.put("input", this.input);
            map.put("salt", this.salt);
            String curtime = this.curTime;
            map.put("curtime", curtime);
            ObservableCall singleObserveOn = repository.apiService.youdaoSign(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Single firstElement = singleObserveOn.firstOrError();
            Scheduler threadScheduler = AndroidSchedulers.mainThread();
            // A response later than 5 seconds, measured on the main-thread scheduler, becomes an
            // error.
            TimeoutCall timeoutState = firstElement.timeout(5L, TimeUnit.SECONDS, threadScheduler, null);
            SignatureResultMapper signResult = new SignatureResultMapper(curtime);
            Single apiCall = timeoutState.map(signResult);
            ExceptionArrayMapper exceptionHandler = new ExceptionArrayMapper();
            // onErrorReturn turns any upstream error, including the timeout, into a value from
            // ExceptionArrayMapper. Such failures therefore reach the success consumer unless that
            // mapper throws.
            Single fallbackResult = apiCall.onErrorReturn(exceptionHandler);
            SuccessConsumer successConsumer = new SuccessConsumer(gate);
            ErrorConsumer errorConsumer = new ErrorConsumer(gate);
            fallbackResult.subscribe(new ConsumerSingleObserver<>(successConsumer, errorConsumer));
        }
    }

}
