/*
 * Lets an Integer index read a conditional-formatting rule's formula as a string, read it as an
 * XMLBeans typed value, or insert a new formula at that position, chosen by the selector.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFunction implements Function {
    public final int selector;
    public final CTCfRuleImpl target;

    public CfRuleFunction(CTCfRuleImpl cTCfRuleImpl, int i) {
        this.selector = i;
        this.target = cTCfRuleImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        CTCfRuleImpl cTCfRuleImpl = this.target;
        switch (this.selector) {
            case 0:
                return cTCfRuleImpl.getFormulaArray(intValue);
            case 1:
                // The xget form returns the schema-typed XML value rather than the plain string
                // that case 0 returns.
                return cTCfRuleImpl.xgetFormulaArray(intValue);
            // Any selector other than 0 or 1 inserts a formula.
            default:
                return cTCfRuleImpl.insertNewFormula(intValue);
        }
    }
}
