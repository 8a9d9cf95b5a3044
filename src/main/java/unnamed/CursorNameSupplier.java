/*
 * Defers one of four static Cursor operations on a fixed cursor and qualified name until get is
 * called, and picks the operation by mode.
 */
package unnamed;

import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorNameSupplier implements Supplier {
    /**
     * 0 calls i0, 1 calls P0, 2 calls i1, and any other value calls O0. The result is returned
     * unchanged as an Object.
     */
    public final int mode;
    public final Cursor cursor;
    public final QName name;

    public CursorNameSupplier(Cursor cursor, QName qName, int i) {
        this.mode = i;
        this.cursor = cursor;
        this.name = qName;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Cursor.i0(this.cursor, this.name);
            case 1:
                return Cursor.P0(this.cursor, this.name);
            case 2:
                return Cursor.i1(this.cursor, this.name);
            default:
                return Cursor.O0(this.cursor, this.name);
        }
    }
}
