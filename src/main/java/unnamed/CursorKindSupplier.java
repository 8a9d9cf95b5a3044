/*
 * Lazily asks an xmlbeans Cursor one yes-or-no question chosen by a kind byte.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorKindSupplier implements Supplier {
    public final byte kind;
    public final Cursor cursor;

    public CursorKindSupplier(Cursor cursor, byte b) {
        this.kind = b;
        this.cursor = cursor;
    }

    /**
     * The cursor is queried at get time, not at construction. Kind 0 yields the boxed result of
     * _isText, and any other kind yields _isNamespace.
     */
    @Override
    public final Object get() {
        byte b = this.kind;
        Cursor cursor = this.cursor;
        switch (b) {
            case (byte) 0:
                return Boolean.valueOf(cursor._isText());
            default:
                return Boolean.valueOf(cursor._isNamespace());
        }
    }
}
