/*
 * Maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors methods, chosen
 * by a mode fixed at construction. The scheme arrives as the argument, not as a field, so a single
 * instance can be applied to any number of schemes, and the same mode always picks the same
 * method. Nothing is cached or shared between calls.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorFunction implements Function {
    /**
     * Selects the method; read on every apply call but never changed after the constructor.
     */
    public final int mode;

    public DynamicSchemeColorFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Modes 0 to 28 each name one method, and no two cases call the same one, so renumbering a
        // case changes what existing callers receive. For example, a function built with mode 6
        // calls c on every scheme it is given.
        switch (this.mode) {
            case 0:
                // The argument is cast before the call, so any non-null object that is not a
                // DynamicScheme fails with a ClassCastException here and in every other case.
                return MaterialDynamicColors.L0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.U((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.c((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.E((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.v1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.w0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.O((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.J((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            // Every mode outside 0 to 28, such as 29, 100 or -1, falls through to X0 rather than
            // failing.
            default:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
        }
    }
}
