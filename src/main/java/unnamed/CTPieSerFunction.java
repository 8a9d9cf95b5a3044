/*
 * Wraps a pie chart series as a Function from an Integer index. Action 0 returns the dPt element
 * at that index; any other action inserts a new dPt element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;

public final class CTPieSerFunction implements Function {
    public final int action;
    public final CTPieSerImpl pieSer;

    public CTPieSerFunction(CTPieSerImpl pieSer, int action) {
        this.action = action;
        this.pieSer = pieSer;
    }

    @Override
    public final Object apply(Object param) {
        return this.action == 0 ? this.pieSer.getDPtArray(((Integer) param).intValue()) : this.pieSer.insertNewDPt(((Integer) param).intValue());
    }
}
