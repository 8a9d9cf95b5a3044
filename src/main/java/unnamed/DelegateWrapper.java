package unnamed;

public final class DelegateWrapper extends AbstractStub implements LiteDynamicInterface {
    public DelegateWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
