/*
 * Sets one indexed element of a bar chart's XML bean from an Integer index and a new element. The
 * type code fixed at construction chooses the array: 0 for series, 1 for axis ids, and any other
 * value for series lines.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartSetter implements BiConsumer {
      public final int type;
      public final CTBarChartImpl chart;

      @Override
      public final void accept(Object index, Object value) {
         switch (this.type) {
            case 0: {
               this.chart.setSerArray((Integer)index, (CTBarSer)value);
               return;
            }
            case 1: {
               this.chart.setAxIdArray((Integer)index, (CTUnsignedInt)value);
               return;
            }
         }
         // Reached for every type other than 0 and 1, so an unexpected code writes series lines
         // instead of failing; a value of the wrong element type throws ClassCastException.
         this.chart.setSerLinesArray((Integer)index, (CTChartLines)value);
      }

      public BarChartSetter(CTBarChartImpl chart, int type) {
         this.type = type;
         this.chart = chart;
      }
   }
