/*
 * Maps an int argument to the result of one static method chosen by a selector fixed at
 * construction. Selector values 0 to 18 call methods on CTClientDataImpl, 19 and 20 call
 * CTProtectedRangeImpl, and 21 to 28 plus every other value call CTVectorImpl. In each case the
 * int passed to apply is forwarded unchanged and the callee's result is returned as an Object.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ArrayFactory2
implements IntFunction {
    /**
     * Selector read on every apply call; it is final, so one instance dispatches to the same
     * method for its whole life.
     */
    public final int field;

    @Override
    public final Object apply(int n) {
        switch (this.field) {
            // Negative values and values above 28 land here and call CTVectorImpl.x, not the
            // method used for 28.
            default: {
                return CTVectorImpl.x(n);
            }
            case 0: {
                return CTClientDataImpl.E0(n);
            }
            case 1: {
                return CTClientDataImpl.x0(n);
            }
            case 2: {
                return CTClientDataImpl.L0(n);
            }
            case 3: {
                return CTClientDataImpl.v0(n);
            }
            case 4: {
                return CTClientDataImpl.E1(n);
            }
            case 5: {
                return CTClientDataImpl.J(n);
            }
            case 6: {
                return CTClientDataImpl.G0(n);
            }
            case 7: {
                return CTClientDataImpl.k1(n);
            }
            case 8: {
                return CTClientDataImpl.I(n);
            }
            case 9: {
                return CTClientDataImpl.L(n);
            }
            case 10: {
                return CTClientDataImpl.U(n);
            }
            case 11: {
                return CTClientDataImpl.M1(n);
            }
            case 12: {
                return CTClientDataImpl.t1(n);
            }
            case 13: {
                return CTClientDataImpl.T1(n);
            }
            case 14: {
                return CTClientDataImpl.T0(n);
            }
            case 15: {
                return CTClientDataImpl.B(n);
            }
            case 16: {
                return CTClientDataImpl.N0(n);
            }
            case 17: {
                return CTClientDataImpl.f1(n);
            }
            case 18: {
                return CTClientDataImpl.s(n);
            }
            case 19: {
                return CTProtectedRangeImpl.s(n);
            }
            case 20: {
                return CTProtectedRangeImpl.r(n);
            }
            case 21: {
                return CTVectorImpl.E(n);
            }
            case 22: {
                return CTVectorImpl.H(n);
            }
            case 23: {
                return CTVectorImpl.v(n);
            }
            case 24: {
                return CTVectorImpl.w(n);
            }
            case 25: {
                return CTVectorImpl.P(n);
            }
            case 26: {
                return CTVectorImpl.y(n);
            }
            case 27: {
                return CTVectorImpl.G(n);
            }
            // Case 28 has no body and leaves the switch, reaching the call below; for example new
            // ArrayFactory2(28).apply(4) returns CTVectorImpl.M(4).
            case 28: 
        }
        return CTVectorImpl.M(n);
    }

    /**
     * Stores n as the selector with no range check; an out-of-range value is accepted and later
     * takes the default branch.
     */
    public ArrayFactory2(int n) {
        this.field = n;
    }
}
