/*
 * Defers one of two XMLBeans cursor calls until get is called: kind 0 moves to the next selection,
 * and any other kind returns the current token type.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier6 implements Supplier {
    public final byte kind;
    public final Cursor cursor;

    public CursorSupplier6(Cursor cursor, byte b) {
        this.kind = b;
        this.cursor = cursor;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.cursor._toNextSelection();

            default:
                return this.cursor._currentTokenType();
        }
    }
}
