/*
 * Removes one indexed child from a radar chart node, with the mode fixed at construction deciding
 * which list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartRemover
implements Consumer {
    public final int mode;
    public final CTRadarChartImpl chart;

    public RadarChartRemover(CTRadarChartImpl cTRadarChartImpl, int mode) {
        this.mode = mode;
        this.chart = cTRadarChartImpl;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        CTRadarChartImpl cTRadarChartImpl = this.chart;
        // The input must be a non-null Integer; a null fails on unboxing before anything is
        // removed.
        int index = (Integer)object;
        // Mode 0 removes an axis id at that position; any other mode removes a series.
        switch (mode) {
            default: {
                cTRadarChartImpl.removeSer(index);
                return;
            }
            case 0: 
        }
        cTRadarChartImpl.removeAxId(index);
    }
}
