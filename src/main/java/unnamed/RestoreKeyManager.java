package unnamed;

import com.mg.base.MmkvUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.SplashActivity;

import java.util.concurrent.ThreadPoolExecutor;

public final class RestoreKeyManager {
    public static final sd1 disposables = new sd1();

    public static void createCredential(Activity activity, String str, boolean z) {
        Context applicationContext = activity.getApplicationContext();
        try {
            PasskeyCreateRequest request = new PasskeyCreateRequest(str, z);
            ThreadPoolExecutor threadPoolExecutor = BasicApp.instance2.getSharedCache().ioExecutor;
            CredentialCallback credentialCallback = new CredentialCallback(applicationContext, z, activity, str);
            CredentialBackend backend = ProviderLocator.findProvider(new ProviderLocator(applicationContext), request);
            if (backend == null) {
                credentialCallback.onError(new ProviderMissingException("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
            } else if (activity.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                credentialCallback.onError(new UnsupportedDeviceException("createCredential is not supported on this device"));
            } else {
                backend.onCreateCredential(activity, request, null, threadPoolExecutor, credentialCallback);
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public static void registerRestoreKey(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            ApiStream stream = ApiRepository.getInstance(activity.getApplicationContext()).apiService.restoreKeyRegisterOptions().runOn(Schedulers.io()).deliverOn(AndroidSchedulers.mainThread());
            Subscribable source = new FallbackStream(new MappedStream(new StreamAdapter(stream), new RegisterOptionsMapper()), new RegisterOptionsFallback(), null);
            ResultObserver call = new ResultObserver(new RegisterOptionsAction(activity, (byte) 1), new ErrorConsumer((byte) 4));
            source.subscribe(call);
            disposables.a(call);
        }
    }

    public static void restoreKeyLogin(SplashActivity splashActivity) {
        if (Build.VERSION.SDK_INT >= 28) {
            Context applicationContext = splashActivity.getApplicationContext();
            MmkvUtils prefsStore = MmkvUtils.getInstance(applicationContext);
            if (prefsStore.getBoolean("restore_key_restore_tried", false)) {
                return;
            }
            prefsStore.putBoolean("restore_key_restore_tried", true);
            ApiStream stream = ApiRepository.getInstance(applicationContext).apiService.restoreKeyLoginOptions().runOn(Schedulers.io()).deliverOn(AndroidSchedulers.mainThread());
            Subscribable source = new FallbackStream(new MappedStream(new StreamAdapter(stream), new LoginOptionsMapper()), new LoginOptionsFallback(), null);
            ResultObserver call = new ResultObserver(new LoginOptionsAction(splashActivity, (byte) 2), new PrimitiveFactory2((byte) 6));
            source.subscribe(call);
            disposables.a(call);
        }
    }
}
