/*
 * Wraps a conditional-format rule as a Function over a List of arguments, with caseIndex choosing
 * which evaluation on the rule receives the list. Case 2 calls evaluateDuplicateValues directly,
 * and the other cases go through static helpers on the rule class. The value passed in must be a
 * List or the cast fails.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

import org.apache.poi.ss.formula.EvaluationConditionalFormatRule;

public final class ConditionalRuleEvaluator implements Function {
    public final int caseIndex;
    public final EvaluationConditionalFormatRule rule;

    public ConditionalRuleEvaluator(EvaluationConditionalFormatRule rule, int caseIndex) {
        this.caseIndex = caseIndex;
        this.rule = rule;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                List argList = (List) value;
                return EvaluationConditionalFormatRule.a(rule, argList);
            }
            case 1: {
                List argList = (List) value;
                return EvaluationConditionalFormatRule.b(rule, argList);
            }
            case 2: {
                List argList = (List) value;
                return rule.evaluateDuplicateValues(argList);
            }
            default: {
                List argList = (List) value;
                return EvaluationConditionalFormatRule.c(rule, argList);
            }
        }
    }
}
