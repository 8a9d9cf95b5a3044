/*
 * Receives RxJava results of restore-key requests and acts on them according to the type byte.
 * Case 1 hands the request JSON to RestoreKeyManager.createCredential. Case 2 asks the Credential
 * Manager for a restore credential from the splash screen. Case 4 stores the current user id once
 * registration succeeds. Each of these cases first requires result.success, and cases 1 and 2 also
 * need non-null data. Any other byte returns without doing anything.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetRestoreCredentialOption;

import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.api.dto.RestoreKeyOptionsResponse;
import com.pelvalix.translate.google.module.SplashActivity;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The success consumer of the restore-key option requests; the type byte selects the behaviour in
 * accept.
 */
public final class CallbackAdapter5 implements Consumer {
    public final byte type;
    /**
     * Its runtime type must match the type byte: an Activity for 1, a SplashActivity for 2 and a
     * Context for 4. A mismatch throws ClassCastException inside accept.
     */
    public final Object target;

    public CallbackAdapter5(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        // Type 1 handles the restore-key register options, type 2 the splash restore-key response,
        // type 4 the restore-key register result.
        switch (this.type) {
            case 1: {
                Activity activity = (Activity) this.target;
                ApiRepository.Result result = (ApiRepository.Result) value;
                if (result.success && result.data != null) {
                    String requestJson = ((RestoreKeyOptionsResponse) result.data).getRequestJson();
                    // A null or empty requestJson skips credential creation entirely.
                    if (!TextUtils.isEmpty(requestJson)) {
                        RestoreKeyManager.createCredential(activity, requestJson, true);
                    }
                }
                return;
            }
            case 2:
                SplashActivity splashActivity = (SplashActivity) this.target;
                ApiRepository.Result result = (ApiRepository.Result) value;
                if (result.success && result.data != null) {
                    RestoreKeyOptionsResponse restoreKeyOptionsResponse = (RestoreKeyOptionsResponse) result.data;
                    if (!TextUtils.isEmpty(restoreKeyOptionsResponse.getRequestJson())) {
                        String requestJson = restoreKeyOptionsResponse.getRequestJson();
                        // CredentialManager and the dispatcher are built on the application
                        // context, while the activity itself is still passed to
                        // getCredentialAsync.
                        Context applicationContext = splashActivity.getApplicationContext();
                        try {
                            Objects.requireNonNull(applicationContext);
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(new GetRestoreCredentialOption(requestJson));
                            GetCredentialRequest credentialRequest = new GetCredentialRequest(arrayList);
                            // The credential callback is delivered on the shared network executor
                            // rather than on the main thread.
                            ThreadPoolExecutor executor = BasicApp.instance2.getSharedCache().networkIO;
                            RestoreKeyLoginDispatcher loginDispatcher = new RestoreKeyLoginDispatcher(applicationContext);
                            Objects.requireNonNull(executor);
                            // The null argument is the cancellation signal, so nothing here can
                            // cancel the request once it has started.
                            CredentialManager.create(applicationContext).getCredentialAsync(splashActivity, credentialRequest, null, executor, loginDispatcher);
                            return;
                        } catch (Throwable th) {
                            th.getMessage();
                            return;
                        }
                    }
                }
                return;
            case 4: {
                Context appContext = (Context) this.target;
                ApiRepository.Result registerResult = (ApiRepository.Result) value;
                // A registered key is remembered per user, so the splash screen registers again
                // only for another user.
                if (registerResult.success) {
                    // The id is read from encrypted preferences. A missing user or an empty id
                    // stores nothing.
                    PhoneUser user = EncryptedSharedPreferencesUtils.getInstance(appContext).getUserInfo();
                    if (user != null && !TextUtils.isEmpty(user.getUserId())) {
                        MmkvUtils.getInstance(appContext).putString("restore_key_registered_uid", user.getUserId());
                    }
                }
                return;
            }
        }
    }
}
