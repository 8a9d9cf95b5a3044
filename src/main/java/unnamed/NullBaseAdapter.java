/*
 * A RequestBase subclass whose constructor passes null for all nine superclass arguments.
 */
package unnamed;

public final class NullBaseAdapter extends RequestBase {
    protected NullBaseAdapter() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
