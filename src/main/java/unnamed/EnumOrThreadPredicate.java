/*
 * Predicate holding a Function and a String; test delegates to one of two static helpers, picked
 * by which constructor built the instance.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.ThreadUtils;

public final class EnumOrThreadPredicate implements Predicate
{
    public final int opcode;
    public final String name;
    public final Function function;

    /**
     * The Function-first constructor sets opcode 1, which routes test to ThreadUtils.b.
     */
    public EnumOrThreadPredicate(final Function function, final String s) {
        this.opcode = 1;
        this.function = function;
        this.name = s;
    }

    /**
     * The String-first constructor sets opcode 0, which routes test to EnumUtils.c; the tested
     * object must then be an Enum.
     */
    public EnumOrThreadPredicate(final String s, final Function function) {
        this.opcode = 0;
        this.name = s;
        this.function = function;
    }

    @Override
    public final boolean test(final Object o) {
        switch (this.opcode) {
            // Every opcode other than 0 lands here, and the constructors only ever set 1.
            default: {
                return ThreadUtils.b(this.function, this.name, o);
            }
            case 0: {
                return EnumUtils.c(this.name, this.function, (Enum)o);
            }
        }
    }
}
