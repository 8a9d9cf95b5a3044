/*
 * Wraps a Function f. caseIndex 0 calls f directly after casting the argument to Enum, and any
 * other index routes f and the argument through a static Memoizer helper.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.lang3.concurrent.Memoizer;

public final class EnumOrMemoizedFunction implements Function {
    public final int caseIndex;
    public final Function f;

    public EnumOrMemoizedFunction(int caseIndex, Function f) {
        this.caseIndex = caseIndex;
        this.f = f;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                return f.apply((java.lang.Enum) value);
            }
            default: {
                return Memoizer.c(f, value);
            }
        }
    }
}
