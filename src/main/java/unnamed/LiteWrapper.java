/*
 * Wrapper that passes its ProtoBase to MessageBuilder5 unchanged.
 */
package unnamed;

public final class LiteWrapper extends MessageBuilder5 implements MessageLiteOrBuilder {
    public LiteWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
