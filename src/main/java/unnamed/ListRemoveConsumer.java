/*
 * Lets many XmlBeans-generated container types share a single Consumer that deletes one child
 * element by position. The container is stored through its common XmlComplexContentImpl base. The
 * selector fixed at construction decides which concrete type it is cast to and which remove method
 * runs, and the value passed to accept is the position. Containers come from spreadsheetml,
 * wordprocessingml, presentationml, DrawingML, chart, math and VML schemas.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class ListRemoveConsumer implements Consumer {

    /**
     * Must be an instance of the class the selector names; any other type makes accept throw
     * ClassCastException.
     */
    public final XmlComplexContentImpl list;
    /**
     * Despite its name, this is not the removal position but the case selector, 0 to 28 plus a
     * default; the position arrives as the accept argument.
     */
    public final int index;

    public ListRemoveConsumer(XmlComplexContentImpl list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final void accept(Object arg) {
        // The argument is cast to Integer and unboxed, so a null throws NullPointerException;
        // later siblings shift down after each removal, so removing position 2 and then 3 deletes
        // what were originally positions 2 and 4.
        switch (index) {
            // Cases 0, 1, 7 to 10, 12, 17, 19 to 25 and 27 act on spreadsheetml containers.
            case 0:
                ((CTCustomSheetViewsImpl) list).removeCustomSheetView((Integer) arg);
                break;
            case 1:
                ((CTCustomWorkbookViewsImpl) list).removeCustomWorkbookView((Integer) arg);
                break;
            // Cases 2, 15 and 28 act on wordprocessingml containers.
            case 2:
                ((CTCustomXmlPrImpl) list).removeAttr((Integer) arg);
                break;
            // Cases 3, 14 and 16 act on presentationml containers.
            case 3:
                ((CTCustomerDataListImpl) list).removeCustData((Integer) arg);
                break;
            // Case 4 is the only math-schema type, and cases 5, 11 and 18 are the chart types.
            case 4:
                ((CTDImpl) list).removeE((Integer) arg);
                break;
            case 5:
                ((CTDLblsImpl) list).removeDLbl((Integer) arg);
                break;
            // Cases 6, 13 and 26 act on DrawingML main containers.
            case 6:
                ((CTDashStopListImpl) list).removeDs((Integer) arg);
                break;
            case 7:
                ((CTDataBarImpl) list).removeCfvo((Integer) arg);
                break;
            case 8:
                ((CTDataFieldsImpl) list).removeDataField((Integer) arg);
                break;
            case 9:
                ((CTDataValidationsImpl) list).removeDataValidation((Integer) arg);
                break;
            // Cases 10 and 19 call the same method name on different classes, so only the selector
            // tells them apart.
            case 10:
                ((CTDefinedNamesImpl) list).removeDefinedName((Integer) arg);
                break;
            case 11:
                ((CTDoughnutChartImpl) list).removeSer((Integer) arg);
                break;
            case 12:
                ((CTDxfsImpl) list).removeDxf((Integer) arg);
                break;
            case 13:
                ((CTEffectStyleListImpl) list).removeEffectStyle((Integer) arg);
                break;
            case 14:
                ((CTEmbeddedFontListImpl) list).removeEmbeddedFont((Integer) arg);
                break;
            case 15:
                ((CTEndnotesImpl) list).removeEndnote((Integer) arg);
                break;
            // Cases 16, 17 and 18 share the simple name CTExtensionListImpl across three packages;
            // only 16 uses the imported one, so the other two must be fully qualified.
            case 16:
                ((CTExtensionListImpl) list).removeExt((Integer) arg);
                break;
            case 17:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) list).removeExt((Integer) arg);
                break;
            case 18:
                ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl) list).removeExt((Integer) arg);
                break;
            case 19:
                ((CTExternalDefinedNamesImpl) list).removeDefinedName((Integer) arg);
                break;
            case 20:
                ((CTExternalReferencesImpl) list).removeExternalReference((Integer) arg);
                break;
            case 21:
                ((CTExternalRowImpl) list).removeCell((Integer) arg);
                break;
            case 22:
                ((CTExternalSheetDataImpl) list).removeRow((Integer) arg);
                break;
            case 23:
                ((CTExternalSheetDataSetImpl) list).removeSheetData((Integer) arg);
                break;
            case 24:
                ((CTExternalSheetNamesImpl) list).removeSheetName((Integer) arg);
                break;
            case 25:
                ((CTFillsImpl) list).removeFill((Integer) arg);
                break;
            // Cases 26 and 27 both call removeFont, on a DrawingML font collection and a
            // spreadsheetml font list respectively.
            case 26:
                ((CTFontCollectionImpl) list).removeFont((Integer) arg);
                break;
            case 27:
                ((CTFontsImpl) list).removeFont((Integer) arg);
                break;
            case 28:
                ((CTFootnotesImpl) list).removeFootnote((Integer) arg);
                break;
            // Case 29 and every value outside 0 to 28, negatives included, remove from a VML
            // formulas list.
            default:
                ((CTFormulasImpl) list).removeF((Integer) arg);
                break;
        }
    }
}
