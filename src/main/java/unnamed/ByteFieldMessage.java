/*
 * Pairs a proto message with one byte value by handing both to BaseWrapper2.
 */
package unnamed;

public final class ByteFieldMessage extends BaseWrapper2 {
    public ByteFieldMessage(ProtoBase data, byte value) {
        super(data, value);
    }
}
