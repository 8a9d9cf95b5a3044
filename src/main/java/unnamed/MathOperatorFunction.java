/*
 * Evaluates arithmetic and sequencing commands for a small interpreter. execute resolves the name
 * to a Command, checks the argument count, evaluates the arguments through the scope's interpreter
 * and wraps the outcome in a new value. Branches are chosen by the Command ordinal, so reordering
 * the Command constants changes which branch runs. Names whose ordinal matches no branch are
 * passed to unsupported.
 */
package unnamed;

import java.util.ArrayList;

public final class MathOperatorFunction extends CommandBase {
    @Override // unnamed.CommandBase
    public final Value execute(String str, ScopeEnvironment scopeEnvironment, ArrayList arrayList) {
        Command command = CommandUtils.lookup(str);
        int ordinal = command.ordinal();
        Command add = Command.ADD;
        // ADD joins the two string forms when either side is an object or string value, and adds
        // the numbers otherwise. For example, 2 and 3 give 5.0.
        if (ordinal == 0) {
            CommandUtils.checkArgCount(2, arrayList, "ADD");
            Value leftValue = ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0));
            Value rightValue = ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(1));
            if ((leftValue instanceof ObjectValue) || (leftValue instanceof StringValue) || (rightValue instanceof ObjectValue) || (rightValue instanceof StringValue)) {
                String leftText = leftValue.stringValue();
                String rightText = rightValue.stringValue();
                // String.valueOf turns a null string form into the text "null" instead of failing.
                return new StringValue(String.valueOf(leftText).concat(String.valueOf(rightText)));
            }
            double doubleValue = leftValue.numberValue();
            return new NumberValue(Double.valueOf(rightValue.numberValue() + doubleValue));
        } else if (ordinal == 21) {
            // Division follows double rules: dividing by 0 gives an infinity or NaN rather than an
            // exception.
            CommandUtils.checkArgCount(2, arrayList, "DIVIDE");
            return new NumberValue(Double.valueOf(((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0)).numberValue() / ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(1)).numberValue()));
        } else if (ordinal == 52 || ordinal == 53) {
            // The first argument's value is the result. The second argument is evaluated
            // afterwards only for its effects.
            CommandUtils.checkArgCount(2, arrayList, str);
            Value result = ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0));
            scopeEnvironment.evaluateExpression((Value) arrayList.get(1));
            return result;
        } else if (ordinal == 55 || ordinal == 56) {
            // These two ordinals take one argument and return its evaluated value unchanged.
            CommandUtils.checkArgCount(1, arrayList, str);
            return ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0));
        } else if (ordinal == 59) {
            CommandUtils.checkArgCount(2, arrayList, "SUBTRACT");
            Value minuend = ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0));
            // Subtraction is computed as a negated second value plus the first. For example, 7 and
            // 2 give -2.0 + 7.0 = 5.0.
            return new NumberValue(Double.valueOf(((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(1)).numberValue() * (-1.0d) + minuend.numberValue()));
        } else {
            switch (ordinal) {
                case 44:
                    CommandUtils.checkArgCount(2, arrayList, "MODULUS");
                    // The double remainder keeps the sign of the dividend: -7 and 3 give -1.0, and
                    // a divisor of 0 gives NaN.
                    return new NumberValue(Double.valueOf(((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0)).numberValue() % ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(1)).numberValue()));
                case 45:
                    CommandUtils.checkArgCount(2, arrayList, "MULTIPLY");
                    double factor = ((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0)).numberValue();
                    return new NumberValue(Double.valueOf(((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(1)).numberValue() * factor));
                case 46:
                    CommandUtils.checkArgCount(1, arrayList, "NEGATE");
                    return new NumberValue(Double.valueOf(((Interpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (Value) arrayList.get(0)).numberValue() * (-1.0d)));
                default:
                    // Any other ordinal reaches unsupported with the name exactly as given.
                    unsupported(str);
                    throw null;
            }
        }
    }
}
