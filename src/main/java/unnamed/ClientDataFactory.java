/*
 * Maps an int to an object by passing it unchanged to one static method of CTClientDataImpl, with
 * the method fixed by the kind given at construction. Kinds 0 through 28 each select their own
 * method, and every other kind, negatives included, falls through to the default branch. The only
 * state is kind, so one instance can be shared and reused for any number of calls.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

public final class ClientDataFactory implements IntFunction {
    /**
     * Not range-checked, so an out-of-range value quietly selects the default method instead of
     * failing.
     */
    public final int kind;

    public ClientDataFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever the selected method returns; the raw IntFunction type makes the result
     * Object, so callers must cast it.
     */
    @Override
    public final Object apply(int i) {
        switch (kind) {
            case 0 -> {
                return CTClientDataImpl.M(i);
            }
            case 1 -> {
                return CTClientDataImpl.o0(i);
            }
            case 2 -> {
                return CTClientDataImpl.Y(i);
            }
            case 3 -> {
                return CTClientDataImpl.S1(i);
            }
            case 4 -> {
                return CTClientDataImpl.p1(i);
            }
            case 5 -> {
                return CTClientDataImpl.p0(i);
            }
            case 6 -> {
                return CTClientDataImpl.g0(i);
            }
            case 7 -> {
                return CTClientDataImpl.l0(i);
            }
            case 8 -> {
                return CTClientDataImpl.u1(i);
            }
            case 9 -> {
                return CTClientDataImpl.y(i);
            }
            case 10 -> {
                return CTClientDataImpl.z1(i);
            }
            case 11 -> {
                return CTClientDataImpl.l1(i);
            }
            case 12 -> {
                return CTClientDataImpl.t0(i);
            }
            case 13 -> {
                return CTClientDataImpl.v(i);
            }
            case 14 -> {
                return CTClientDataImpl.H1(i);
            }
            case 15 -> {
                return CTClientDataImpl.V0(i);
            }
            case 16 -> {
                return CTClientDataImpl.n1(i);
            }
            case 17 -> {
                return CTClientDataImpl.L1(i);
            }
            case 18 -> {
                return CTClientDataImpl.C0(i);
            }
            case 19 -> {
                return CTClientDataImpl.R0(i);
            }
            case 20 -> {
                return CTClientDataImpl.K1(i);
            }
            case 21 -> {
                return CTClientDataImpl.q1(i);
            }
            case 22 -> {
                return CTClientDataImpl.a0(i);
            }
            case 23 -> {
                return CTClientDataImpl.r1(i);
            }
            case 24 -> {
                return CTClientDataImpl.c0(i);
            }
            case 25 -> {
                return CTClientDataImpl.k0(i);
            }
            case 26 -> {
                return CTClientDataImpl.U0(i);
            }
            case 27 -> {
                return CTClientDataImpl.y1(i);
            }
            case 28 -> {
                return CTClientDataImpl.s0(i);
            }
            // Reached for kind 29 and for any value outside 0 to 28.
            default -> {
                return CTClientDataImpl.C1(i);
            }
        }
    }
}
