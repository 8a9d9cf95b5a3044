/*
 * Packs a cursor, a qualified name and a text value into a Runnable. When run, it passes all three
 * to one of two static Cursor helpers: selector 0 picks the first, and every other value picks the
 * second.
 */
package unnamed;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorRunnable implements Runnable {
   public final int selector;
   public final Cursor cursor;
   public final QName name;
   public final String text;

   public CursorRunnable(Cursor cursor, QName qName, String str, int i) {
      this.selector = i;
      this.cursor = cursor;
      this.name = qName;
      this.text = str;
   }

   @Override
   public final void run() {
      switch (this.selector) {
         case 0:
            Cursor.D(this.cursor, this.name, this.text);
            break;
         default:
            Cursor.u(this.cursor, this.name, this.text);
      }
   }
}
