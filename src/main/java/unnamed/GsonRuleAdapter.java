/*
 * Acts as both a gson ObjectConstructor and a Rule.RPattern over one string argument. A fixed kind
 * chooses which static helper on ConstructorConstructor or Rule receives that argument.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import org.apache.commons.codec.language.bm.Rule;

public final class GsonRuleAdapter implements ObjectConstructor, Rule.RPattern {

    public final int kind;
    public final String argument;

    public GsonRuleAdapter(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object construct() {
        // Kinds 0 to 4 each pick a helper, and every other kind, 6 and 7 among them, takes the
        // default one.
        return switch (kind) {
            case 0 -> ConstructorConstructor.o(argument);
            case 1 -> ConstructorConstructor.n(argument);
            case 2 -> ConstructorConstructor.k(argument);
            case 3 -> ConstructorConstructor.q(argument);
            case 4 -> ConstructorConstructor.d(argument);
            default -> ConstructorConstructor.u(argument);
        };
    }

    @Override
    public boolean isMatch(CharSequence ctx) {
        // Kinds 6 and 7 have their own helpers, and every other kind, including 0 to 5, goes to
        // the third.
        return switch (kind) {
            case 6 -> Rule.b(ctx, argument);
            case 7 -> Rule.i(ctx, argument);
            default -> Rule.h(ctx, argument);
        };
    }
}
