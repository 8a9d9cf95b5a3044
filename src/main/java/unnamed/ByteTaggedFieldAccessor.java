/*
 * Thin subclass that passes a proto base and a byte tag to its parent constructor.
 */
package unnamed;

public final class ByteTaggedFieldAccessor extends BaseWrapper2 {
    public ByteTaggedFieldAccessor(ProtoBase protoBase, byte b) {
        super(protoBase, b);
    }
}
