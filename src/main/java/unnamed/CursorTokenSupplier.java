/*
 * Supplier that defers one call on an XMLBeans Cursor until get() runs; kind picks which call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTokenSupplier implements Supplier {
    public final byte kind;
    public final Cursor cursor;

    public CursorTokenSupplier(Cursor cursor, byte kind) {
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Only kind 0 reads the previous token type; every other kind value moves the cursor
            // with _toLastChild.
            case 0:
                return this.cursor._prevTokenType();
            default:
                return this.cursor._toLastChild();
        }
    }
}
