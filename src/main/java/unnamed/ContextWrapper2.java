/*
 * Adds the ProtoDispatcher type to MessageBuilder4 and passes the component arguments straight to
 * its constructor.
 */
package unnamed;

public final class ContextWrapper2 extends MessageBuilder4 implements ProtoDispatcher {
    public ContextWrapper2(ComponentArgs componentArgs) {
        super(componentArgs);
    }
}
