/*
 * BiConsumer that writes a value into a CTOfPieChartImpl at a given Integer index. Kind 0 sets a
 * pie series, and any other kind sets series lines.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class PieChartSeriesSetter implements BiConsumer {
    public final int kind;
    public final CTOfPieChartImpl chart;
    public PieChartSeriesSetter(CTOfPieChartImpl chart,int kind) {
       this.kind=kind;
       this.chart=chart;
    }

    @Override
    public final void accept(Object i,Object ser) {
      // The index is unboxed before the switch, so a null index throws NullPointerException
      // whatever the kind.
      int index=((Integer)i).intValue();
      switch (this.kind) {
         case 0:
            this.chart.setSerArray(index,(CTPieSer)ser);
            return;
         default:
            this.chart.setSerLinesArray(index,(CTChartLines)ser);
            return;
      }
    }
}
