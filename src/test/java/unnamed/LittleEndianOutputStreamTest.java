/*
 * Writes one int and one short through LittleEndianOutputStream into an in-memory byte array, then
 * compares the raw bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The little-endian methods write the low byte first. */
public class LittleEndianOutputStreamTest {

    @Test
    public void writesLowByteFirst() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        LittleEndianOutputStream out = new LittleEndianOutputStream(bytes);
        out.writeIntLe(0x01020304);
        out.writeShortLe((short) 0x0506);
        // 0x01020304 gives 4, 3, 2, 1 and 0x0506 gives 6, 5: each value's bytes come out in
        // reverse of big-endian order.
        assertArrayEquals(new byte[] {4, 3, 2, 1, 6, 5}, bytes.toByteArray());
    }
}
