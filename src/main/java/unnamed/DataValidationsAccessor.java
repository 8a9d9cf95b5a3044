/*
 * Function that maps an Integer index onto the wrapped CTDataValidationsImpl: mode 0 reads the
 * data validation at that index, and any other mode inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationsAccessor implements Function {

    public final int mode;
    public final CTDataValidationsImpl impl;

    public DataValidationsAccessor(CTDataValidationsImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch(mode) {
            case 0:
                // The argument is cast to Integer and unboxed, so a non-Integer throws
                // ClassCastException and null throws NullPointerException.
                return impl.getDataValidationArray(((Integer) obj).intValue());
            default:
                return impl.insertNewDataValidation(((Integer) obj).intValue());
        }
    }
}
