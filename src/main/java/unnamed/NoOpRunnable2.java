package unnamed;

/**
 * A stateless [Runnable] that performs no work.
 */
public final class NoOpRunnable2 implements Runnable {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();

    @Override
    public final void run() {
        // No operation.
    }
}
