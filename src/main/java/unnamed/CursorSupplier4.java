/*
 * Supplier that reads from an XMLBeans cursor chosen by tag: tag 0 returns the cursor's text
 * value, and any other tag returns its any-attribute check.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier4 implements Supplier {
    public final byte tag;
    public final Cursor cursor;

    public CursorSupplier4(Cursor cursor, byte tag) {
        this.tag = tag;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        switch (this.tag) {
            default: {
                return this.cursor._isAnyAttr();
            }
            case 0: 
        }
        return this.cursor._getTextValue();
    }
}
