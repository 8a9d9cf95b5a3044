/*
 * Abstract status listener whose notifyError does nothing; subclasses inherit that no-op unless
 * they override it.
 */
package unnamed;

public abstract class DefaultCallbackAdapter implements ServiceCallbacks.StatusListener {
    // No-op by default
    @Override
    public void notifyError(OperationStatus result, int id) {


    }


}
