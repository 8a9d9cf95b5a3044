/*
 * Abstract named entry with an abstract value getter and setter, a schema slot, and a cachedSize
 * that starts at -1.
 */
package unnamed;

public abstract class LazyField3 extends NamedEntry {
    public volatile int cachedSize;
    public Object schema;

    public LazyField3(final String key, final EntrySource data) {
        super(key, data);
        this.cachedSize = -1;
    }

    public abstract Object getValue();

    public abstract void setValue(final Object p0);
}
