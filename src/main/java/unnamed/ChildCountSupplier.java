/*
 * A Supplier that reports how many entries one repeated child array holds in a single XML element,
 * returning the count boxed as an Integer. The type fixed at construction picks both the class the
 * target is cast to and the sizeOf method called, so the two constructor arguments must agree; a
 * target of another class makes get throw ClassCastException. Types 0 to 28 each name one element
 * class, and any other value uses the external sheet names case. The count is read on every call,
 * so it follows later inserts and removals.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

public final class ChildCountSupplier implements Supplier {
    /**
     * Selects the case in get; it is never checked against the target's class when the object is
     * built.
     */
    public final int type;
    /**
     * Held as the common XMLBeans base class so one field can carry any of the thirty element
     * types; each case casts it back.
     */
    public final XmlComplexContentImpl target;

    public ChildCountSupplier(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.type = i;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final Object get() {
        // Set by exactly one case and boxed once after the switch, so every branch shares the same
        // return path.
        int i;
        int i2 = this.type;
        XmlComplexContentImpl xmlComplexContentImpl = this.target;
        switch (i2) {
            // Type 0 counts conditional formatting rules; an element with none yields 0, not null.
            case 0:
                i = ((CTConditionalFormattingImpl) xmlComplexContentImpl).sizeOfCfRuleArray();
                break;
            case 1:
                i = ((CTConnectionSiteListImpl) xmlComplexContentImpl).sizeOfCxnArray();
                break;
            case 2:
                i = ((CTControlsImpl) xmlComplexContentImpl).sizeOfControlArray();
                break;
            case 3:
                i = ((CTCustSplitImpl) xmlComplexContentImpl).sizeOfSecondPiePtArray();
                break;
            case 4:
                i = ((CTCustomPropertiesImpl) xmlComplexContentImpl).sizeOfCustomPrArray();
                break;
            case 5:
                i = ((CTCustomSheetViewsImpl) xmlComplexContentImpl).sizeOfCustomSheetViewArray();
                break;
            case 6:
                i = ((CTCustomWorkbookViewsImpl) xmlComplexContentImpl).sizeOfCustomWorkbookViewArray();
                break;
            case 7:
                i = ((CTCustomXmlPrImpl) xmlComplexContentImpl).sizeOfAttrArray();
                break;
            case 8:
                i = ((CTCustomerDataListImpl) xmlComplexContentImpl).sizeOfCustDataArray();
                break;
            case 9:
                i = ((CTDImpl) xmlComplexContentImpl).sizeOfEArray();
                break;
            case 10:
                i = ((CTDLblsImpl) xmlComplexContentImpl).sizeOfDLblArray();
                break;
            case 11:
                i = ((CTDashStopListImpl) xmlComplexContentImpl).sizeOfDsArray();
                break;
            case 12:
                i = ((CTDataBarImpl) xmlComplexContentImpl).sizeOfCfvoArray();
                break;
            case 13:
                i = ((CTDataFieldsImpl) xmlComplexContentImpl).sizeOfDataFieldArray();
                break;
            // Types 15 and 24 both count definedName children, but on two different classes, so
            // one cannot stand in for the other.
            case 14:
                i = ((CTDataValidationsImpl) xmlComplexContentImpl).sizeOfDataValidationArray();
                break;
            case 15:
                i = ((CTDefinedNamesImpl) xmlComplexContentImpl).sizeOfDefinedNameArray();
                break;
            case 16:
                i = ((CTDoughnutChartImpl) xmlComplexContentImpl).sizeOfSerArray();
                break;
            case 17:
                i = ((CTDxfsImpl) xmlComplexContentImpl).sizeOfDxfArray();
                break;
            case 18:
                i = ((CTEffectStyleListImpl) xmlComplexContentImpl).sizeOfEffectStyleArray();
                break;
            case 19:
                i = ((CTEmbeddedFontListImpl) xmlComplexContentImpl).sizeOfEmbeddedFontArray();
                break;
            case 20:
                i = ((CTEndnotesImpl) xmlComplexContentImpl).sizeOfEndnoteArray();
                break;
            // Types 21, 22 and 23 all call sizeOfExtArray, but on three distinct extension-list
            // classes from the presentation, spreadsheet and chart namespaces; a chart extension
            // list passed with type 21 fails the cast.
            case 21:
                i = ((CTExtensionListImpl) xmlComplexContentImpl).sizeOfExtArray();
                break;
            case 22:
                i = ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) xmlComplexContentImpl).sizeOfExtArray();
                break;
            case 23:
                i = ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl) xmlComplexContentImpl).sizeOfExtArray();
                break;
            case 24:
                i = ((CTExternalDefinedNamesImpl) xmlComplexContentImpl).sizeOfDefinedNameArray();
                break;
            case 25:
                i = ((CTExternalReferencesImpl) xmlComplexContentImpl).sizeOfExternalReferenceArray();
                break;
            // Types 26 to 28 count cells, rows and sheet data in three different external-data
            // classes, so each level needs its own type value.
            case 26:
                i = ((CTExternalRowImpl) xmlComplexContentImpl).sizeOfCellArray();
                break;
            case 27:
                i = ((CTExternalSheetDataImpl) xmlComplexContentImpl).sizeOfRowArray();
                break;
            case 28:
                i = ((CTExternalSheetDataSetImpl) xmlComplexContentImpl).sizeOfSheetDataArray();
                break;
            // Type 29 and any value outside 0 to 28, including negatives, land here, so a mistyped
            // type shows up as a ClassCastException unless the target really is an external sheet
            // names element.
            default:
                i = ((CTExternalSheetNamesImpl) xmlComplexContentImpl).sizeOfSheetNameArray();
                break;
        }
        // Boxing lets the int fit the raw Supplier's Object return; Integer.valueOf reuses cached
        // instances for counts from 0 to 127.
        return Integer.valueOf(i);
    }
}
