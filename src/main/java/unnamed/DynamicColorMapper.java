/*
 * Maps a single argument to a result through one of thirty stateless operations chosen by the kind
 * given at construction. These are two LocaleID lookups, Locale formatting, a LoggerRegistry
 * helper that takes a Map, construction of a Log4jMarker from a String, and twenty-four
 * MaterialDynamicColors static calls that each take a DynamicScheme. The only state is the final
 * kind, so each call's result depends only on its argument.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import org.apache.logging.log4j.MarkerManager;
import org.apache.logging.log4j.spi.LoggerRegistry;
import org.apache.poi.util.LocaleID;

// 0: LocaleID::getLanguageTag
// 1: LocaleID::getLcid
// 2: Locale::toString
// 3: LoggerRegistry::b
// 4: MarkerManager.Log4jMarker
// 5: MaterialDynamicColors::m1
// 6: MaterialDynamicColors::b2
// 7: MaterialDynamicColors::M
// 8: MaterialDynamicColors::k
// 9: MaterialDynamicColors::m
// 10: MaterialDynamicColors::o0
// 11: MaterialDynamicColors::r
// 12: MaterialDynamicColors::e
// 13: MaterialDynamicColors::F
// 14: MaterialDynamicColors::c0
// 15: MaterialDynamicColors::f0
// 16: MaterialDynamicColors::G0
// 17: MaterialDynamicColors::i
// 18: MaterialDynamicColors::F0
// 19: MaterialDynamicColors::e2
// 20: MaterialDynamicColors::D0
// 21: MaterialDynamicColors::V
// 22: MaterialDynamicColors::a2
// 23: MaterialDynamicColors::s0
// 24: MaterialDynamicColors::o
// 25: MaterialDynamicColors::s1
// 26: MaterialDynamicColors::T1
// 27: MaterialDynamicColors::h0
// 28: MaterialDynamicColors::A0
// 29: MaterialDynamicColors::Y
public final class DynamicColorMapper implements Function {
    /**
     * Picks the operation; the argument's runtime type must match the cast for that kind, or apply
     * throws ClassCastException.
     */
    public final int kind;

    public DynamicColorMapper(int kind) {
        this.kind = kind;
    } // DynamicColorMapper

    @Override
    public final Object apply(Object arg0) {
        // Kind 29 and any value outside 0 to 28 fall to the default branch, which casts the
        // argument to DynamicScheme and passes it to MaterialDynamicColors.Y.
        switch (this.kind) {
            default: return MaterialDynamicColors.Y((DynamicScheme) arg0);
            case 0: return ((LocaleID) arg0).getLanguageTag();
            // The int result is boxed on return, so kind 1 gives a number object while kind 0
            // gives a String.
            case 1: return ((LocaleID) arg0).getLcid();
            case 2: return ((Locale) arg0).toString();
            // The Map is passed as a raw type, so its key and value types are not checked here.
            case 3: return LoggerRegistry.b((Map) arg0);
            // A new marker object is constructed from the String argument on every call.
            case 4: return new MarkerManager.Log4jMarker((String) arg0);
            // Kinds 5 to 28 each pass the scheme to a different static MaterialDynamicColors
            // method and return its result unchanged.
            case 5: return MaterialDynamicColors.m1((DynamicScheme) arg0);
            case 6: return MaterialDynamicColors.b2((DynamicScheme) arg0);
            case 7: return MaterialDynamicColors.M((DynamicScheme) arg0);
            case 8: return MaterialDynamicColors.k((DynamicScheme) arg0);
            case 9: return MaterialDynamicColors.m((DynamicScheme) arg0);
            case 10: return MaterialDynamicColors.o0((DynamicScheme) arg0);
            case 11: return MaterialDynamicColors.r((DynamicScheme) arg0);
            case 12: return MaterialDynamicColors.e((DynamicScheme) arg0);
            case 13: return MaterialDynamicColors.F((DynamicScheme) arg0);
            case 14: return MaterialDynamicColors.c0((DynamicScheme) arg0);
            case 15: return MaterialDynamicColors.f0((DynamicScheme) arg0);
            case 16: return MaterialDynamicColors.G0((DynamicScheme) arg0);
            case 17: return MaterialDynamicColors.i((DynamicScheme) arg0);
            case 18: return MaterialDynamicColors.F0((DynamicScheme) arg0);
            case 19: return MaterialDynamicColors.e2((DynamicScheme) arg0);
            case 20: return MaterialDynamicColors.D0((DynamicScheme) arg0);
            case 21: return MaterialDynamicColors.V((DynamicScheme) arg0);
            case 22: return MaterialDynamicColors.a2((DynamicScheme) arg0);
            case 23: return MaterialDynamicColors.s0((DynamicScheme) arg0);
            case 24: return MaterialDynamicColors.o((DynamicScheme) arg0);
            case 25: return MaterialDynamicColors.s1((DynamicScheme) arg0);
            case 26: return MaterialDynamicColors.T1((DynamicScheme) arg0);
            case 27: return MaterialDynamicColors.h0((DynamicScheme) arg0);
            case 28: return MaterialDynamicColors.A0((DynamicScheme) arg0);
        } // switch
    } // apply

} // class
