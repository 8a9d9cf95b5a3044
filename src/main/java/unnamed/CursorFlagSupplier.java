/*
 * Supplies a Boolean read from an XMLBeans store Cursor: a nonzero mode returns cursor._isAttr(),
 * and mode 0 returns the result of cursor._pop().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorFlagSupplier implements Supplier {
    public final byte mode;
    public final Cursor cursor;

    public CursorFlagSupplier(Cursor cursor, byte mode) {
        this.mode = mode;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        Cursor cursor = this.cursor;
        if (b != 0) {
            return Boolean.valueOf(cursor._isAttr());
        }
        return Boolean.valueOf(cursor._pop());
    }
}
