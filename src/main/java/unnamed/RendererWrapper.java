/*
 * Adds the dispatcher interface to the parent builder and passes component arguments straight
 * through.
 */
package unnamed;

public final class RendererWrapper extends MessageBuilder4 implements ProtoDispatcher {

    public RendererWrapper(ComponentArgs args) {
        super(args);
    }
}
