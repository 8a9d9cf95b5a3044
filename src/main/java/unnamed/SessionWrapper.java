/*
 * Session builder over MessageBuilder5, built around a ProtoBase and also exposed as
 * SessionOrBuilder.
 */
package unnamed;

public final class SessionWrapper extends MessageBuilder5 implements SessionOrBuilder {
    public SessionWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
