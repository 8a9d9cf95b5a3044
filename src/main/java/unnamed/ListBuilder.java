/*
 * Hands its ProtoBase to AbstractStub and adds no behaviour of its own.
 */
package unnamed;

public final class ListBuilder extends AbstractStub implements LiteDynamicInterface {
    public ListBuilder(ProtoBase protoBase) {
        super(protoBase);
    }
}
