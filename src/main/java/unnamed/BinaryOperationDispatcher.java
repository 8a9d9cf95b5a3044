/*
 * Adapts four kinds of two-argument operation to java.util.function.BiFunction. caseIndex decides
 * how the stored target is cast and which static helper receives it along with both arguments.
 * Case 2 and the default also cast both arguments to ValueEval, so other argument types raise
 * ClassCastException.
 */
package unnamed;

import java.util.function.BiFunction;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.poi.ss.formula.eval.RelationalOperationEval;
import org.apache.poi.ss.formula.eval.TwoOperandNumericOperation;
import org.apache.poi.ss.formula.eval.ValueEval;

public final class BinaryOperationDispatcher implements BiFunction {
    public final int caseIndex;
    /**
     * Receiver of the call. Its runtime type must match the case, for example a
     * RelationalOperationEval when caseIndex is 2.
     */
    public final Object it;

    public BinaryOperationDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.it = target;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object left, java.lang.Object right) {
        switch (caseIndex) {
            case 0: {
                return Failable.t((FailableBiFunction) it, left, right);
            }
            case 1: {
                return Functions.e((Functions.FailableBiFunction) it, left, right);
            }
            case 2: {
                return RelationalOperationEval.a((RelationalOperationEval) it, (ValueEval) left, (ValueEval) right);
            }
            default: {
                return TwoOperandNumericOperation.a((TwoOperandNumericOperation) it, (ValueEval) left, (ValueEval) right);
            }
        }
    }
}
