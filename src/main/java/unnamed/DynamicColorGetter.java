/*
 * Maps a DynamicScheme to one of 30 MaterialDynamicColors accessors, chosen by `kind`, as a
 * java.util.function.Function. Each call casts its argument to DynamicScheme and returns whatever
 * the chosen static accessor returns.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorGetter implements Function {
    /**
     * Values 0 to 28 each pick one fixed accessor; any other value uses the default accessor.
     */
    public final int kind;

    public DynamicColorGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // The argument is cast before the switch, so a non-DynamicScheme input throws
        // ClassCastException whatever the kind.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.W0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.H(dynamicScheme);
            case 2:
                return MaterialDynamicColors.G(dynamicScheme);
            case 3:
                return MaterialDynamicColors.v(dynamicScheme);
            case 4:
                return MaterialDynamicColors.I1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.x1(dynamicScheme);
            case 6:
                return MaterialDynamicColors.R0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.E0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.h1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.p(dynamicScheme);
            case 10:
                return MaterialDynamicColors.y(dynamicScheme);
            case 11:
                return MaterialDynamicColors.M1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.n1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.k1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.N0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.i1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.z(dynamicScheme);
            case 18:
                return MaterialDynamicColors.J0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.U0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.T(dynamicScheme);
            case 22:
                return MaterialDynamicColors.U1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.W(dynamicScheme);
            case 24:
                return MaterialDynamicColors.q(dynamicScheme);
            case 25:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.v0(dynamicScheme);
            // Reached for 29 and for any value outside 0 to 28.
            default:
                return MaterialDynamicColors.N(dynamicScheme);
        }
    }
}
