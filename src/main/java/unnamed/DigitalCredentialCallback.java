package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class DigitalCredentialCallback implements OnFailureListener, Consumer {
    public final Object holder;
    public final Object executor;
    public final Object callbackRef;

    public DigitalCredentialCallback(QwenTranslationProvider qwenTranslationProvider, NodeState nodeState, ResultListener resultListener) {
        this.holder = qwenTranslationProvider;
        this.executor = nodeState;
        this.callbackRef = resultListener;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        QwenTranslationProvider qwenTranslationProvider = (QwenTranslationProvider) this.holder;
        NodeState nodeState = (NodeState) this.executor;
        ResultListener resultListener = (ResultListener) this.callbackRef;
        ChatCompletion chatCompletion = (ChatCompletion) obj;
        Context context = qwenTranslationProvider.context;
        if (chatCompletion == null || chatCompletion.getCode() != 0 || chatCompletion.getChoices() == null || chatCompletion.getChoices().isEmpty() || chatCompletion.getChoices().get(0) == null) {
            qwenTranslationProvider.retryOrFail(context, nodeState, resultListener);
            return;
        }
        ChatMessage message = chatCompletion.getChoices().get(0).getMessage();
        if (message == null || TextUtils.isEmpty(message.getContent()) || chatCompletion.hasTruncatedChoice()) {
            qwenTranslationProvider.retryOrFail(context, nodeState, resultListener);
        } else {
            nodeState.tag = message.getContent();
            resultListener.onResult(nodeState, 45, false);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        CancellationSignal cancellationSignal = (CancellationSignal) this.holder;
        Executor executor = (Executor) this.executor;
        CallbackFunction callbackFunction = (CallbackFunction) this.callbackRef;
        exc.getClass();
        CredentialException credentialException;
        if (exc instanceof ConvertibleCredentialException) {
            CredentialExceptionConverter.throwConverted(null, exc.getMessage());
            throw null;
        } else if (exc instanceof StatusException) {
            int i = ((StatusException) exc).status.statusCode;
            if (i == 16) {
                credentialException = new CredentialCancelledException(exc.getMessage());
            } else {
                CredentialErrorCodes.Companion.getClass();
                credentialException = CredentialErrorCodes.retryableCodes.contains(Integer.valueOf(i)) ? new CredentialInterruptedException(exc.getMessage()) : new CredentialUnknownException("Get digital credential failed, failure: " + exc);
            }
        } else {
            credentialException = new CredentialUnknownException("Get digital credential failed, failure: " + exc);
        }
        CredentialProviderPlayServicesImpl.Companion.getClass();
        if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            return;
        }
        executor.execute(new CallbackRunnable(callbackFunction, credentialException, (byte) 2));
        UnitValue unit = UnitValue.INSTANCE;
    }

    public DigitalCredentialCallback(CredentialProviderGetDigitalCredentialController controller, CancellationSignal cancellationSignal, Executor executor, CallbackFunction callbackFunction) {
        this.holder = cancellationSignal;
        this.executor = executor;
        this.callbackRef = callbackFunction;
    }
}
