/*
 * Stub that passes its ProtoBase to AbstractStub and adds nothing.
 */
package unnamed;

public final class ProtoWrapper3 extends AbstractStub implements StubInterface {
    public ProtoWrapper3(ProtoBase protoBase) {
        super(protoBase);
    }

}
