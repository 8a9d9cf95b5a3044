/*
 * Adapts a CallableTask to an OperationResult whose close runs the task, passing any exception to
 * PairInserter.onError instead of throwing it.
 */
package unnamed;

public final class RunnableTask extends OperationResult {
    public final CallableTask callable;

    public RunnableTask(CallableTask task) {
        super(null, false, null);
        this.callable = task;
    }

    @Override
    public final void close() {
        try {
            this.callable.call();
        } catch (Exception e) {
            PairInserter.onError(e);
        }
    }
}
