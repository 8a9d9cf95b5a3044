/*
 * Supplier that reports, as a boxed Integer, how many children of one kind a chart plot area
 * currently has. The mode fixed at construction picks the kind. Modes 2, 3, 9 and 18 count value,
 * category, date and series axes. The other modes count one chart type each, and any value outside
 * 0 to 18 counts doughnut charts. The count is read fresh on every get call, so it follows later
 * changes to the plot area. A plot area with none of the chosen kind yields 0.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaSizeSupplier implements Supplier {
    public final int mode;
    public final CTPlotAreaImpl plotArea;

    public PlotAreaSizeSupplier(CTPlotAreaImpl cTPlotAreaImpl, int i) {
        this.mode = i;
        this.plotArea = cTPlotAreaImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Each branch only assigns the count; boxing happens once after the switch.
        int size;
        int i = this.mode;
        CTPlotAreaImpl cTPlotAreaImpl = this.plotArea;
        switch (i) {
            case 0:
                size = cTPlotAreaImpl.sizeOfStockChartArray();
                break;
            case 1:
                size = cTPlotAreaImpl.sizeOfBar3DChartArray();
                break;
            case 2:
                // Mode 2 counts value axes, for example 2 when a chart has a primary and a
                // secondary value axis.
                size = cTPlotAreaImpl.sizeOfValAxArray();
                break;
            case 3:
                size = cTPlotAreaImpl.sizeOfCatAxArray();
                break;
            case 4:
                size = cTPlotAreaImpl.sizeOfSurfaceChartArray();
                break;
            case 5:
                size = cTPlotAreaImpl.sizeOfRadarChartArray();
                break;
            case 6:
                // Line charts are counted in mode 6, while 3D line charts are counted separately
                // in mode 10.
                size = cTPlotAreaImpl.sizeOfLineChartArray();
                break;
            case 7:
                size = cTPlotAreaImpl.sizeOfPie3DChartArray();
                break;
            case 8:
                size = cTPlotAreaImpl.sizeOfBubbleChartArray();
                break;
            case 9:
                size = cTPlotAreaImpl.sizeOfDateAxArray();
                break;
            case 10:
                size = cTPlotAreaImpl.sizeOfLine3DChartArray();
                break;
            case 11:
                size = cTPlotAreaImpl.sizeOfSurface3DChartArray();
                break;
            case 12:
                size = cTPlotAreaImpl.sizeOfScatterChartArray();
                break;
            case 13:
                // Mode 13 counts of-pie charts, which are kept apart from plain pie charts in mode
                // 15 and 3D pie charts in mode 7.
                size = cTPlotAreaImpl.sizeOfOfPieChartArray();
                break;
            case 14:
                size = cTPlotAreaImpl.sizeOfBarChartArray();
                break;
            case 15:
                size = cTPlotAreaImpl.sizeOfPieChartArray();
                break;
            case 16:
                size = cTPlotAreaImpl.sizeOfArea3DChartArray();
                break;
            case 17:
                size = cTPlotAreaImpl.sizeOfAreaChartArray();
                break;
            case 18:
                size = cTPlotAreaImpl.sizeOfSerAxArray();
                break;
            default:
                // Modes 19 and above, and any negative mode, count doughnut charts.
                size = cTPlotAreaImpl.sizeOfDoughnutChartArray();
                break;
        }
        // Integer.valueOf reuses cached boxes for small counts, so repeated calls may return the
        // same Integer instance.
        return Integer.valueOf(size);
    }
}
