/*
 * Lets a two-argument callback write into a conditional-formatting rule's formula list. The first
 * argument is an Integer index, and kind picks replace, insert or typed replace at that index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaSetter implements BiConsumer {
    public final int kind;
    public final CTCfRuleImpl target;

    public CfRuleFormulaSetter(CTCfRuleImpl cTCfRuleImpl, int i) {
        this.kind = i;
        this.target = cTCfRuleImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.target.setFormulaArray(((Integer) obj).intValue(), (String) obj2);
                return;
            case 1:
                this.target.insertFormula(((Integer) obj).intValue(), (String) obj2);
                return;
            // Any kind other than 0 or 1 lands here, so obj2 must then be an STFormula or the cast
            // throws ClassCastException.
            default:
                this.target.xsetFormulaArray(((Integer) obj).intValue(), (STFormula) obj2);
                return;
        }
    }
}
