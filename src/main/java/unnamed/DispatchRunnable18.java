/*
 * Runnable that holds a target and two arguments, and on run performs the action chosen by kind.
 */
package unnamed;


public final class DispatchRunnable18 implements Runnable {
    /**
     * Selects the action in run: only 0 has one, and any other value makes run return doing
     * nothing.
     */
    public final byte kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable18(Object target, Object arg1, Object arg2, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (this.kind) {
            // Retries on the provider with arg1 as the node state and arg2 as the listener,
            // passing false and null for the last two parameters.
            case 0:
                ((SelfHostedYandexProvider) target).retryWithFallback((NodeState) arg1, (ResultListener) arg2, false, null);
                return;
        }
    }
}
