/*
 * IntFunction that routes an int to one of thirty static methods on CTClientDataImpl, picked by
 * the type code fixed at construction. Codes 0 through 28 each map to their own method, and any
 * other code falls through to the last one. The returned object is whatever that static method
 * produces for the given int.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

public final class ClientDataFactory2
implements IntFunction {
    /**
     * Selects the target method; it is set once in the constructor and never changed, so each
     * instance behaves as one fixed function.
     */
    public final int type;

    @Override
    public final Object apply(int n) {
        switch (this.type) {
            case 0: {
                return CTClientDataImpl.z0(n);
            }
            case 1: {
                return CTClientDataImpl.H(n);
            }
            case 2: {
                return CTClientDataImpl.S0(n);
            }
            case 3: {
                return CTClientDataImpl.N1(n);
            }
            case 4: {
                return CTClientDataImpl.i0(n);
            }
            case 5: {
                return CTClientDataImpl.Y0(n);
            }
            case 6: {
                return CTClientDataImpl.Z0(n);
            }
            case 7: {
                return CTClientDataImpl.P0(n);
            }
            case 8: {
                return CTClientDataImpl.B1(n);
            }
            case 9: {
                return CTClientDataImpl.c1(n);
            }
            case 10: {
                return CTClientDataImpl.X0(n);
            }
            case 11: {
                return CTClientDataImpl.w1(n);
            }
            case 12: {
                return CTClientDataImpl.K(n);
            }
            case 13: {
                return CTClientDataImpl.Q(n);
            }
            case 14: {
                return CTClientDataImpl.m0(n);
            }
            case 15: {
                return CTClientDataImpl.F1(n);
            }
            case 16: {
                return CTClientDataImpl.q0(n);
            }
            case 17: {
                return CTClientDataImpl.u0(n);
            }
            case 18: {
                return CTClientDataImpl.A0(n);
            }
            case 19: {
                return CTClientDataImpl.A(n);
            }
            case 20: {
                return CTClientDataImpl.z(n);
            }
            case 21: {
                return CTClientDataImpl.N(n);
            }
            case 22: {
                return CTClientDataImpl.a1(n);
            }
            case 23: {
                return CTClientDataImpl.e0(n);
            }
            case 24: {
                return CTClientDataImpl.O1(n);
            }
            case 25: {
                return CTClientDataImpl.P(n);
            }
            case 26: {
                return CTClientDataImpl.M0(n);
            }
            case 27: {
                return CTClientDataImpl.W0(n);
            }
            case 28: {
                return CTClientDataImpl.m1(n);
            }
        }
        // Default branch: any type outside 0 to 28, including negative values, ends up here rather
        // than throwing.
        return CTClientDataImpl.j0(n);
    }

    /**
     * Only the code is kept and no bean is captured, so one instance can be reused for any number
     * of calls.
     */
    public ClientDataFactory2(int type) {
        this.type = type;
    }
}
