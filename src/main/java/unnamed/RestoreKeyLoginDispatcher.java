/*
 * Handles the credential-manager result for restoring an account. A RestoreCredential with a
 * non-empty authentication response JSON is turned into a login request carrying device id, model,
 * app version code and channel, sent on the IO scheduler and observed on the main thread. Network
 * errors are mapped into a result value instead of reaching the error consumer, and a successful
 * result with data saves the user and token. The subscription is added to
 * RestoreKeyManager.disposables so it can be disposed with the others.
 */
package unnamed;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.RestoreCredential;
import androidx.credentials.exceptions.GetCredentialException;

import com.pelvalix.translate.google.api.dto.RestoreKeyLoginRequest;
import com.pelvalix.translate.google.data.AccountRepository;

public final class RestoreKeyLoginDispatcher implements CredentialManagerCallback
{
  /**
   * Expected to hold a Context; it is cast when a restore credential arrives.
   */
  public final Object fields;
  public RestoreKeyLoginDispatcher(Object fields)
  {
    this.fields = fields;
  }
  
  @Override
  public void onError(Object arg)
  {
    Throwable o = (GetCredentialException)arg;
    o.getClass();
    o.getMessage();
  }
  
  @Override
  public void onResult(Object arg) {
    Credential object = ((GetCredentialResponse)arg).getCredential();
    // Other credential types are ignored without any request.
    if (!(object instanceof RestoreCredential)) {
      return;
    }
    // Cast only after the credential type check, so a non-Context value fails here with
    // ClassCastException.
    Context context = (Context)fields;
    String ekey = ((RestoreCredential)object).getAuthenticationResponseJson();
    // Empty or null response JSON stops the flow before any request is built.
    if (TextUtils.isEmpty(ekey)) {
      return;
    }
    RestoreKeyLoginRequest restoreKeyLoginRequest = new RestoreKeyLoginRequest();
    restoreKeyLoginRequest.setResponseJson(ekey);
    restoreKeyLoginRequest.setDeviceId(BaseUtils.getPhoneId(context));
    restoreKeyLoginRequest.setDeviceModel(Build.MODEL);
    // The numeric version code is sent as a decimal string.
    restoreKeyLoginRequest.setAppVersion(String.valueOf(BaseUtils.getVersionCode(context)));
    restoreKeyLoginRequest.setChannel(BaseUtils.getUmengChannel(context));
    // firstOrError turns the stream into a Single holding the first emitted response, or an error
    // if none arrives.
    Single firstElementSingle = ApiRepository.getInstance(context).apiService.restoreKeyLogin(restoreKeyLoginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstOrError();
    Single taskResult = firstElementSingle.map(new UserLoginMapper());
    // Because errors become results here, the consumer below receives both outcomes and must check
    // success itself.
    Single resumeWithFallback = taskResult.onErrorReturn(new ThrowableToResultMapper());
    // A restored account is kept as the signed-in user with its token.
    ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(result -> {
      ApiRepository.Result loginResult = (ApiRepository.Result) result;
      if (loginResult.success && loginResult.data != null) {
        ApiRepository.UserSession session = (ApiRepository.UserSession) loginResult.data;
        AccountRepository.getInstance(context).saveUser(session.user, session.token);
      }
    }, new MultiHelper((byte)7));
    resumeWithFallback.subscribe(consumerObserver);
    RestoreKeyManager.disposables.add(consumerObserver);
  }
}
