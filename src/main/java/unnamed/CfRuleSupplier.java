/*
 * Exposes one part of a conditional-formatting rule record per get call, chosen by the type code:
 * condition type, comparison operation, options, font, border or pattern formatting, or either
 * formula.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRuleBase;

public final class CfRuleSupplier implements Supplier {
    public final int type;
    public final CFRuleBase rule;

    /**
     * Here the type code comes first and the rule second, the reverse of most constructors in
     * these classes.
     */
    public CfRuleSupplier(int i, CFRuleBase cFRuleBase) {
        this.type = i;
        this.rule = cFRuleBase;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.rule.getConditionType();
            case 1:
                return this.rule.getComparisonOperation();
            case 2:
                return this.rule.getOptions();
            case 3:
                // Code 3 passes the rule to a static CFRuleBase helper. Codes 8 and above, and
                // negatives, return the second formula.
                return CFRuleBase.a(this.rule);
            case 4:
                return this.rule.getFontFormatting();
            case 5:
                return this.rule.getBorderFormatting();
            case 6:
                return this.rule.getPatternFormatting();
            case 7:
                return this.rule.getFormula1();
            default:
                return this.rule.getFormula2();
        }
    }
}
