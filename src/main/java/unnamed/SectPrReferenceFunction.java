/*
 * Function from an Integer position to a header or footer reference element of a CTSectPrImpl.
 * Selector 0 reads a footer reference, 1 inserts a new one, 2 reads a header reference, and any
 * other value inserts a new header reference.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceFunction implements Function {
    public final int type;
    public final CTSectPrImpl impl;

    public SectPrReferenceFunction(CTSectPrImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int type = this.type;
        CTSectPrImpl impl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                return impl.getFooterReferenceArray(intValue);
            case 1:
                return impl.insertNewFooterReference(intValue);
            case 2:
                return impl.getHeaderReferenceArray(intValue);
            default:
                return impl.insertNewHeaderReference(intValue);
        }
    }
}
