/*
 * Maps an integer index to a fill of a fixed CTFillsImpl. Mode 0 reads the existing fill at that
 * index, and any other mode inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillsFunction
implements Function {
    public final int mode;
    public final CTFillsImpl impl;

    public FillsFunction(CTFillsImpl cTFillsImpl, int n) {
        this.mode = n;
        this.impl = cTFillsImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.mode;
        CTFillsImpl cTFillsImpl = this.impl;
        // A null or non-Integer argument throws here in either mode, before the fills are touched.
        int n2 = (Integer)object;
        switch (n) {
            default: {
                return cTFillsImpl.insertNewFill(n2);
            }
            case 0: 
        }
        return cTFillsImpl.getFillArray(n2);
    }
}
