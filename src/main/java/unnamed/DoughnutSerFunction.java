/*
 * Maps an Integer index to a series of a doughnut chart: selector 0 returns the existing series at
 * that index, and any other selector inserts a new series there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;

public final class DoughnutSerFunction implements Function {
    public final int selector;
    public final CTDoughnutChartImpl chart;

    public DoughnutSerFunction(CTDoughnutChartImpl cTDoughnutChartImpl, int i) {
        this.selector = i;
        this.chart = cTDoughnutChartImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.chart.getSerArray(((Integer) obj).intValue());
            default:
                return this.chart.insertNewSer(((Integer) obj).intValue());
        }
    }
}
