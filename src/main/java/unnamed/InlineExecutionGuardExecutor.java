/*
 * Wraps another executor so that a command refused for running inline on the calling thread
 * reports that refusal to the caller. execute wraps the command together with the current thread
 * and passes it to the delegate. After the delegate returns, it rethrows any
 * InlineExecutionProhibitedException the wrapper recorded, and otherwise clears the wrapper's
 * thread reference.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.InlineExecutionProhibitedException;

public final class InlineExecutionGuardExecutor implements Executor {
    public final Executor delegate;

    public InlineExecutionGuardExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        // Rethrow on the calling thread if the wrapped runnable rejected inline execution.
        Thread callingThread = Thread.currentThread();
        GuardedRunnable guardedRunnable = new GuardedRunnable(callingThread, command);

        delegate.execute(guardedRunnable);

        InlineExecutionProhibitedException prohibitedException = guardedRunnable.prohibitedException;
        if (prohibitedException != null) {
            throw prohibitedException;
        }

        guardedRunnable.thread = null;
    }
}
