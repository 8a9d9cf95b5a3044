/*
 * Runnable that passes the int captured at construction to the ActionTarget's onAction each time
 * it runs.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final int value;
    public final ActionTarget target;
    
    public DelayedCallback(ActionTarget actionTarget, int i) {
        value = i;
        target = actionTarget;
    }
    
    @Override
    public final void run() {
        target.onAction(value);
    }
}
