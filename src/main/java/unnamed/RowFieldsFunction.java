/*
 * Function over a spreadsheet row-fields element that takes an Integer index. Mode 0 reads the
 * field at that index, and any other mode inserts a new field there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class RowFieldsFunction implements Function {
    public final CTRowFieldsImpl impl;
    public final int mode;

    public RowFieldsFunction(final CTRowFieldsImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o) {
        // The default branch changes the element, so any nonzero mode turns what looks like a
        // lookup into an insertion.
        switch (this.mode) {
            default: {
                return this.impl.insertNewField((int)o);
            }
            case 0: {
                return this.impl.getFieldArray((int)o);
            }
        }
    }
}
