/*
 * Supplies part of a Formula on demand: kinds 0 and 1 both return getTokens(), and any other kind
 * returns getExpReference().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.Formula;

public final class FormulaSupplier implements Supplier {

    public final int kind;

    /**
     * Queried afresh at each get call, so every result reflects the formula at the time of the
     * call.
     */
    public final Formula formula;

    public FormulaSupplier(Formula formula, int i) {
        this.kind = i;
        this.formula = formula;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.formula.getTokens();
            case 1:
                return this.formula.getTokens();
            default:
                return this.formula.getExpReference();
        }
    }
}
