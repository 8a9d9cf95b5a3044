/*
 * Abstract check whose subclasses report through isReady whether they are ready.
 */
package unnamed;

public abstract class ReadyCheck {
    public abstract boolean isReady();
}
