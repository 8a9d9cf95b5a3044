/*
 * Supplier that defers one of two calls on an XMLBeans store cursor; a kind byte fixed at
 * construction picks the call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier5 implements Supplier {
    public final byte kind;
    public final Cursor cursor;

    public CursorSupplier5(Cursor cursor, byte b) {
        this.kind = b;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.cursor._toFirstContentToken();
            // Any kind other than 0 lands here and returns the selection count.
            default:
                return this.cursor._getSelectionCount();
        }
    }
}
