/*
 * Abstract Key subclass whose subclasses must supply a Bytes delegate through getDelegate.
 */
package unnamed;

public abstract class AbstractDataSourceBase extends Key {
    public abstract Bytes getDelegate();
}
