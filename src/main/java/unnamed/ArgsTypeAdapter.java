/*
 * Passes its ComponentArgs to ProtoArgsBuilder and adds nothing further, while serving as a
 * ProtoDispatcher.
 */
package unnamed;

public final class ArgsTypeAdapter extends ProtoArgsBuilder implements ProtoDispatcher {
    public ArgsTypeAdapter(ComponentArgs ComponentArgs) {
        super(ComponentArgs);
    }
}
