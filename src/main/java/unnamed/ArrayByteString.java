/*
 * Fixed-size byte view of 47 bytes over an array held by ByteSequence, with both checked and
 * unchecked index access.
 */
package unnamed;

public final class ArrayByteString extends ByteSequence {
    @Override // unnamed.ByteSequence
    public final byte byteAt(int i) {
        // OR-ing i with 46 - i gives a negative value exactly when either one is negative, so one
        // test covers both bounds: i = 47 gives -1 | 47 < 0, while 0..46 pass.
        if (((46 - i) | i) < 0) {
            if (i < 0) {
                Preconditions3.fail(KmsAeadKeyParser.appendNumber(i, "Index < 0: "));
                return (byte) 0;
            }
            Preconditions3.fail(MessageHelper.formatIntMessage(i, "Index > length: ", ", 47"));
            return (byte) 0;
        }
        return this.bytes[i];
    }

    @Override // unnamed.ByteSequence
    public final byte rawByteAt(int i) {
        // There is no bounds check here, so callers must keep i within 0..46.
        return this.bytes[i];
    }

    @Override // unnamed.ByteSequence
    public final int size() {
        return 47;
    }

    public ArrayByteString(byte[] bArr) {
        super(bArr);
    }
}
