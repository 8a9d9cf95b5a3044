/*
 * Passes a message and a byte straight to BaseWrapper2 without adding behaviour.
 */
package unnamed;

public final class ExtensionWrapper extends BaseWrapper2 {
    public ExtensionWrapper(ProtoBase protoBase, byte b) {
        super(protoBase, b);
    }
}
