/*
 * Static entry points for the restore-key flow. registerRestoreKey fetches registration options
 * and restoreKeyLogin fetches login options from the API, each on the IO scheduler with results
 * observed on the main thread. createCredential hands request JSON to Credential Manager, and
 * CredentialCallback handles the reply. All subscriptions go into one shared CompositeDisposable.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.credentials.CreateRestoreCredentialRequest;
import androidx.credentials.CredentialManager;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.SplashActivity;

import java.util.concurrent.ThreadPoolExecutor;

public final class RestoreKeyManager {
    public static final CompositeDisposable disposables = new CompositeDisposable();

    public static void createCredential(Activity activity, String requestJson, boolean isCloudBackupEnabled) {
        Context applicationContext = activity.getApplicationContext();
        // Any Throwable from building the request or starting the call is caught here, so the
        // caller never sees a failure.
        try {
            CreateRestoreCredentialRequest request = new CreateRestoreCredentialRequest(requestJson, isCloudBackupEnabled);
            // Credential Manager delivers the callback on the shared networkIO pool, not on the
            // main thread.
            ThreadPoolExecutor threadPoolExecutor = BasicApp.instance2.getSharedCache().networkIO;
            // The cloud-backup flag is also the callback's retry flag, so the callback retries
            // only after a call made with true.
            CredentialCallback credentialCallback = new CredentialCallback(applicationContext, isCloudBackupEnabled, activity, requestJson);
            CredentialManager.create(applicationContext).createCredentialAsync(activity, request, null, threadPoolExecutor, credentialCallback);
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public static void registerRestoreKey(Activity activity) {
        // Below API 28 this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Observable stream = ApiRepository.getInstance(activity.getApplicationContext()).apiService.restoreKeyRegisterOptions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Single source = Single.fromObservable(stream).map(new HttpResultMapper6()).onErrorReturn(new ThrowableToResultMapper());
            ConsumerSingleObserver call = new ConsumerSingleObserver(new CallbackAdapter5(activity, (byte) 1), new PrimitiveFactory2((byte) 4));
            source.subscribe(call);
            disposables.add(call);
        }
    }

    public static void restoreKeyLogin(SplashActivity splashActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context applicationContext = splashActivity.getApplicationContext();
            MmkvUtils prefsStore = MmkvUtils.getInstance(applicationContext);
            // The flag is written before the request goes out, so a failed or abandoned attempt is
            // never repeated while the flag stays stored.
            if (prefsStore.getBoolean("restore_key_restore_tried", false)) {
                return;
            }
            prefsStore.putBoolean("restore_key_restore_tried", true);
            Observable stream = ApiRepository.getInstance(applicationContext).apiService.restoreKeyLoginOptions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Single source = Single.fromObservable(stream).map(new HttpResultMapper6()).onErrorReturn(new ThrowableToResultMapper());
            ConsumerSingleObserver call = new ConsumerSingleObserver(new CallbackAdapter5(splashActivity, (byte) 2), new PrimitiveFactory2((byte) 6));
            source.subscribe(call);
            disposables.add(call);
        }
    }
}
