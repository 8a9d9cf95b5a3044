/*
 * Applies one of two calls to a fixed CTDefinedNamesImpl with an Integer argument: selector 0
 * reads the defined name at that index with getDefinedNameArray, and any other value inserts a new
 * defined name at that index with insertNewDefinedName.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor
implements Function {
    public final int field;
    public final CTDefinedNamesImpl object;

    public DefinedNameAccessor(CTDefinedNamesImpl cTDefinedNamesImpl, int n) {
        this.field = n;
        this.object = cTDefinedNamesImpl;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.field) {
            default: {
                return this.object.insertNewDefinedName((Integer)object);
            }
            case 0: 
        }
        return this.object.getDefinedNameArray((Integer)object);
    }
}
