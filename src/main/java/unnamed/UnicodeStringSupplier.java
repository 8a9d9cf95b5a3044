/*
 * Supplies one attribute of a UnicodeString on demand. Kind 0 gives getCharCount(), 1
 * getOptionFlags(), 2 getString(), 3 the result of static UnicodeString.a, and any other value
 * getExtendedRst().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.UnicodeString;

public final class UnicodeStringSupplier implements Supplier {

    public final int kind;

    /**
     * Held by reference and read at each get call, so later changes to the string show up in
     * results.
     */
    public final UnicodeString unicodeString;

    public UnicodeStringSupplier(UnicodeString unicodeString, int i) {
        this.kind = i;
        this.unicodeString = unicodeString;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.unicodeString.getCharCount();
            case 1:
                return this.unicodeString.getOptionFlags();
            case 2:
                return this.unicodeString.getString();
            case 3:
                return UnicodeString.a(this.unicodeString);
            default:
                return this.unicodeString.getExtendedRst();
        }
    }
}
