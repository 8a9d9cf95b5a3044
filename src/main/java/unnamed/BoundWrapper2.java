/*
 * Subclass that passes its proto base and byte tag unchanged to the parent constructor.
 */
package unnamed;

public final class BoundWrapper2 extends BaseWrapper2 {
    public BoundWrapper2(ProtoBase protoBase, byte b) {
        super(protoBase, b);
    }
}
