/*
 * Packs a cursor and three strings into a Runnable so that one of two static Cursor operations can
 * be run later with them; the selector fixed at construction picks which one.
 */
package unnamed;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorActionRunnable2 implements Runnable {
    public final int selector;
    public final Cursor cursor;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public CursorActionRunnable2(Cursor cursor, String str, String str2, String str3, int i) {
        this.selector = i;
        this.cursor = cursor;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
    }

    @Override
    public final void run() {
        // Selector 0 calls o1, and every other value, negative ones included, calls C0, with the
        // same four arguments in the same order.
        switch (this.selector) {
            case 0:
                Cursor.o1(this.cursor, this.firstArg, this.secondArg, this.thirdArg);
                return;
            default:
                Cursor.C0(this.cursor, this.firstArg, this.secondArg, this.thirdArg);
                return;
        }
    }
}
