package unnamed;

/**
 * Callback with start and stop hooks; no call order is enforced.
 */
public interface ControlCallback {
    public abstract void start();

    public abstract void stop();
}
