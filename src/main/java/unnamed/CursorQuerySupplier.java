/*
 * Defers one of five static Cursor operations, each given the stored cursor and string, until get
 * is called. The type code picks the operation, and codes below 0 or above 3 all take the last
 * one.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorQuerySupplier implements Supplier {
    public final Cursor cursor;
    public final String argument;
    // Selects which cursor operation is run with the argument
    public final int type;

    /**
     * Both arguments are stored unchecked and passed as they are to the chosen operation when get
     * runs.
     */
    public CursorQuerySupplier(Cursor cursor, String argument, int type) {
        this.type = type;
        this.cursor = cursor;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int type = this.type;
        String argument = this.argument;
        Cursor cursor = this.cursor;
        switch (type) {
            case 0:
                return Cursor.B0(cursor, argument);
            case 1:
                return Cursor.l1(cursor, argument);
            case 2:
                return Cursor.W(cursor, argument);
            case 3:
                return Cursor.p1(cursor, argument);
            default:
                return Cursor.y1(cursor, argument);
        }
    }
}
