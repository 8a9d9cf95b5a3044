/*
 * Adapts a CTFunctionGroupsImpl into an Integer-indexed Function: kind 0 returns the function
 * group at that index, and any other kind inserts a new function group there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;

public final class FunctionGroupAccessor implements Function {
    public final int kind;
    public final CTFunctionGroupsImpl functionGroups;

    public FunctionGroupAccessor(CTFunctionGroupsImpl cTFunctionGroupsImpl, int i) {
        this.kind = i;
        this.functionGroups = cTFunctionGroupsImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument fails with ClassCastException, and a null one fails when unboxed.
        switch (this.kind) {
            case 0:
                return this.functionGroups.getFunctionGroupArray(((Integer) obj).intValue());
            default:
                return this.functionGroups.insertNewFunctionGroup(((Integer) obj).intValue());
        }
    }
}
