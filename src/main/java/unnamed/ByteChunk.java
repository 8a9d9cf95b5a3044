/*
 * Immutable holder pairing a byte array with a count and a compressed flag.
 */
package unnamed;

public final class ByteChunk
{
    public final int count;
    public final byte[] data;
    public final boolean compressed;

    public ByteChunk(byte[] b, boolean bl, int n)
    {
        this.count = n;
        this.data = b;
        this.compressed = bl;
    }
}
