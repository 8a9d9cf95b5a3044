/*
 * Supplier that defers one call on the held cursor until get runs: type 0 returns the result of
 * _isEnd, and any other type value returns the result of _toPrevToken.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier2 implements Supplier {
    public final Cursor cursor;
    public final byte type;

    public CursorSupplier2(Cursor cursor, byte b) {
        this.type = b;
        this.cursor = cursor;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Cursor cursor = this.cursor;
        switch (this.type) {
            case 0:
                return cursor._isEnd();
            default:
                return cursor._toPrevToken();
        }
    }
}
