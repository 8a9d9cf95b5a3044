/*
 * Abstract holder that exposes two Provider instances, each returned by its own getter.
 */
package unnamed;

public abstract class ProviderPair {
    public abstract Provider getFirstProvider();

    public abstract Provider getSecondProvider();
}
