/*
 * Holds a fixed 32768-byte buffer with independent read and write positions.
 */
package unnamed;

public final class BufferState {
    public int readPos;
    public final byte[] buffer;
    public int writePos;

    public BufferState() {
        this.buffer = new byte[32768];
    }
}
