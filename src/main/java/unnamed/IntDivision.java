/*
 * Integer division rounded toward positive infinity, done through a general rounding-mode switch
 * with the mode fixed to CEILING.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntDivision {
    public static int ceilDiv(int x, int y) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        // A zero divisor throws the same message as the built-in operator.
        if (y == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so a nonzero remainder means the exact result lies
        // between quotient and quotient plus sign.
        int quotient = x / y;
        int remainder = x - (quotient * y);
        if (remainder != 0) {
            // +1 or -1, the sign of the exact quotient
            int sign = ((x ^ y) >> 31) | 1;
            switch (mode) {
                case UNNECESSARY:
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case UP:
                    quotient += sign;
                    break;
                // Example: 7/2 gives 3 remainder 1 with sign +1, so the result is 4; -7/2 gives -3
                // with sign -1 and stays -3, which is already the ceiling.
                case CEILING:
                    if (sign > 0) {
                        quotient += sign;
                    }
                    break;
                case DOWN:
                    break;
                case FLOOR:
                    if (sign < 0) {
                        quotient += sign;
                    }
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    int absRemainder = Math.abs(remainder);
                    int comparison = absRemainder - (Math.abs(y) - absRemainder);
                    if (comparison > 0) {
                        quotient += sign;
                    }
                    break;
                default:
                    MiscFactories.assertNotInstantiable();
                    return 0;
            }
        }
        return quotient;
    }
}
