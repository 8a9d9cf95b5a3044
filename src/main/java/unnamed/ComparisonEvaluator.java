/*
 * Evaluates a script's comparison and equality commands with loose type conversion. execute checks
 * that there are two arguments, evaluates both through the scope's interpreter, and picks the test
 * by command ordinal. isLessThan and isLessOrEqual turn composite values into strings first, while
 * isEqual recursively converts mismatched operand types until both share a class. The result is
 * always one of the two shared boolean ScriptValues.
 */
package unnamed;

import java.util.ArrayList;

public final class ComparisonEvaluator extends CommandBase {
    public static boolean isLessThan(ScriptValue left, ScriptValue right) {
        if (left instanceof CompositeValue) {
            left = new StringWrapper(left.asString());
        }
        if (right instanceof CompositeValue) {
            right = new StringWrapper(right.asString());
        }
        // Two strings compare lexicographically with String.compareTo, so "10" < "9" is true; any
        // other pairing falls through to numeric comparison.
        if ((left instanceof StringWrapper) && (right instanceof StringWrapper)) {
            return ((StringWrapper) left).value.compareTo(((StringWrapper) right).value) < 0;
        }
        double leftNumber = left.asNumber();
        double rightNumber = right.asNumber();
        // A NaN on either side makes the ordering false, e.g. "abc" against 1.
        if (Double.isNaN(leftNumber) || Double.isNaN(rightNumber)) {
            return false;
        }
        // Zeros of either sign never compare as less than each other
        if (leftNumber == 0.0 && rightNumber == 0.0 || leftNumber == 0.0 && rightNumber == 0.0) {
            return false;
        }
        if (Double.compare(leftNumber, rightNumber) < 0) {
            return true;
        }
        return false;
    }

    public static boolean isEqual(ScriptValue left, ScriptValue right) {
        // When both operands share a class, undefined and null equal themselves, numbers compare
        // by value with NaN never equal (not even to itself), strings and booleans compare by
        // content, and every other type compares only by identity.
        if (left.getClass().equals(right.getClass())) {
            if (!(left instanceof UndefinedValue) && !(left instanceof NullValue)) {
                if (left instanceof NumberValue) {
                    if (!Double.isNaN(left.asNumber().doubleValue()) && !Double.isNaN(right.asNumber().doubleValue())) {
                        if (left.asNumber().doubleValue() == right.asNumber().doubleValue()) {
                            return true;
                        }
                    }
                    return false;
                } else if (left instanceof StringWrapper) {
                    return left.asString().equals(right.asString());
                } else {
                    if (left instanceof BooleanValue) {
                        return left.asBoolean().equals(right.asBoolean());
                    }
                    return left == right;
                }
            } else {
                return true;
            }
        } else if (((left instanceof UndefinedValue) || (left instanceof NullValue)) && ((right instanceof UndefinedValue) || (right instanceof NullValue))) {
            // Undefined and null are loosely equal to each other; against any other type they end
            // up false in the branches below.
            return true;
        } else {
            if ((left instanceof NumberValue) && (right instanceof StringWrapper)) {
                return isEqual(left, new NumberValue(right.asNumber()));
            }
            if ((left instanceof StringWrapper) && (right instanceof NumberValue)) {
                return isEqual(new NumberValue(left.asNumber()), right);
            }
            // A boolean on either side becomes a number and is compared again, so true == "1"
            // becomes 1 == "1", then 1 == 1, which is true.
            if (left instanceof BooleanValue) {
                return isEqual(new NumberValue(left.asNumber()), right);
            }
            if (right instanceof BooleanValue) {
                return isEqual(left, new NumberValue(right.asNumber()));
            }
            // A composite compared with a string or a number is turned into its string form and
            // compared again; all other mixed pairs are unequal.
            if (!((left instanceof StringWrapper) || (left instanceof NumberValue)) || !(right instanceof CompositeValue)) {
                if ((left instanceof CompositeValue) && ((right instanceof StringWrapper) || (right instanceof NumberValue))) {
                    return isEqual(new StringWrapper(left.asString()), right);
                }
                return false;
            }
            return isEqual(left, new StringWrapper(right.asString()));
        }
    }

    public static boolean isLessOrEqual(ScriptValue left, ScriptValue right) {
        if (left instanceof CompositeValue) {
            left = new StringWrapper(left.asString());
        }
        if (right instanceof CompositeValue) {
            right = new StringWrapper(right.asString());
        }
        // a <= b is computed as not (b < a), but only after ruling out NaN for non-string pairs,
        // so NaN <= NaN is false. E.g. "abc" <= "abd" is not ("abd" < "abc"), which is true.
        return ((left instanceof StringWrapper) && (right instanceof StringWrapper)) || (!Double.isNaN(left.asNumber().doubleValue()) && !Double.isNaN(right.asNumber().doubleValue())) ? !isLessThan(right, left) : false;
    }

    @Override
    public final ScriptValue execute(String str, ScopeEnvironment scopeEnvironment, ArrayList arrayList) {
        boolean result;
        CommandHelper.checkArgumentCount(2, arrayList, CommandHelper.commandOf(str).name());
        ScriptValue left = ((ScriptInterpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (ScriptValue) arrayList.get(0));
        ScriptValue right = ((ScriptInterpreter) scopeEnvironment.interpreter).evaluate(scopeEnvironment, (ScriptValue) arrayList.get(1));
        // Ordinals 37 and 38 pass the operands swapped, so they test left > right and left >=
        // right; 42 and 43 test left < right and left <= right. 23 and 48 are loose equality and
        // its negation, and 39 and 40 are strict equality and its negation.
        int ordinal = CommandHelper.commandOf(str).ordinal();
        if (ordinal != 23) {
            if (ordinal != 48) {
                switch (ordinal) {
                    case 37:
                        result = isLessThan(right, left);
                        break;
                    case 38:
                        result = isLessOrEqual(right, left);
                        break;
                    case 39:
                        result = CommandHelper.strictEquals(left, right);
                        break;
                    case 40:
                        result = !CommandHelper.strictEquals(left, right);
                        break;
                    default:
                        switch (ordinal) {
                            case 42:
                                result = isLessThan(left, right);
                                break;
                            case 43:
                                result = isLessOrEqual(left, right);
                                break;
                            default:
                                // Any other command ordinal is passed to reportUnsupported with
                                // the command name.
                                reportUnsupported(str);
                                throw null;
                        }
                }
            } else {
                result = !isEqual(left, right);
            }
        } else {
            result = isEqual(left, right);
        }
        return result ? ScriptValue.TRUE_VALUE : ScriptValue.FALSE_VALUE;
    }
}
