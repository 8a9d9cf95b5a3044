/*
 * Base for translation engines that run provider calls as RxJava Singles and, when a call fails,
 * either report a coded failure or hand the request to another engine. Failures are classified
 * from the thread-local callbackError, which runWithCallbackError sets only for the span of a
 * callback, so retryOrFail, reportResult and isUnavailable see an error only when called inside
 * that span. The value from getRowCount() serves as this engine's id in attempt records.
 * Replacement engines go through requestQueue, and after close the methods that check closed do
 * nothing.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import com.pelvalix.translate.google.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.mg.translation.language.LanguageVO;

public abstract class TranslationEngineBase implements RecordStore {

    // Failure being handled on the current thread, read while reporting and failing over
    public final static ThreadLocal<Throwable> callbackError = new ThreadLocal<>();

    public final TaskQueue requestQueue = new TaskQueue();

    /**
     * Holds the observer of each scheduled attempt; disposing it on close cancels those still
     * running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Makes error readable through callbackError while runnable runs under the deadline, then
     * restores what was there before. Example: with A set outside and B inside, the inner runnable
     * sees B, and A is back afterwards. When nothing was set before, the entry is removed rather
     * than left holding the error on the thread.
     */
    public static void runWithCallbackError(long deadline, Throwable error, Runnable runnable) {
        ThreadLocal<Throwable> callbackError = TranslationEngineBase.callbackError;
        Throwable previousError = callbackError.get();
        callbackError.set(error);
        try {
            Clock.runWithDeadline(deadline, runnable);
        } finally {
            if (previousError == null) {
                callbackError.remove();
            } else {
                callbackError.set(previousError);
            }
        }
    }

    @Override
    public void close() {
        // compareAndSet lets only the first caller dispose and close, even when several threads
        // close at once.
        if (closed.compareAndSet(false, true)) {
            disposables.dispose();
            requestQueue.close();
        }
    }

    @Override
    public boolean isOpen() {
        // Reports false only for the one engine subclass tested here; every other engine is open.
        return !(this instanceof GoogleVipTranslateEngine);
    }

    @Override
    public final int getColumnIndex(String targetId) {
        // Returns -1 when there are no attributes. Matching depends on LanguageVO.equals for a probe
        // built with 0 and an empty string.
        if (getAttributes() != null && !getAttributes().isEmpty()) {
            LanguageVO wrapper = new LanguageVO(targetId, 0, "");
            return getAttributes().indexOf(wrapper);
        } else {
            return -1;
        }
    }

    /**
     * Handles a failed attempt in a fixed order, and any step may end with onFail. A null request
     * gives 1000 and a request that is no longer current gives 1001. After the attempt is
     * recorded, a request with values gives 3002 on timeout or 4002 otherwise, and no network
     * gives 3001. Only then does it fail over to an engine chosen by ProviderAvailability.
     */
    public final void retryOrFail(Context context, NodeState request, ResultListener observer) {
        if (closed.get()) {
            return;
        }
        // Recorded before any check, so even a null request counts.
        NetworkTaskUtils.recordResponseMessage("rejected_response");
        if (request == null) {
            observer.onFail(1000, context.getString(R.string.translation_error_invalid_request));
            return;
        }
        if (!request.isCurrent()) {
            observer.onFail(1001, "Translation runtime changed");
            return;
        }
        boolean chained = request instanceof ChainedResult;
        if (chained && !((ChainedResult) request).cancelled) {
            ((ChainedResult) request).markClosed();
        }

        // Classify cause of failure
        boolean incomingTimeout = false;
        Throwable incomingError;
        // A timeout is either what NetworkTaskUtils classifies as "timeout" or an HttpException in
        // the cause chain with code 408 or 504. Each walk stops at the first HttpException, at a
        // null cause, or at a cause that is its own cause. Example: an exception wrapping an
        // HttpException 504 counts as a timeout; one wrapping a 500 does not.
        if ((incomingError = callbackError.get()) != null) {
            if ("timeout".equals(NetworkTaskUtils.classifyError(false, incomingError))) {
                incomingTimeout = true;
            } else {
                // Classify wrapped HTTP errors for timeout handling
                HttpException incomingException = null;
                Throwable cause = incomingError;
                while (cause != null) {
                    if (cause instanceof HttpException) {
                        incomingException = (HttpException) cause;
                        break;
                    }
                    if (cause.getCause() == cause) {
                        break;
                    }
                    cause = cause.getCause();
                }
                if ((incomingException == null ? 0 : incomingException.code()) == 408) {
                    incomingTimeout = true;
                } else {
                    HttpException underlyingHttp = null;
                    Throwable cause2 = incomingError;
                    while (cause2 != null) {
                        if (cause2 instanceof HttpException) {
                            underlyingHttp = (HttpException) cause2;
                            break;
                        }
                        if (cause2.getCause() == cause2) {
                            break;
                        }
                        cause2 = cause2.getCause();
                    }
                    if ((underlyingHttp == null ? 0 : underlyingHttp.code()) == 504) {
                        incomingTimeout = true;
                    }
                }
            }
        }
        // Recorded before any branch that fails or fails over, so every handled failure counts as
        // an attempt for this engine.
        request.recordAttempt(getRowCount(), incomingTimeout);

        if (request.hasValues) {
            if (!incomingTimeout) {
                observer.onFail(4002, context.getString(R.string.translation_error_provider_unavailable));
                return;
            } else {
                observer.onFail(3002, context.getString(R.string.translation_error_timeout));
                return;
            }
        }
        if (!ValueKind.isNetworkAvailable(context)) {
            observer.onFail(3001, context.getString(R.string.translation_error_network_unavailable));
            return;
        }

        // Otherwise choose engine and fail over
        ArrayList<Integer> attempted = new ArrayList<>(request.getIds());
        if (!attempted.contains(getRowCount())) {
            attempted.add(getRowCount());
        }
        request.setIds(attempted);
        RecordStore replacement = ProviderAvailability.selectTranslator(context, request, chained);
        if (replacement == null) {
            // With no replacement, the code is 3002 when the request is exhausted or out of time,
            // and 4004 only when time remains.
            if (request.isExhausted()) {
                observer.onFail(3002, context.getString(R.string.translation_error_timeout));
                return;
            } else {
                if (request.getRemainingMillis() <= 0) {
                    observer.onFail(3002, context.getString(R.string.translation_error_timeout));
                } else {
                    observer.onFail(4004, context.getString(R.string.translation_error_all_engines_failed));
                }
                return;
            }
        }
        getRowCount();
        replacement.getRowCount();
        ServiceLocator.getInstance();
        requestQueue.enqueue(replacement, request, observer);
    }

    /**
     * Builds one attempt: ProviderAttempt on the io scheduler, an optional timeout,
     * OnAttemptResult on each outcome, and CancelReferenceHandler when it ends. The success and
     * error consumers share the done flag, start time and deadline. A null call or a closed engine
     * returns without subscribing, and then neither consumer runs.
     */
    public final <T> void scheduleAttempt(Single<T> call2, Consumer<T> onResponse, Runnable heartbeatRequest) {
        CompositeDisposable disposables2 = disposables;
        if (call2 == null || closed.get()) {
            return;
        }
        AtomicBoolean done = new AtomicBoolean(false);
        AtomicReference attemptRef = new AtomicReference<>();
        long startedAtNanos = System.nanoTime();
        // The network the calling thread is bound to; the failure path runs its fallback on it.
        long callingNet = NetworkUtils.currentHandle();
        long deadlineNanos = Clock.deadlineNanos();
        long timeoutMs = Clock.timeoutMillis();
        ServiceLocator currentExecutor = ServiceLocator.getInstance();
        Single attemptCall = Single.create(
                new ProviderAttempt(this, currentExecutor, deadlineNanos, timeoutMs, call2))
                .subscribeOn(Schedulers.io());

        // Long.MAX_VALUE means no deadline. Otherwise the remaining time is clamped to at least 1
        // ns, so a deadline already past fails at once with SocketTimeoutException, while a
        // deadline 5 ms away gives 5,000,000 ns.
        if (deadlineNanos != Long.MAX_VALUE) {
            attemptCall = attemptCall.timeout(
                    Math.max(1L, deadlineNanos - System.nanoTime()),
                    TimeUnit.NANOSECONDS,
                    Schedulers.computation(),
                    Single.error(new SocketTimeoutException("Provider attempt deadline exceeded")));
        }

        Single tracedCall = attemptCall.doOnEvent(
                new OnAttemptResult(this, done, currentExecutor, startedAtNanos, timeoutMs));
        CancelReferenceHandler disposeConsumer = new CancelReferenceHandler(this, attemptRef);
        Single cancellable = tracedCall.doFinally(disposeConsumer);
        ConsumerSingleObserver handler = new ConsumerSingleObserver<>(
                new CancellableCallback(this, currentExecutor, done, deadlineNanos, heartbeatRequest,
                        startedAtNanos, timeoutMs, onResponse),
                new ErrorConsumer(this, currentExecutor, callingNet, done, deadlineNanos, heartbeatRequest,
                        startedAtNanos, timeoutMs));
        cancellable.subscribe(handler);
        attemptRef.set(handler);
        disposables2.add(handler);
        // ConsumerSingleObserver marks itself disposed once it has delivered a result, so an
        // attempt that finished before add is taken out again rather than left in disposables.
        if (handler.isDisposed()) {
            disposables2.remove(handler);
        }
    }

    /**
     * Fails over only while the request is current and has no values, adding this engine's id
     * first. In every other case, observer receives the caller's errorCode and errorMsg unchanged.
     */
    public final void tryFallback(Context context, NodeState request, ResultListener observer, int errorCode, String errorMsg) {
        if (closed.get()) {
            return;
        }
        if (request.isCurrent() && !request.hasValues) {
            request.addId(getRowCount());
            RecordStore replacement = ProviderAvailability.selectTranslator(context, request, request instanceof ChainedResult);
            if (replacement != null) {
                getRowCount();
                replacement.getRowCount();
                ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                ServiceLocator.getInstance();
                requestQueue.enqueue(replacement, request, observer);
                return;
            }
        }
        observer.onFail(errorCode, errorMsg);
    }

    /**
     * Returns the attribute at the index getColumnIndex finds for targetName, or null when there
     * are no attributes or no match.
     */
    public final LanguageVO findEngine(String targetName) {
        if (getAttributes() != null && !getAttributes().isEmpty()) {
            int index = getColumnIndex(targetName);
            if (index != -1) {
                return getAttributes().get(index);
            }
        }
        return null;
    }

    /**
     * With no thread-local failure, a 408 or 5xx code is turned into an HttpException and passed
     * to ThrowableUtils.reportFailure. Other codes with no failure may only save a time in
     * CooldownStore. Example: code 503 reports an HttpException 503, while code 200 at most saves
     * the time. Nothing is recorded when context is null or getRowCount() maps to no ApiConstants.
     */
    public final void reportResult(Context context, int code, String body) {
        Throwable failure = callbackError.get();
        boolean timeoutStatus = code == 408;
        if (failure == null && (timeoutStatus || (code >= 500 && code <= 599))) {
            // Build the HttpException an empty error response with this code would carry
            ResponseBody errorBody = ResponseBody.create(null, "");
            Objects.requireNonNull(errorBody, "body == null");
            if (code < 400) {
                ErrorThrowers.failIllegalArgument(KmsAeadKeyParser.appendNumber(code, "code < 400: "));
                return;
            }
            Response<?> response = Response.error(code, errorBody);
            failure = new HttpException(response);
        }
        ApiConstants record = ApiConstants.fromCode(getRowCount());
        synchronized (ThrowableUtils.class) {
            if (context == null || record == null) {
                return;
            }
            if (failure == null) {
                // An error answer is recorded only under the SDK component in use.
                if (ServiceLocator.getInstance() != ServiceLocator.instance) {
                    return;
                }
                long reportedAt = System.currentTimeMillis();
                // The engine's state key (body) holds the time, so the engine rests for its cooldown.
                CooldownStore store = CooldownStore.getInstance(context);
                store.saveTime(reportedAt, body);
            } else {
                ThrowableUtils.reportFailure(record, context, body, failure);
            }
        }
    }

    /**
     * Outside the default ServiceLocator instance nothing counts as unavailable. Otherwise the
     * engine is unavailable when ThrowableUtils.isRetryable rejects the current callbackError.
     */
    public final boolean isUnavailable() {
        if (ServiceLocator.getInstance() != ServiceLocator.instance) {
            return false;
        }
        return !ThrowableUtils.isRetryable(callbackError.get());
    }

}
