/*
 * Delays a two-argument static call until get runs, keeping both arguments as Object and casting
 * them to the types the chosen method takes. Kinds 0 to 3 call into Cursor, DomImpl,
 * ExtraFieldUtils and Lazy, and every other kind calls Validate. A wrong argument type is not
 * caught at construction; it shows up as a ClassCastException on the first get.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.ExtraFieldUtils;
import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.util.Lazy;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class StaticCallSupplier implements Supplier {
    public final int kind;
    /**
     * Untyped so that one class can serve every kind; the type needed depends on kind, for example
     * kind 2 needs a Constructor here and a Class in second.
     */
    public final Object first;
    public final Object second;

    public StaticCallSupplier(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                return Cursor.G0((Cursor) first, (XmlCursor.XmlBookmark) second);
            }
            case 1 -> {
                return DomImpl.j0((Consumer) first, (DomImpl.Dom) second);
            }
            case 2 -> {
                return ExtraFieldUtils.a((Constructor) first, (Class) second);
            }
            case 3 -> {
                return Lazy.a((Lazy) first, (Function) second);
            }
            default -> {
                // A null in either field passes these casts unchanged, so null handling is left to
                // the called method.
                return Validate.b((String) first, (Object[]) second);
            }
        }
    }
}
