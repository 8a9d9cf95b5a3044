package unnamed;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelvalix.translate.google.api.dto.RestoreKeyLoginRequest;

public final class RestoreKeyLoginDispatcher implements CallbackFunction, Provider5, FailureCallback
{
  public final Object fields;
  public RestoreKeyLoginDispatcher(Object fields)
  {
    this.fields = fields;
  }
  
  @Override
  public void onEvent(String string, String string2, Bundle arg3)
  {
    boolean empty = TextUtils.isEmpty(string);
    EventLogger fields = (EventLogger)this.fields;
    if (!empty)
    {
      CryptoHelper.throwIllegal("Unexpected call on client side");
    }
    else
    {
      MeasurementContext host = (MeasurementContext)fields.host;
      Clock clock = host.clock;
      clock.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      clock = host.clock;
      clock.getClass();
      fields.logEvent("auto", "_err", arg3, true, true, currentTimeMillis, SystemClock.elapsedRealtime());
    }
  }
  
  @Override
  public void onFailure(Object arg)
  {
    Throwable o = (CredentialException)arg;
    if (o instanceof TerminalError)
    {
      return;
    }
    o.getClass();
    o.getMessage();
  }
  
  @Override
  public Object get()
  {
    Defaults emptyObject = Defaults.EMPTY;
    Object context = fields;
    return ContextHelper.resolve((Context)context);
  }
  
  @Override
  public void onResult(Object arg) {
    ResultValue object = ((ResultWrapper)arg).result;
    if (!(object instanceof RestoreKeyResult)) {
      return;
    }
    Context context = (Context)fields;
    String ekey = ((RestoreKeyResult)object).json;
    if (TextUtils.isEmpty(ekey)) {
      return;
    }
    RestoreKeyLoginRequest restoreKeyLoginRequest = new RestoreKeyLoginRequest();
    restoreKeyLoginRequest.setResponseJson(ekey);
    restoreKeyLoginRequest.setDeviceId(BaseUtils.getPhoneId(context));
    restoreKeyLoginRequest.setDeviceModel(Build.MODEL);
    restoreKeyLoginRequest.setAppVersion(String.valueOf(BaseUtils.getVersionCode(context)));
    restoreKeyLoginRequest.setChannel(BaseUtils.getUmengChannel(context));
    ScheduledStream loginStream = ApiRepository.getInstance(context).apiService.restoreKeyLogin(restoreKeyLoginRequest).map(ResponseMappers.UNWRAP).observeOn(AndroidSchedulers.mainThread());
    FirstElementSingle firstElementSingle = loginStream.firstOrError();
    Single taskResult = firstElementSingle.map(new UserLoginMapper());
    Single resumeWithFallback = taskResult.onErrorReturn(new FallbackProvider((byte)1));
    ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(new ResultMapper(context, (byte)3), new MultiHelper((byte)7));
    resumeWithFallback.subscribe(consumerObserver);
    RestoreKeyManager.callbackHandler.handle(consumerObserver);
  }
}
