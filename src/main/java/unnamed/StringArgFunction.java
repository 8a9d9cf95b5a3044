/*
 * Binds a captured String as the first argument of one of nine static helpers and passes the
 * function's input as the second. The expected input type depends on $type: a DomImpl.Dom for 0 to
 * 5, a String for 6 and 7, and a ThreadGroup for any other value.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.lang3.LocaleUtils;
import org.apache.commons.lang3.ThreadUtils;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class StringArgFunction implements Function {
    public final int $type;
    public final String string;

    public StringArgFunction(String str, int type) {
        this.$type = type;
        this.string = str;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An input of the wrong type fails with ClassCastException at the cast, before the helper
        // runs; a null input passes the cast unchanged.
        switch (this.$type) {
            case 0:
                return DomImpl.B0(this.string, (DomImpl.Dom) obj);
            case 1:
                return DomImpl.R(this.string, (DomImpl.Dom) obj);
            case 2:
                return DomImpl.c1(this.string, (DomImpl.Dom) obj);
            case 3:
                return DomImpl.A(this.string, (DomImpl.Dom) obj);
            case 4:
                return DomImpl.G0(this.string, (DomImpl.Dom) obj);
            case 5:
                return DomImpl.f0(this.string, (DomImpl.Dom) obj);
            case 6:
                return LocaleUtils.d(this.string, (String) obj);
            case 7:
                return LocaleUtils.a(this.string, (String) obj);
            default:
                return ThreadUtils.c(this.string, (ThreadGroup) obj);
        }
    }
}
