/*
 * Defers one of seven static Cursor operations, each given the stored cursor and text, until run
 * is called. Kind picks which one, and every value above 5 or below 0 takes the last.
 */
package unnamed;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorActionRunnable implements Runnable {
    public final int kind;
    public final Cursor cursor;
    /**
     * Passed unchanged as the second argument to whichever operation kind selects. The reference
     * is captured at construction, so later reassignment of the caller's variable is not seen.
     */
    public final String text;

    public CursorActionRunnable(Cursor cursor, String str, int i) {
        this.kind = i;
        this.cursor = cursor;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Cursor.j0(this.cursor, this.text);
                return;
            case 1:
                Cursor.e(this.cursor, this.text);
                return;
            case 2:
                Cursor.L0(this.cursor, this.text);
                return;
            case 3:
                Cursor.r1(this.cursor, this.text);
                return;
            case 4:
                Cursor.a1(this.cursor, this.text);
                return;
            case 5:
                Cursor.e1(this.cursor, this.text);
                return;
            default:
                Cursor.b1(this.cursor, this.text);
                return;
        }
    }
}
