/*
 * Answers one boolean query about an XMLBeans store cursor, chosen by a type byte, and returns the
 * answer boxed as a Boolean.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier3 implements Supplier {

    public final byte type;
    public final Cursor cursor;

    public CursorSupplier3(final Cursor cursor, final byte type) {
        this.type = type;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Cursor cursor = this.cursor;
        boolean hasNext;
        // Type 0 asks whether the cursor sits on a container; every other type asks whether a next
        // token exists.
        switch (type) {
            default:
                hasNext = cursor._hasNextToken();
                break;
            case 0:
                hasNext = cursor._isContainer();
                break;
        }
        return hasNext;
    }
}
