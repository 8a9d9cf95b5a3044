/*
 * Receives results and failures for one translation request and makes sure the callback hears at
 * most one outcome. Each result is merged with the request. Merge errors and rejected responses on
 * chained requests are throttled and retried on another translator through tryFallback. Responses
 * that echo the source text are parked in pendingResponse while a different translator is tried.
 * The completed flag, claimed with compareAndSet, decides which path delivers; tryDeliverCached
 * and onFail fall back to the parked response, a partial result or an error code.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ResponseStreamListener implements ResultListener {
    public final TranslateRequestHandler call;
    /**
     * Every delivery path claims this with compareAndSet(false, true), so only one path reaches
     * the callback.
     */
    public final AtomicBoolean completed;
    public final NodeState request;
    /**
     * Holds the first echoed result, kept as a fallback answer for tryDeliverCached.
     */
    public final AtomicReference pendingResponse;
    public final BatchCallback callback;

    public ResponseStreamListener(final TranslateRequestHandler call, final AtomicBoolean completed, final NodeState request, final AtomicReference pendingResponse, final BatchCallback callback) {
        this.call = call;
        this.completed = completed;
        this.request = request;
        this.pendingResponse = pendingResponse;
        this.callback = callback;
    }

    @Override
    public final void onResult(NodeState nodeState, final int retryCount, final boolean isFinal) {
        // Results that arrive after the call closes, or after another path has delivered, are
        // dropped.
        if (this.call.closed.get() || this.completed.get()) {
            return;
        }

        BatchResult result;
        try {
            result = ResultMerger.merge(this.request, nodeState, retryCount, isFinal);

        } catch (IllegalArgumentException ex) {
            // Merge failures propagate for plain requests. Chained requests recover by cancelling,
            // throttling the retry count and trying another translator, and fail with 4003 when
            // nothing is enqueued.
            if (!(this.request instanceof ChainedResult)) {
                throw ex;
            }
            final ChainedResult chainedRequest = (ChainedResult) this.request;
            chainedRequest.markCancelled();
            if (this.call.isBatchable(chainedRequest) && !chainedRequest.isEmptyLocator()) {
                ThrottleGate.INSTANCE.throttle(chainedRequest.state, retryCount);
            }
            if (this.tryFallback(chainedRequest, retryCount)) {
                return;
            }
            this.onFail(4003, "");
            return;
        }

        final ThreadPoolExecutor executor = NetworkTaskUtils.executor;
        // A rejected chained response is stored on the request through offerResult, so
        // getBestResult can return it later. If no fallback is enqueued and the request is still
        // open, a parked echoed response is tried. When none exists, control falls through and the
        // completion branch below handles the rejected result.
        if (result.isRejected() && this.request instanceof ChainedResult) {
            NetworkTaskUtils.recordResponseMessage("rejected_response");
            final ChainedResult chainedRequest = (ChainedResult) this.request;
            if (this.call.isBatchable(chainedRequest) && !chainedRequest.isEmptyLocator()) {
                ThrottleGate.INSTANCE.throttle(chainedRequest.state, retryCount);
            }
            chainedRequest.offerResult(result);
            if (this.tryFallback(chainedRequest, retryCount)) {
                return;
            }
            if (chainedRequest.closed) {
                this.onFail(4002, "");
                return;
            }
            if (this.tryDeliverCached()) {
                return;
            }
        }

        BatchResult deliveredResult;
        // A result counts as echoed when any returned text equals a source text: the chained
        // request's items, or the single request's value. Example: source ["Hello"] with texts
        // ["Hello"] is not disjoint, so it is echoed; texts ["Hola"] are disjoint and go on to
        // delivery.
        if (!result.isRejected() && this.request != null && !result.isRejected() && !Collections.disjoint((this.request instanceof ChainedResult) ? ((ChainedResult) this.request).getItems() : Collections.singletonList(this.request.value), result.texts)) {
            NetworkTaskUtils.recordResponseMessage("echoed_response");
            if (ServiceLocator.getInstance() != null) {
                try {
                    // Crashlytics logging is best effort; its runtime errors are swallowed so they
                    // cannot stop the retry.
                    FirebaseCrashlytics.getInstance().log("echoed_result");
                }
                catch (RuntimeException ex2) {}
            }
            final AtomicReference pendingResponse = this.pendingResponse;
            // Only the first echoed result is parked. If compareAndSet fails, a result is already
            // stored, get() is non-null and the loop ends without replacing it.
            do {
                if (pendingResponse.compareAndSet(null, result)) {
                    this.call.pendingTask = new BooleanSupplierAdapter(this);
                    break;
                }
            }
            while (pendingResponse.get() == null);

            // An echoed response is retried with another translator; otherwise a cached response is delivered.
            final NodeState retryRequest = this.request;
            retryRequest.setCode(retryCount);
            // The retry is skipped offline or when no time remains, and a lookup error counts as
            // no translator. After a successful enqueue this listener receives the next result; an
            // enqueue error falls through to the parked response.
            if (!this.call.offlineMode && retryRequest.getRemainingMillis() > 0L) {
                final ServiceLocator current = ServiceLocator.getInstance();
                if (current != null) {
                    RecordStore next;
                    try {
                        next = ProviderAvailability.selectTranslator(current.context, retryRequest, retryRequest instanceof ChainedResult);
                    } catch (RuntimeException ex3) {
                        next = null;
                    }
                    if (next != null) {
                        retryRequest.markCancelled();
                        next.getRowCount();
                        ServiceLocator.getInstance();
                        try {
                            this.call.requestQueue.enqueue(next, retryRequest, this);
                            return;
                        } catch (RuntimeException ex4) {
                        }
                    }
                }
            }
            this.tryDeliverCached();
            return;
        }

        // Only the path that flips completed from false to true delivers; any later arrival does
        // nothing.
        if (this.completed.compareAndSet(false, true)) {
            if (!result.isRejected()) {
                final Class<ThrowableUtils> clazz = ThrowableUtils.class;
                // A non-rejected result resets the stored failure streak under
                // NETWORK_FAILURE_STREAK_ plus the retry count (for example
                // NETWORK_FAILURE_STREAK_2). This happens only while the current locator is still
                // the registered instance.
                synchronized (clazz) {
                    final ServiceLocator current = ServiceLocator.getInstance();
                    if (current != null && current == ServiceLocator.instance) {
                        CooldownStore.getInstance(current.context).saveTime(0L, "NETWORK_FAILURE_STREAK_" + retryCount);

                        final AtomicLong lastSequence = TranslateStates.lastSequence;
                        final Class<TranslateStates> clazz2 = TranslateStates.class;
                        synchronized (clazz2) {
                            TranslateStates.initialized.set(true);
                        }
                    }
                }
            }
            if (result.status == BatchResult.BatchStatus.COMPLETE && this.call.isBatchable(this.request) && !this.request.isEmptyLocator()) {
                // A completed batch clears the recorded retry count for its locator.
                final ThrottleGate gate = ThrottleGate.INSTANCE;
                final ServiceLocator state = this.request.state;
                // The gate's entries belong to one locator: a different locator clears them and
                // becomes the key before the retry count is removed. A null state or a retry count
                // of 0 leaves the gate untouched.
                synchronized (gate) {
                    if (state != null && retryCount > 0) {
                        if (gate.currentKey != state) {
                            gate.entries.clear();
                            gate.currentKey = state;
                        }
                        gate.entries.remove(Integer.valueOf(retryCount));
                    }
                }
            }
            try {
                deliveredResult = result;

                // For a rejected result the chained request's best earlier result is preferred.
                // Plain requests, and chained ones without a best result, deliver the rejected
                // result itself.
                if (result.isRejected()) {
                    deliveredResult = (this.request instanceof ChainedResult) ? ((ChainedResult) this.request).getBestResult() : null;
                    if (deliveredResult == null) {
                        deliveredResult = result;
                    }
                }

                this.callback.onSuccess(deliveredResult);
                return;

            } catch (RuntimeException ex5) {
                return;
            }
        }
    }

    /**
     * Returns true once the parked response is handed to the callback, even if the callback
     * throws. Returns false when nothing is parked, the call is closed or another path already
     * completed.
     */
    public final boolean tryDeliverCached() {
        final BatchResult batchResult = (BatchResult) this.pendingResponse.get();
        if (batchResult != null && !this.call.closed.get() && this.completed.compareAndSet(false, true)) {
            try {
                this.callback.onSuccess(batchResult);
            } catch (RuntimeException ex) {}
            return true;
        }
        return false;
    }

    /**
     * Records a failed attempt for the retry count, then tries to enqueue the request on another
     * translator with this listener. Returns true only after a successful enqueue. Lookup or
     * enqueue errors close the request; offline mode, no time left, no locator or no translator
     * simply return false.
     */
    public final boolean tryFallback(final ChainedResult request, final int retryCount) {
        request.recordAttempt(retryCount, false);
        if (!(this.call.offlineMode || request.getRemainingMillis() <= 0L)) {
            final ServiceLocator current = ServiceLocator.getInstance();
            if (current != null) {
                RecordStore next;
                try {
                    next = ProviderAvailability.selectTranslator(current.context, request, true);
                    if (next == null) {
                        return false;
                    }
                } catch (RuntimeException ex) {
                    request.markClosed();
                    return false;
                }
                next.getRowCount();
                final ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                ServiceLocator.getInstance();
                try {
                    this.call.requestQueue.enqueue(next, request, this);
                    return true;
                } catch (RuntimeException ex2) {
                    request.markClosed();
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Codes 1001 and 5001 skip the parked response and go straight to completion; any other code
     * delivers a parked echoed result first when one exists.
     */
    @Override
    public final void onFail(final int n, final String s) {
        if (this.call.closed.get()) {
            return;
        }
        if (n != 1001 && n != 5001 && this.tryDeliverCached()) {
            return;
        }
        if (!this.completed.compareAndSet(false, true)) {
            return;
        }

        final int engineId = this.call.source.getRowCount();
        // Chained requests that allow partial output and are still open turn codes 4002, 4003 and
        // 4004 into a PARTIAL success. That is the best result so far, or one empty string per
        // item (three items give ["", "", ""]), tagged with the source's engine id.
        if (this.request instanceof ChainedResult && ((ChainedResult) this.request).allowPartial && !((ChainedResult) this.request).closed && (n == 4004 || n == 4003 || n == 4002)) {
            final ChainedResult chained = (ChainedResult) this.request;
            BatchResult fallback;
            if (chained.getBestResult() != null) {
                fallback = chained.getBestResult();
            } else {
                // No partial result yet: deliver an empty translation for every item.
                final List<String> items = chained.getItems();
                final ArrayList<String> emptyTranslations = new ArrayList<>(items.size());
                for (int index = 0; index < items.size(); index++) {
                    emptyTranslations.add("");
                }
                fallback = new BatchResult(emptyTranslations, engineId, true, new ArrayList<>(), 0, BatchResult.BatchStatus.PARTIAL);
            }
            try {
                this.callback.onSuccess(fallback);
                return;
            } catch (RuntimeException ex) {
            }
        } else {
            // Every other case maps the code and engine id to a TranslateError for onError;
            // callback exceptions are swallowed.
            final TranslateError error = ValueKind2.translationErrorForCode(n, engineId);
            try {
                this.callback.onError(error);
                return;
            } catch (RuntimeException ex) {
            }
        }
    }
}
