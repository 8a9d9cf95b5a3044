/*
 * Writes an element at an Integer index into one of two arrays of the stored radar chart: axis ids
 * for selector 0, series for any other value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartArrayWriter implements BiConsumer {
  // 0 writes an axis id, any other value writes a series.
  public final int selector;
  
  public final CTRadarChartImpl radarChart;
  
  public RadarChartArrayWriter(CTRadarChartImpl radarChart, int selector) {
    this.selector = selector;
    this.radarChart = radarChart;
  }
  
  @Override
  public final void accept(Object indexValue, Object element) {
    int i = this.selector;
    CTRadarChartImpl radarChart = this.radarChart;
    // The element is cast to the matching type, so passing a series under selector 0 throws
    // ClassCastException. A null index throws NullPointerException on unboxing.
    switch (i) {
      case 0:
        radarChart.setAxIdArray(((Integer)indexValue).intValue(), (CTUnsignedInt)element);
        return;
    } 
    radarChart.setSerArray(((Integer)indexValue).intValue(), (CTRadarSer)element);
  }
}
