/*
 * Packages one of four static Cursor calls as a Runnable, so the call can run later with a fixed
 * cursor and qualified name. Kind 0 calls z0, 1 calls S0, 2 calls R, and any other kind calls c1.
 * Each call receives the cursor first and the name second.
 */
package unnamed;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTask implements Runnable {
    public final int kind;
    public final Cursor cursor;
    public final QName qName;

    public CursorTask(Cursor cursor, QName qName, int kind) {

        this.kind = kind;
        this.cursor = cursor;
        this.qName = qName;
    }

    @Override
    public final void run() {
        QName name = this.qName;
        Cursor target = this.cursor;
        switch (this.kind) {
            case 0 :
                Cursor.z0(target, name);
                return;
            case 1 :
                Cursor.S0(target, name);
                return;
            case 2 :
                Cursor.R(target, name);
                return;
            default :
                Cursor.c1(target, name);
        }
    }
}
