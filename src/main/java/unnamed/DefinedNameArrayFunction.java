/*
 * Wraps a spreadsheet's external defined-names element so that an Integer position maps to a
 * defined-name entry: selector 0 reads it and any other selector inserts a new one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

public final class DefinedNameArrayFunction implements Function {
    public final int index;
    public final CTExternalDefinedNamesImpl impl;

    public DefinedNameArrayFunction(CTExternalDefinedNamesImpl cTExternalDefinedNamesImpl, int i) {
        this.index = i;
        this.impl = cTExternalDefinedNamesImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The Integer argument is unboxed before either call, so a null input fails with a
        // NullPointerException.
        switch (this.index) {
            case 0:
                return this.impl.getDefinedNameArray(((Integer) obj).intValue());
            default:
                return this.impl.insertNewDefinedName(((Integer) obj).intValue());
        }
    }
}
