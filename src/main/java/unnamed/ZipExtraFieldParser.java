/*
 * Handles a ZIP extra field registered under ID 22. parseFields passes the available length n2 to
 * requireLength along with 4. It then calls LongByteCodec.readLongLe with width 2 at offset n and
 * at offset n + 2, and looks up the second value in BaseExtraField.Algorithm.byCode.
 */
package unnamed;

import java.util.zip.ZipException;

public final class ZipExtraFieldParser extends BaseExtraField
{
    public static final ExtraFieldId shortValue;
    
    @Override
    public final void parseFields(final int n, final int n2, final byte[] array) throws ZipException {
        // The masking expression reduces to 4, because ANDing 4L with all ones and casting to int
        // leaves 4 unchanged.
        requireLength((int)(4L & 0xFFFFFFFFFFFFFFFFL), n2);
        LongByteCodec.readLongLe(n, 2, array);
        // The value read here is converted to an int and used as the key for the Algorithm.byCode
        // lookup on the next line.
        final int n3 = (int)LongByteCodec.readLongLe(n + 2, 2, array);
        final BaseExtraField.Algorithm value = BaseExtraField.Algorithm.byCode.get(n3);
    }
    
    static {
        shortValue = new ExtraFieldId(22);
    }
    
    public ZipExtraFieldParser(final ExtraFieldId extraFieldId) {
        super(extraFieldId);
    }
}
