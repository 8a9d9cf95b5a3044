/*
 * Turns an Integer index into one call on a captured CTClientDataImpl and returns that call's
 * result. The opCode chooses between array getters and insert methods.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataFunction3 implements Function {
    /**
     * Set once at construction. Values 0 to 19 each pick their own case, and every other value,
     * negatives included, goes to insertNewDDE.
     */
    public final int opCode;
    public final CTClientDataImpl target;

    public ClientDataFunction3(CTClientDataImpl target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer one. The index is not range-checked here, so the target's method decides
        // what an out-of-range value does.
        int idx = (Integer) arg;
        switch (opCode) {
            case 0: return target.xgetCancelArray(idx);
            case 1: return target.insertNewCancel(idx);

            case 2: return target.xgetScriptLocationArray(idx);
            case 3: return target.insertNewScriptLocation(idx);

            case 4: return target.getRowArray(idx);

            case 5: return target.xgetVisibleArray(idx);
            case 6: return target.insertNewVisible(idx);

            case 7: return target.getSelTypeArray(idx);
            case 8: return target.getAutoPictArray(idx);

            case 9: return target.xgetFmlaTxbxArray(idx);
            case 10: return target.insertNewFmlaTxbx(idx);

            case 11: return target.xgetLockedArray(idx);
            case 12: return target.insertNewLocked(idx);

            case 13: return target.xgetVScrollArray(idx);
            case 14: return target.insertNewVScroll(idx);

            case 15: return target.getRecalcAlwaysArray(idx);
            case 16: return target.insertNewDefault(idx);

            case 17: return target.getScriptLocationArray(idx);
            case 18: return target.getCancelArray(idx);

            case 19: return target.xgetDDEArray(idx);
            // The default covers opCode 20 and every value outside 0 to 19; for example, opCode 25
            // with index 2 calls insertNewDDE(2).
            default: return target.insertNewDDE(idx);
        }
    }
}
