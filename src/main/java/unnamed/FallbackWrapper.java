/*
 * Builds a MessageBuilderSchema2 from a ProtoBase and marks the result as a LiteMessageContract.
 */
package unnamed;

public final class FallbackWrapper extends MessageBuilderSchema2 implements LiteMessageContract {
    public FallbackWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
