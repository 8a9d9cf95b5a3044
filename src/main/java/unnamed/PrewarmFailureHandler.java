/*
 * Serves two separate roles that share the handlers and fallback fields, whose types depend on the
 * constructor used. Built from trimmers, it shortens stack traces longer than 1024 elements. Built
 * from a flag and a continuation, onError fails the continuation once, with an exception that
 * carries the bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PrewarmFailureHandler implements StackTraceTrimmer {
    public final Object handlers;
    public final Object fallback;

    public PrewarmFailureHandler(StackTraceTrimmer... handlers) {
        this.handlers = handlers;
        this.fallback = new FallbackStackTrimmer();
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        Object handlerArray = this.handlers;
        StackTraceElement[] stackTrace = elements;

        StackTraceTrimmer[] handlersCopy = (StackTraceTrimmer[]) handlerArray;
        // Only the first trimmer is consulted, and it receives the original elements. If its
        // result still exceeds 1024, the fallback trims it.
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer handler = handlersCopy[i];
            if (stackTrace.length <= 1024) {
                break;
            }
            stackTrace = handler.trim(elements);
        }
        if (stackTrace.length > 1024) {
            return ((FallbackStackTrimmer) this.fallback).trim(stackTrace);
        }
        return stackTrace;
    }

    public void onError(Bundle bundle) {
        Continuation2 continuation = (Continuation2) this.handlers;
        if (continuation.getState() instanceof IncompleteState)
            if (((AtomicBoolean) this.fallback).compareAndSet(false, true)) {
                Exception exc = new Exception("HSDP prewarm failed: " + bundle);
                Object result = new ResultWrapper.Failure(exc);
                continuation.resumeWith(result);
            }
    }

    public PrewarmFailureHandler(AtomicBoolean fallback, Continuation2 handlers) {
        this.handlers = handlers;
        this.fallback = fallback;
    }
}
