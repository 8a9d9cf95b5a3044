/*
 * Three separate callbacks share this class, and each casts owner and callback to its own pair of
 * types. accept clears the stored user info after an error and then calls the finisher. onComplete
 * removes a finished TaskCompletionSource from a holder's collection under its lock. onFailure
 * turns a failed password save into a create exception, which is sent to the controller on its
 * executor. An instance must be built with the pair that matches the callback that will be
 * invoked, or the casts throw.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class SaveCredentialCallbacks implements OnFailureListener, Consumer, OnCompleteListener {
    public final Object owner;
    public final Object callback;

    public SaveCredentialCallbacks(Object obj, Object obj2) {
        this.owner = obj;
        this.callback = obj2;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Context context = (Context) this.owner;
        ResultFinisher finisher = (ResultFinisher) this.callback;
        Throwable e = (Throwable) obj;
        e.getMessage();
        // User info is cleared for any error before finish is called.
        UserStateStore.getInstance(context).clearUserInfo();
        e.getMessage();
        finisher.finish();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ads_mobile_sdk.bi3 taskHolder = (ads_mobile_sdk.bi3) this.owner;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
        // e is changed only while holding f, so any other code that touches e must synchronize on
        // the same object.
        synchronized (taskHolder.f) {
            taskHolder.e.remove(taskCompletionSource);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        CredentialProviderCreatePasswordController controller = (CredentialProviderCreatePasswordController) this.owner;
        CancellationSignal cancellationSignal = (CancellationSignal) this.callback;
        // Retryable status codes count as an interruption, everything else as unknown.
        String errorType;
        // Only StatusApiException carries a status code. Any other exception type goes straight to
        // CREATE_UNKNOWN without a lookup.
        if (exception instanceof StatusApiException) {
            if (CreateErrors.retryableStatusCodes.contains(((StatusApiException) exception).status.statusCode)) {
                errorType = "CREATE_INTERRUPTED";
            } else {
                errorType = "CREATE_UNKNOWN";
            }
        } else {
            errorType = "CREATE_UNKNOWN";
        }
        String message = "During save password, found password failure response from one tap " + exception.getMessage();
        // The error type and message are combined into one create exception before any delivery
        // check.
        UUCreateCredentialException error = CreateErrors.Reporter.toCreateException(errorType, message);
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // When this check on the cancellation signal returns true, the error is not delivered.
        if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            return;
        }
        Executor executor = controller.executor;
        if (executor != null) {
            // The error is handed to the controller through its executor, not on the calling
            // thread.
            executor.execute(new TaskRunnable8(controller, error, (byte) 0));
            Unit unit = Unit.INSTANCE;
        } else {
            // A null executor is reported through checkInitialized. The following throw null makes
            // sure the method cannot return normally.
            Assertions.checkInitialized("executor");
            throw null;
        }
    }
}
