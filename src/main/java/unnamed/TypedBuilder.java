/*
 * Passes its ProtoBase and byte straight to BaseWrapper2, adding nothing.
 */
package unnamed;

public final class TypedBuilder extends BaseWrapper2 {
    public TypedBuilder(ProtoBase protoBase, byte b) {
        super(protoBase, b);
    }
}
