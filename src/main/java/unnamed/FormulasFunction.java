/*
 * Maps an Integer index to an f element of the captured CTFormulasImpl: type 0 reads the existing
 * element at that index, and any other type inserts a new one there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;

import java.util.function.Function;

public final class FormulasFunction implements Function {
    public final int $type;
    public final CTFormulasImpl formulas;

    public FormulasFunction(CTFormulasImpl cTFormulasImpl, int type) {
        this.$type = type;
        this.formulas = cTFormulasImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$type) {
            case 0:
                // The argument must be a non-null Integer, since it is unboxed before the call.
                return this.formulas.getFArray(((Integer) obj).intValue());
            default:
                return this.formulas.insertNewF(((Integer) obj).intValue());
        }
    }
}
