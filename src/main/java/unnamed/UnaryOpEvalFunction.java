/*
 * Adapts one of three single-argument formula functions to a java.util.function.Function over
 * ValueEval, binding two int arguments at construction. The selector picks which class's static
 * helper a receives the function, both ints and the argument.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.ss.formula.eval.UnaryMinusEval;
import org.apache.poi.ss.formula.eval.UnaryPlusEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Fixed1ArgFunction;
import org.apache.poi.ss.formula.functions.Value;

public final class UnaryOpEvalFunction implements Function {
    public final int selector;
    public final Fixed1ArgFunction function;
    public final int firstArg;
    public final int secondArg;

    public UnaryOpEvalFunction(Fixed1ArgFunction function, int firstArg, int secondArg, int selector) {
        this.selector = selector;
        this.function = function;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        int secondArg = this.secondArg;
        int firstArg = this.firstArg;
        Fixed1ArgFunction function = this.function;
        // The function field is cast to the selected class, so 0 needs a UnaryMinusEval, 1 needs a
        // UnaryPlusEval, and any other selector needs a Value. A mismatch throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return UnaryMinusEval.a((UnaryMinusEval) function, firstArg, secondArg, (ValueEval) obj);
            case 1:
                return UnaryPlusEval.a((UnaryPlusEval) function, firstArg, secondArg, (ValueEval) obj);
            default:
                return Value.a((Value) function, firstArg, secondArg, (ValueEval) obj);
        }
    }
}
