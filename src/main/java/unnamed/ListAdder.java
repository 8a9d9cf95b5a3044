/*
 * Consumer that feeds each received item into a captured list, with the type code naming the
 * expected item class. Codes 1 and 2 and the default call List.add directly after casting to
 * HemfPlusRecord, Method or Entry. Code 0 instead passes the list and an ExceptionTableEntry to a
 * static CodeAttribute helper.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute;
import org.apache.commons.compress.harmony.unpack200.bytecode.ExceptionTableEntry;
import org.apache.poi.hemf.record.emfplus.HemfPlusRecord;
import org.apache.poi.poifs.filesystem.Entry;

public final class ListAdder
implements Consumer {
    public final int type;
    public final List list;

    @Override
    public final void accept(Object item) {
        switch (this.type) {
            case 0: {
                CodeAttribute.e(this.list, (ExceptionTableEntry)item);
                return;
            }
            case 1: {
                this.list.add((HemfPlusRecord)item);
                return;
            }
            case 2: {
                this.list.add((Method)item);
                return;
            }
        }
        this.list.add((Entry)item);
    }

    public ListAdder(List list, int type) {
        this.type = type;
        this.list = list;
    }
}
