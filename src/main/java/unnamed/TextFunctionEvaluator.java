/*
 * A free-reference formula function for POI's evaluator that passes the argument array and
 * evaluation context unchanged to a static TextFunction helper and returns its result.
 */
package unnamed;

import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.FreeRefFunction;
import org.apache.poi.ss.formula.functions.TextFunction;

public final class TextFunctionEvaluator
implements FreeRefFunction {
    @Override
    public final ValueEval evaluate(ValueEval[] valueEvalArray, OperationEvaluationContext operationEvaluationContext) {
        return TextFunction.a(valueEvalArray, operationEvaluationContext);
    }
}
