/*
 * Wraps a math run element as a Function from an Integer index. Action 0 returns the e element at
 * that index; any other action inserts a new e element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;

public final class CTMRElementFunction implements Function {
    public final int action;
    public final CTMRImpl mathRun;

    public CTMRElementFunction(CTMRImpl mathRun, int action) {
        this.action = action;
        this.mathRun = mathRun;
    }

    @Override
    public final Object apply(Object i) {
        return this.action == 0 ? this.mathRun.getEArray(((Integer) i).intValue()) : this.mathRun.insertNewE(((Integer) i).intValue());
    }
}
