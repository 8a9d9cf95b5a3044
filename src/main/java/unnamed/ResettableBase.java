/*
 * Base class whose reset does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class ResettableBase {
    public void reset() {
    }
}
