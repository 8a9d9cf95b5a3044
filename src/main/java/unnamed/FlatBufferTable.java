/*
 * Holds a buffer position and vtable bounds for reading a table's vtable entries.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlatBufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableOffset;
    public int length;

    public FlatBufferTable() {
        if (ProtoHelpers.instance == null) {
            ProtoHelpers.instance = new ProtoHelpers((byte) 7);
        }
    }

    /**
     * Reads the short at vtableOffset plus n when n is below length; offsets at or beyond length
     * give 0.
     */
    public final int readVtableShort(final int n) {
        return (n < length) ? this.buffer.getShort(this.vtableOffset + n) : 0;
    }
}
