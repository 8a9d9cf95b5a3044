/*
 * Turns a chart plot area into a BiConsumer that replaces one element of a repeated chart or axis
 * list. accept() takes an index and a value, unboxes the index, casts the value to the chart or
 * axis type the selector requires and calls the matching set...Array(int, value) method. The
 * selector is fixed at construction, so each instance is tied to a single list, and the value type
 * callers pass must agree with it.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTArea3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBar3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTCatAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDateAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDoughnutChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLine3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTOfPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPie3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSerAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurface3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTValAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartSetter implements BiConsumer {
  /**
   * Values 0 to 17 pick particular chart or axis lists; anything else, such as 18 or -1, falls to
   * the default branch, which sets series axes.
   */
  public final int opcode;
  public final CTPlotAreaImpl target;

  public PlotAreaChartSetter(final CTPlotAreaImpl arg, final int arg2) {
    this.opcode = arg2;
    this.target = arg;
  }

  public final void accept(final Object arg, final Object arg2) {
    final int arg3 = this.opcode;
    final CTPlotAreaImpl this2 = this.target;
    // The first argument must be a non-null Integer. The second is cast only inside the chosen
    // branch, so a value of the wrong type throws ClassCastException there before the setter runs,
    // while a null value passes the cast and reaches the setter.
    final int arg4 = (int)arg;
    // Axes and charts share one selector space: 2, 3, 8 and the default set value, category, date
    // and series axes, and the other numbers set chart kinds. For example, 14 with (4, barChart)
    // calls setBarChartArray(4, barChart), and 0 does the same for 3-D bar charts.
    switch (arg3) {
      default: {
        this2.setSerAxArray(arg4, (CTSerAx)arg2);
        break;
      }
      case 1: {
        this2.setBubbleChartArray(arg4, (CTBubbleChart)arg2);
        break;
      }
      case 2: {
        this2.setValAxArray(arg4, (CTValAx)arg2);
        break;
      }
      case 3: {
        this2.setCatAxArray(arg4, (CTCatAx)arg2);
        break;
      }
      case 4: {
        this2.setSurfaceChartArray(arg4, (CTSurfaceChart)arg2);
        break;
      }
      case 5: {
        this2.setRadarChartArray(arg4, (CTRadarChart)arg2);
        break;
      }
      case 6: {
        this2.setLineChartArray(arg4, (CTLineChart)arg2);
        break;
      }
      case 7: {
        this2.setPie3DChartArray(arg4, (CTPie3DChart)arg2);
        break;
      }
      case 8: {
        this2.setDateAxArray(arg4, (CTDateAx)arg2);
        break;
      }
      case 9: {
        this2.setLine3DChartArray(arg4, (CTLine3DChart)arg2);
        break;
      }
      case 10: {
        this2.setSurface3DChartArray(arg4, (CTSurface3DChart)arg2);
        break;
      }
      case 11: {
        this2.setScatterChartArray(arg4, (CTScatterChart)arg2);
        break;
      }
      case 12: {
        this2.setDoughnutChartArray(arg4, (CTDoughnutChart)arg2);
        break;
      }
      case 13: {
        this2.setOfPieChartArray(arg4, (CTOfPieChart)arg2);
        break;
      }
      case 14: {
        this2.setBarChartArray(arg4, (CTBarChart)arg2);
        break;
      }
      case 15: {
        this2.setPieChartArray(arg4, (CTPieChart)arg2);
        break;
      }
      case 16: {
        this2.setArea3DChartArray(arg4, (CTArea3DChart)arg2);
        break;
      }
      case 17: {
        this2.setAreaChartArray(arg4, (CTAreaChart)arg2);
        break;
      }
      case 0: {
        this2.setBar3DChartArray(arg4, (CTBar3DChart)arg2);
        break;
      }
    }
  }
}
