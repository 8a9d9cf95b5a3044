/*
 * LogSink for one provider attempt within a ProviderGroup, turning its callbacks into work
 * dispatched through the manager's registry. The done flag makes the terminal callbacks logDebug,
 * logEvent and logFlag act at most once for this instance and for any other sharing the same
 * AtomicBoolean, while logInfo keeps forwarding only until one of them has fired. logEvent claims
 * the next initialized, unused candidate in the group and dispatches a ProviderTask for it, or
 * dispatches a RequestError when none is left. logFlag calls the listener directly, and only while
 * the group is the registry's current one or no group is current.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProgressCallback implements LogSink {
    public final ProviderManager manager;
    /**
     * Set by the first terminal callback; compareAndSet lets exactly one of logDebug, logEvent or
     * logFlag go ahead.
     */
    public final AtomicBoolean done;
    public final ProviderType resultHolder;
    public final String requestId;
    public final SpeechChunk options;
    public final AdParsingUtils listener;
    public final ProviderGroup group;

    public ProgressCallback(
            ProviderManager manager,
            AtomicBoolean done,
            AdParsingUtils listener,
            ProviderGroup group,
            ProviderType resultHolder,
            String requestId,
            SpeechChunk options
    ) {
        this.done = done;
        this.listener = listener;
        this.group = group;
        this.resultHolder = resultHolder;
        this.requestId = requestId;
        this.options = options;
        this.manager = manager;
    }

    @Override
    public final void logDebug(String message) {
        // Terminal: only the first terminal call on the flag dispatches; later calls return
        // silently.
        if (!done.compareAndSet(false, true)) return;
        var lambdaListener = listener;
        manager.registry.dispatch(group, new LogRunnable(lambdaListener, message, (byte) 2));
    }

    @Override
    public final void logInfo(String message) {
        // Non-terminal: reads the flag without setting it, so progress stops being forwarded once
        // any terminal callback has won.
        if (done.get()) return;
        var lambdaListener = listener;
        manager.registry.dispatch(group, new RunnableDispatcher(lambdaListener, message, (byte) 2));
    }

    @Override
    public final void logEvent(int i, String message, String obj) {
        if (!done.compareAndSet(false, true)) return;
        // When the registry no longer treats the group as active, neither a retry nor an error is
        // dispatched, and done stays set.
        if (!manager.registry.isActive(group)) return;
        // Pick the first initialized candidate not yet used; a closed group yields none.
        ProviderType next = null;
        ArrayList candidates = group.candidates;
        int size = candidates.size();
        for (int index = 0; index < size; index++) {
            ProviderType candidate = (ProviderType) candidates.get(index);
            // The first locked check cheaply skips used candidates and stops on a closed group,
            // isInitialized then runs outside the lock, and the second locked block repeats both
            // checks before claiming, because another thread may have claimed the candidate or
            // closed the group in between.
            synchronized (group) {
                // Breaking on a closed group leaves next null, which leads to the error path
                // below.
                if (group.closed) break;
                if (group.used.contains(candidate)) continue;
            }
            if (candidate.isInitialized()) {
                synchronized (group) {
                    if (group.closed) break;
                    if (group.used.contains(candidate)) continue;
                    // Adding to used under the group's lock makes the claim exclusive, so no other
                    // caller picks this candidate.
                    group.used.add(candidate);
                    next = candidate;
                    break;
                }
            }
        }
        ProviderType primary = next;
        // A claimed candidate gets a new attempt carrying the same request id, options, listener
        // and group.
        if (primary != null) {
            ProviderGroup lambdaGroup = group;
            String lambdaRequestId = requestId;
            SpeechChunk lambdaOptions = options;
            AdParsingUtils lambdaListener = listener;
            manager.registry.dispatch(group,
                    new ProviderTask(
                            this,
                            primary,
                            lambdaRequestId,
                            lambdaOptions,
                            lambdaListener,
                            lambdaGroup
                    )
            );
            return;
        }
        // No candidate left: for example, with candidate A already used and B not initialized,
        // next stays null and the original code, message and extra string reach the listener as a
        // RequestError.
        var lambdaListener = listener;
        manager.registry.dispatch(group, new RequestError(lambdaListener, message, i, obj));
    }

    @Override
    public final void logFlag(String message, boolean z) {
        if (!done.compareAndSet(false, true)) return;
        LogSink logSink = listener;
        ProviderGroup.Slot<ProviderType> slot = manager.registry;
        ProviderGroup completedGroup = group;
        // The check of current and the call to the listener both happen while holding the slot's
        // lock.
        synchronized (slot) {
            ProviderGroup current = slot.current;
            if (current != null && current != completedGroup) return;
            // Called directly on the calling thread rather than dispatched, unlike the other
            // callbacks.
            logSink.logFlag(message, z);
        }
    }
}
