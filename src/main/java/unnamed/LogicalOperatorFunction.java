/*
 * Evaluates three logical functions, chosen by the ordinal of Functions.lookup(name). Each one
 * evaluates its arguments through the scope's ExpressionEvaluator only when they are needed.
 */
package unnamed;

import java.util.ArrayList;

public final class LogicalOperatorFunction extends CommandBase {
    @Override // unnamed.CommandBase
    public final ExprValue execute(String name, ScopeEnvironment environment, ArrayList args) {
        Operator operator = Operator.ADD;
        switch (Functions.lookup(name).ordinal()) {
            // Short-circuits: a falsy first value is returned as is and the second argument is
            // never evaluated; otherwise the second value is the result.
            case 1:
                Functions.checkArgs(2, args, "AND");
                ExprValue evaluateArg = ((ExpressionEvaluator) environment.evaluator).evaluate(environment, (ExprValue) args.get(0));
                return evaluateArg.isTruthy() ? ((ExpressionEvaluator) environment.evaluator).evaluate(environment, (ExprValue) args.get(1)) : evaluateArg;
            // Always yields a new BooleanValue holding the negated truthiness of the single
            // argument.
            case 47:
                Functions.checkArgs(1, args, "NOT");
                return new BooleanValue(!((ExpressionEvaluator) environment.evaluator).evaluate(environment, (ExprValue) args.get(0)).isTruthy());
            // A truthy first value is returned without evaluating the second; otherwise the second
            // value is returned, whether it is truthy or not.
            case 50:
                Functions.checkArgs(2, args, "");
                ExprValue evaluateArg2 = ((ExpressionEvaluator) environment.evaluator).evaluate(environment, (ExprValue) args.get(0));
                return evaluateArg2.isTruthy() ? evaluateArg2 : ((ExpressionEvaluator) environment.evaluator).evaluate(environment, (ExprValue) args.get(1));
            default:
                unsupported(name);
                throw null;
        }
    }
}
