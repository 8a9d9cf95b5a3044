/*
 * An IntUnaryOperator that forwards each int to one of three static helpers of the switch
 * instruction form classes, passing along the operand manager given at construction.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.unpack200.bytecode.OperandManager;
import org.apache.commons.compress.harmony.unpack200.bytecode.forms.LookupSwitchForm;
import org.apache.commons.compress.harmony.unpack200.bytecode.forms.TableSwitchForm;

/// SwitchFormOperator delegates to the lookup- and table-switch form helpers.
public final class SwitchFormOperator implements IntUnaryOperator {
    public final int caseIndex;
    public final OperandManager manager;

    public SwitchFormOperator(OperandManager manager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

    @Override
    public final int applyAsInt(int key) {
        // Indices 0 and 1 pick the two lookup switch helpers, and every other index, negative ones
        // too, goes to the table switch helper.
        switch (caseIndex) {
            case 0: return LookupSwitchForm.a(manager, key);
            case 1: return LookupSwitchForm.b(manager, key);
            default: return TableSwitchForm.a(manager, key);
        }
    }
}
