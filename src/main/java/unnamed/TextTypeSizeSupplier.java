/*
 * Counts the entries in one repeated child list of a Visio text element through a Supplier. The
 * list is chosen by kind: 0 counts fld, 1 cp, 2 pp and any other value tp.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextTypeSizeSupplier implements Supplier {
    public final int kind;
    public final TextTypeImpl textType;

    public TextTypeSizeSupplier(TextTypeImpl textTypeImpl, int n) {
        this.kind = n;
        this.textType = textTypeImpl;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        TextTypeImpl textTypeImpl = this.textType;
        int size = 0;
        switch (n) {
            default: {
                size = textTypeImpl.sizeOfTpArray();
                break;
            }
            case 2: {
                size = textTypeImpl.sizeOfPpArray();
                break;
            }
            case 1: {
                size = textTypeImpl.sizeOfCpArray();
                break;
            }
            case 0: {
                size = textTypeImpl.sizeOfFldArray();
            }
        }
        // The int count is boxed into an Integer on return. An element with no children of the
        // chosen type yields 0.
        return size;
    }
}
