/*
 * Appends each accepted item to the end of one shared linked list after casting it to the type
 * picked by the code: a file for 0, a 7z method configuration for 1, a string for 2 and a font for
 * any other code. A wrong type throws ClassCastException and leaves the list unchanged.
 */
package unnamed;

import java.io.File;
import java.util.LinkedList;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration;
import org.apache.poi.xddf.usermodel.text.XDDFFont;

public final class ItemCollector implements Consumer {

    public final int type;

    public final LinkedList list;

    public ItemCollector(LinkedList linkedList, int i) {
        this.type = i;
        this.list = linkedList;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.list.add((File) obj);
                return;
            case 1:
                this.list.addLast((SevenZMethodConfiguration) obj);
                return;
            case 2:
                this.list.add((String) obj);
                return;
            default:
                this.list.add((XDDFFont) obj);
                return;
        }
    }
}
