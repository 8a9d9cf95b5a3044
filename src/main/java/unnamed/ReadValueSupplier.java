/*
 * Defers a lookup as a Supplier. Built with a Cursor, a QName and an int, it calls a static Cursor
 * method; built with an int, an enum array and an enum value, it calls a static GenericRecordUtil
 * method. Each constructor sets its own kind, so the fields match the branch that reads them.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.poi.util.GenericRecordUtil;
import org.apache.xmlbeans.impl.store.Cursor;

public final class ReadValueSupplier implements Supplier {
    public final int kind;
    public final int number;
    public final Object target;
    /**
     * Serializable is a supertype of both QName and Enum, so one field can hold either argument.
     */
    public final Serializable argument;

    public ReadValueSupplier(int i, Enum[] enumArr, Enum value) {
        this.kind = 1;
        this.number = i;
        this.target = enumArr;
        this.argument = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Cursor.d1((Cursor) this.target, (QName) this.argument, this.number);
            default:
                return GenericRecordUtil.b(this.number, (Enum[]) this.target, (Enum) this.argument);
        }
    }

    public ReadValueSupplier(Cursor cursor, QName qName, int i) {
        this.kind = 0;
        this.target = cursor;
        this.argument = qName;
        this.number = i;
    }
}
