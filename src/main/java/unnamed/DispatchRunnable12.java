/*
 * run acts only for kind 0, built by the first constructor, and delivers a batch outcome to one
 * subscription of a RequestDispatcher2 at most once. It unregisters the subscription under the
 * dispatcher's lock. It may replace the outcome with an error when the SDK component or the user's
 * VIP status changed since subscribing, and it adjusts some errors for continuous requests.
 * Finally it calls the subscription's callback.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;

import android.content.ContentResolver;
import android.net.Uri;

import com.pelvalix.translate.google.R;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of two jobs chosen by kind: 0 delivers a batch result or error to a subscription, and
 * any other value exports TMX to a Uri.
 */
public final class DispatchRunnable12 implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final byte kind;
    public final Object target;

    public DispatchRunnable12(RequestDispatcher2 requestDispatcher2, RequestDispatcher2.Subscription subscription, TranslateError translateError, long timeoutNs, BatchResult result) {
        this.kind = 0;
        this.target = requestDispatcher2;
        this.arg1 = subscription;
        this.arg2 = translateError;
        this.arg3 = result;
    }

    /**
     * Generic constructor that stores four arbitrary objects under the given kind byte; run does
     * nothing for any kind other than 0.
     */
    public DispatchRunnable12(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RequestDispatcher2 dispatcher2 = (RequestDispatcher2) this.target;
                RequestDispatcher2.Subscription subscription = (RequestDispatcher2.Subscription) this.arg1;
                TranslateError error2 = (TranslateError) this.arg2;
                BatchResult batchResult = (BatchResult) this.arg3;
                // Removal and the delivered compareAndSet both happen under the dispatcher's
                // monitor. A closed dispatcher, a cancelled subscription or a second delivery
                // attempt therefore returns without calling back.
                synchronized (dispatcher2) {
                    dispatcher2.subscriptions.remove(subscription);
                    if (dispatcher2.closed || subscription.cancelled.get() || !subscription.delivered.compareAndSet(false, true)) {
                        return;
                    }
                }
                // A subscription made under an SDK component that is no longer the current one
                // gets error 1001, even when a result is present.
                if (subscription.mode != ServiceLocator.instance) {
                    error2 = ValueKind2.translationErrorForCode(1001, dispatcher2.engineId);
                } else {
                    RequestDispatcher2.RequestTask requestTask = subscription.task;
                    // The VIP check is skipped for timed-out tasks. Otherwise a subscription made
                    // as pro that now reads as non-VIP, or the reverse, gets error 2001 with the
                    // VIP-required message in place of its result.
                    if (requestTask == null || !requestTask.timedOut) {
                        ServiceLocator serviceLocator2 = subscription.mode;
                        if (serviceLocator2 != null) {
                            boolean wasPro = subscription.pro;
                            ContextProvider contextProvider = (ContextProvider) serviceLocator2.contextProvider;
                            boolean isProUser = TranslateUtils.isVip(contextProvider.context);
                            if (wasPro != isProUser) {
                                error2 = ValueKind2.createTranslationError(2001, ErrorCategory.ENTITLEMENT, R.string.translation_error_vip_required, dispatcher2.engineId, 0, false, true);
                            }
                        }
                    }
                }
                if (error2 != null) {
                    RequestDispatcher2.RequestTask requestTask2 = subscription.task;
                    if (requestTask2 != null) {
                        RequestMode requestMode = RequestDispatcher2.getRequestMode(requestTask2.input);
                        RequestMode requestMode2 = RequestMode.CONTINUOUS;
                        // For continuous requests, codes 3001 to 3003 and 4002 to 4004 that are
                        // not already silent are copied with their last constructor flag set to
                        // true. Other codes, and errors from non-continuous requests, pass through
                        // unchanged.
                        if (requestMode == requestMode2) {
                            int i = error2.code;
                            switch (i) {
                                case 3001:
                                case 3002:
                                case 3003:
                                case 4002:
                                case 4003:
                                case 4004:
                                    if (!error2.silent) {
                                        error2 = new TranslateError(i, error2.category, error2.message, error2.engineId, error2.originalCode, error2.retryable, error2.vipRequired, true);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                System.nanoTime();
                ThreadPoolExecutor threadPoolExecutor = NetworkTaskUtils.executor;
                BatchCallback batchCallback = subscription.callback;
                // Exactly one of onSuccess or onError runs, and a RuntimeException thrown by the
                // callback is swallowed so it does not escape the runnable.
                try {
                    if (error2 == null) {
                        batchCallback.onSuccess(batchResult);
                    } else {
                        batchCallback.onError(error2);
                    }
                    return;
                } catch (RuntimeException ignored) {
                    return;
                }
        }
    }
}
