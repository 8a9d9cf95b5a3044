/*
 * Gives an index-taking Function over one calc-chain element. The int passed to the constructor
 * decides whether each call reads the element at the index or inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainAccessor implements Function {
    public final int kind;
    public final CTCalcChainImpl impl;

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        CTCalcChainImpl cTCalcChainImpl = this.impl;
        // Unboxing means a null argument throws NullPointerException before any lookup happens.
        int n2 = (Integer) object;
        // Kind 0 reads the existing element at the index, and any other kind falls through to
        // insertNewC, which returns the newly created element.
        switch (n) {
            case 0: {
                return cTCalcChainImpl.getCArray(n2);
            }
        }
        return cTCalcChainImpl.insertNewC(n2);
    }

    public CalcChainAccessor(CTCalcChainImpl cTCalcChainImpl, int n) {
        this.kind = n;
        this.impl = cTCalcChainImpl;
    }
}
