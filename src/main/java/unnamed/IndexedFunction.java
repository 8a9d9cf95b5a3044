/*
 * Puts several POI spreadsheet functions behind a single Function implementation. The variant
 * fixed at construction selects which static evaluator receives the argument array and the source
 * row and column indices. Fixing the variant when the object is built allows one class to stand
 * for many formula functions.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.BooleanFunction;
import org.apache.poi.ss.formula.functions.Column;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.Log;
import org.apache.poi.ss.formula.functions.Na;
import org.apache.poi.ss.formula.functions.Now;
import org.apache.poi.ss.formula.functions.NumericFunction;
import org.apache.poi.ss.formula.functions.Poisson;
import org.apache.poi.ss.formula.functions.RowFunc;
import org.apache.poi.ss.formula.functions.TextFunction;
import org.apache.poi.ss.formula.functions.Today;

public final class IndexedFunction implements Function {
    public final int variant;

    public IndexedFunction(int i) {
        this.variant = i;
    }

    @Override // org.apache.poi.ss.formula.functions.Function
    public final ValueEval evaluate(ValueEval[] valueEvalArr, int i, int i2) {
        // Variants 0 to 13 each map to one case. Every other value, including negatives and
        // anything from 14 upward, falls through to TextFunction.b.
        switch (this.variant) {
            case 0:
                return BooleanFunction.b(valueEvalArr, i, i2);
            case 1:
                return BooleanFunction.d(valueEvalArr, i, i2);
            case 2:
                return BooleanFunction.a(valueEvalArr, i, i2);
            case 3:
                return RowFunc.evaluate(valueEvalArr, i, i2);
            case 4:
                return Column.evaluate(valueEvalArr, i, i2);
            case 5:
                return Na.evaluate(valueEvalArr, i, i2);
            case 6:
                // Cases 6 and 7 evaluate NOW and TODAY, which depend on the current clock, so
                // repeated evaluation can give different results.
                return Now.evaluate(valueEvalArr, i, i2);
            case 7:
                return Today.evaluate(valueEvalArr, i, i2);
            case 8:
                return NumericFunction.o(valueEvalArr, i, i2);
            case 9:
                return NumericFunction.d(valueEvalArr, i, i2);
            case 10:
                return Log.evaluate(valueEvalArr, i, i2);
            case 11:
                return NumericFunction.b(valueEvalArr, i, i2);
            case 12:
                return NumericFunction.h(valueEvalArr, i, i2);
            case 13:
                return Poisson.evaluate(valueEvalArr, i, i2);
            // The default branch also catches out-of-range variants instead of failing.
            default:
                return TextFunction.b(valueEvalArr, i, i2);
        }
    }
}
