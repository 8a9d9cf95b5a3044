/*
 * Supplies either the object under an xmlbeans store cursor or a new reader for it, chosen by a
 * byte tag fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier implements Supplier {
    public final byte type;
    public final Cursor cursor;
    public CursorSupplier(Cursor cursor, byte type) {
        this.type = type;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Cursor cursor = this.cursor;
        // Type 0 returns the cursor's object. Every other value returns a fresh reader.
        switch (type) {
            case 0:
                return cursor._getObject();
            default:
                return cursor._newReader();
        }
    }
}
