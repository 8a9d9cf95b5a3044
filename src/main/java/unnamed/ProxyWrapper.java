/*
 * Message builder over a ProtoBase that also implements MessageContract and adds only a
 * constructor.
 */
package unnamed;

public final class ProxyWrapper extends MessageBuilder5 implements MessageContract {
    public ProxyWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
