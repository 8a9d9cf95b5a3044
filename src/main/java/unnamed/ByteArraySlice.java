/*
 * Byte-string view over a window of a shared array that starts at offset and spans length bytes;
 * indexes are relative to offset.
 */
package unnamed;

public final class ByteArraySlice extends ByteStringBase {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super(bArr);
        ByteSequence.checkRange(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override // unnamed.ByteSequence
    public final byte byteAt(int i) {
        // One sign test covers both bounds: length - (i + 1) is negative when i >= length and i is
        // negative below zero, so the OR is non-negative only for 0 <= i < length. Example: length
        // 4 and i 4 give -1, which is out of range.
        if (((this.length - (i + 1)) | i) >= 0) {
            return this.bytes[this.offset + i];
        }
        if (i >= 0) {
            Preconditions3.fail(GoogleTranslateEngine.joinParts(i, this.length, "Index > length: ", ", "));
            return (byte) 0;
        }
        Preconditions3.fail(KmsAeadKeyParser.appendNumber(i, "Index < 0: "));
        return (byte) 0;
    }

    @Override // unnamed.ByteSequence
    public final byte internalByteAt(int i) {
        // No bounds check; callers must pass an index inside the slice.
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.ByteSequence
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ByteSequence
    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of the slice to the start of bArr.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override // unnamed.ByteStringBase
    public final int getOffsetIntoBytes() {
        return this.offset;
    }
}
