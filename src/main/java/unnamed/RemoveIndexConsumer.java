/*
 * Consumer that removes the child at the accepted index from one of many unrelated XML bean types,
 * all held through their shared complex-content base class. Kind both names the concrete type the
 * stored target is cast to and the child list to remove from, so target and kind must be chosen
 * together. There are thirty cases; values outside 0 to 28 fall through to the pivot-area
 * reference removal.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

// 直接移除 XmlComplexContentImpl 的一个子元素 (xxx.removeYyy(index))
public final class RemoveIndexConsumer implements Consumer
{
    /**
     * Stored as the shared base type; its real class must match the case that kind selects, or the
     * cast in accept throws ClassCastException.
     */
    public final XmlComplexContentImpl target;
    /**
     * Not checked against the target at construction, so a mismatch shows up only when accept
     * runs.
     */
    public final int kind;

    public RemoveIndexConsumer( XmlComplexContentImpl target, int kind )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept( Object indexObj )
    {
        // Index within the selected child list; a non-Integer input throws ClassCastException, and
        // null throws NullPointerException.
        final int index = (Integer) indexObj;
        final XmlComplexContentImpl t = target;
        // Cases are sorted by the simple name of the target class in character order, which makes
        // an entry easy to find. Inserting a new type in the middle would shift every later kind
        // number and break callers that store the old numbers, so append new types instead.
        switch( kind )
        {
            case 0:  ((CTFunctionGroupsImpl) t).removeFunctionGroup ( index ); return;
            case 1:  ((CTGeomGuideListImpl) t).removeGd ( index ); return;
            case 2:  ((CTGradientStopListImpl) t).removeGs ( index ); return;
            // The only target here from the vml schema package; all other cases use the OOXML
            // schema packages.
            case 3:  ((CTHandlesImpl) t).removeH ( index ); return;
            case 4:  ((CTHyperlinksImpl) t).removeHyperlink ( index ); return;
            case 5:  ((CTIconSetImpl) t).removeCfvo ( index ); return;
            case 6:  ((CTIgnoredErrorsImpl) t).removeIgnoredError ( index ); return;
            case 7:  ((CTIndexedColorsImpl) t).removeRgbColor ( index ); return;
            case 8:  ((CTItemsImpl) t).removeItem ( index ); return;
            case 9:  ((CTLatentStylesImpl) t).removeLsdException ( index ); return;
            case 10: ((CTLegendImpl) t).removeLegendEntry ( index ); return;
            case 11: ((CTLineStyleListImpl) t).removeLn ( index ); return;
            case 12: ((CTMCSImpl) t).removeMc ( index ); return;
            case 13: ((CTMImpl) t).removeMr ( index ); return;
            case 14: ((CTMRImpl) t).removeE ( index ); return;
            case 15: ((CTMergeCellsImpl) t).removeMergeCell ( index ); return;
            // Both 16 and 24 call removePt, but on different classes, chart numeric data and a
            // cubic Bézier path segment, so kind decides which kind of point is removed.
            case 16: ((CTNumDataImpl) t).removePt ( index ); return;
            case 17: ((CTNumFmtsImpl) t).removeNumFmt ( index ); return;
            case 18: ((CTNumImpl) t).removeLvlOverride ( index ); return;
            case 19: ((CTOMathParaImpl) t).removeOMath ( index ); return;
            case 20: ((CTOfficeArtExtensionListImpl) t).removeExt ( index ); return;
            case 21: ((CTOleObjectsImpl) t).removeOleObject ( index ); return;
            case 22: ((CTPageBreakImpl) t).removeBrk ( index ); return;
            case 23: ((CTPageFieldsImpl) t).removePageField ( index ); return;
            case 24: ((CTPath2DCubicBezierToImpl) t).removePt ( index ); return;
            case 25: ((CTPath2DListImpl) t).removePath ( index ); return;
            // Cases 26 and 27 both call removeSer, but they cast to the 3D and the flat pie chart
            // classes, which are separate types; a target of one class fails the cast for the
            // other.
            case 26: ((CTPie3DChartImpl) t).removeSer ( index ); return;
            case 27: ((CTPieChartImpl) t).removeSer ( index ); return;
            case 28: ((CTPieSerImpl) t).removeDPt ( index ); return;
            // Catches every other value, including negatives, so an out-of-range kind throws
            // ClassCastException unless the target is a pivot-area reference.
            default: ((CTPivotAreaReferenceImpl) t).removeX ( index ); return;
        }
    }
}
