/*
 * BaseWrapper2 subclass that only forwards its ProtoBase and kind byte upward.
 */
package unnamed;

public final class ByteBoundTask extends BaseWrapper2 {
    public ByteBoundTask(ProtoBase protoBase, byte kind) {
        super(protoBase, kind);
    }
}
