/*
 * Puts one of five static Cursor calls behind a Supplier, binding the cursor and XML options at
 * construction. The call runs only when get is invoked. Modes 0 to 3 select D0, N0, Q0 and j1, and
 * any other mode selects v1. Each call receives the same cursor and options pair.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class XmlCursorSupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;
    public final XmlOptions options;

    public XmlCursorSupplier(Cursor cursor, XmlOptions xmlOptions, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.options = xmlOptions;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.mode;
        XmlOptions xmlOptions = this.options;
        Cursor cursor = this.cursor;
        switch (mode) {
            case 0:
                return Cursor.D0(cursor, xmlOptions);
            case 1:
                return Cursor.N0(cursor, xmlOptions);
            case 2:
                return Cursor.Q0(cursor, xmlOptions);
            case 3:
                return Cursor.j1(cursor, xmlOptions);
            default:
                return Cursor.v1(cursor, xmlOptions);
        }
    }
}
