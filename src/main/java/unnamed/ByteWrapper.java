/*
 * Pairs a ProtoBase with one byte value by handing both to the BaseWrapper2 constructor.
 */
package unnamed;

public final class ByteWrapper extends BaseWrapper2 {
    public ByteWrapper(ProtoBase protoBase, byte b) {
        super(protoBase, b);
    }
}
