/*
 * Passes its ComponentArgs to ProtoArgsBuilder and adds nothing further, while serving as a
 * ProtoDispatcher.
 */
package unnamed;

public final class DataAccessorAlt extends ProtoArgsBuilder implements ProtoDispatcher {
    public DataAccessorAlt(ComponentArgs ComponentArgs) {
        super(ComponentArgs);
    }
}
