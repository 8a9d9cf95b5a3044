/*
 * Runs the wrapped task only on success, ignoring the result value; failure does nothing.
 */
package unnamed;

public final class RunnableCompletionListener implements ea3 {

    public final MultiTaskRunnable action;

    public RunnableCompletionListener(MultiTaskRunnable task) {
        this.action = task;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.action.run();
    }
}
