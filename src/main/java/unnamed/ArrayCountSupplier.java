/*
 * Returns, on demand, how many times one repeated child element occurs in an XmlBeans OOXML node,
 * for nodes from the chart, drawing, custom-properties, presentation, spreadsheet and
 * word-processing schemas. The caller hands over a node and an integer mode. get() switches on
 * that mode, casts the node to the one generated type that mode expects, and calls that type's
 * sizeOf...Array counter. The node and mode are fixed at construction, so each instance always
 * asks the same question of the same node. The caller must pair each mode with a node of the
 * matching type.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;

/**
 * Packs a node and a selector into a no-argument Supplier, so the count can be read later or
 * repeatedly without the caller knowing the node's concrete type.
 */
public final class ArrayCountSupplier
implements Supplier {
    /**
     * Selects which cast and counter get() uses: 0 through 28 each name one type, and any other
     * value falls to the styles count.
     */
    public final int mode;
    /**
     * Held as the common XmlBeans base type and narrowed only inside get(), so a wrong type
     * surfaces there as a ClassCastException, not at construction.
     */
    public final XmlComplexContentImpl impl;

    /**
     * Stores the node and mode unchecked; nothing here verifies that the mode matches the node's
     * type.
     */
    public ArrayCountSupplier(XmlComplexContentImpl xmlComplexContentImpl, int mode) {
        this.mode = mode;
        this.impl = xmlComplexContentImpl;
    }

    /**
     * Reads the count afresh on each call, so it reflects children added or removed since the
     * supplier was made; the int is autoboxed to Integer to fit the raw Supplier's Object return.
     */
    @Override
    public final Object get() {
        int mode = this.mode;
        XmlComplexContentImpl xmlComplexContentImpl = this.impl;
        switch (mode) {
            // Catches every mode not listed below, including negative values and values above 28,
            // and treats the node as a styles list.
            default: {
                return ((CTStylesImpl)xmlComplexContentImpl).sizeOfStyleArray();
            }
            case 28: {
                return ((CTStyleImpl)xmlComplexContentImpl).sizeOfTblStylePrArray();
            }
            case 27: {
                return ((CTStrDataImpl)xmlComplexContentImpl).sizeOfPtArray();
            }
            case 26: {
                return ((CTSstImpl)xmlComplexContentImpl).sizeOfSiArray();
            }
            case 25: {
                return ((CTSortStateImpl)xmlComplexContentImpl).sizeOfSortConditionArray();
            }
            case 24: {
                return ((CTSmartTagPrImpl)xmlComplexContentImpl).sizeOfAttrArray();
            }
            case 23: {
                return ((CTSlideMasterIdListImpl)xmlComplexContentImpl).sizeOfSldMasterIdArray();
            }
            case 22: {
                return ((CTSlideIdListImpl)xmlComplexContentImpl).sizeOfSldIdArray();
            }
            case 21: {
                return ((CTSingleXmlCellsImpl)xmlComplexContentImpl).sizeOfSingleXmlCellArray();
            }
            case 20: {
                return ((CTSheetsImpl)xmlComplexContentImpl).sizeOfSheetArray();
            }
            case 19: {
                return ((CTSheetViewsImpl)xmlComplexContentImpl).sizeOfSheetViewArray();
            }
            case 18: {
                // For example, mode 18 with a sheet-data node holding three row elements returns
                // 3; with any other node type the cast fails.
                return ((CTSheetDataImpl)xmlComplexContentImpl).sizeOfRowArray();
            }
            case 17: {
                return ((CTSdtEndPrImpl)xmlComplexContentImpl).sizeOfRPrArray();
            }
            case 16: {
                return ((CTSdtDropDownListImpl)xmlComplexContentImpl).sizeOfListItemArray();
            }
            case 15: {
                return ((CTSdtComboBoxImpl)xmlComplexContentImpl).sizeOfListItemArray();
            }
            case 14: {
                return ((CTRowImpl)xmlComplexContentImpl).sizeOfCArray();
            }
            case 13: {
                return ((CTRowFieldsImpl)xmlComplexContentImpl).sizeOfFieldArray();
            }
            case 12: {
                return ((CTRadarSerImpl)xmlComplexContentImpl).sizeOfDPtArray();
            }
            case 11: {
                return ((CTProtectedRangesImpl)xmlComplexContentImpl).sizeOfProtectedRangeArray();
            }
            case 10: {
                return ((CTProtectedRangeImpl)xmlComplexContentImpl).sizeOfSecurityDescriptorArray();
            }
            case 9: {
                return ((CTPropertiesImpl)xmlComplexContentImpl).sizeOfPropertyArray();
            }
            case 8: {
                return ((CTPivotFieldsImpl)xmlComplexContentImpl).sizeOfPivotFieldArray();
            }
            case 7: {
                return ((CTPivotCachesImpl)xmlComplexContentImpl).sizeOfPivotCacheArray();
            }
            case 6: {
                return ((CTPivotCacheRecordsImpl)xmlComplexContentImpl).sizeOfRArray();
            }
            case 5: {
                return ((CTPivotAreaReferencesImpl)xmlComplexContentImpl).sizeOfReferenceArray();
            }
            case 4: {
                return ((CTPivotAreaReferenceImpl)xmlComplexContentImpl).sizeOfXArray();
            }
            case 3: {
                return ((CTPieSerImpl)xmlComplexContentImpl).sizeOfDPtArray();
            }
            case 2: {
                return ((CTPieChartImpl)xmlComplexContentImpl).sizeOfSerArray();
            }
            case 1: {
                return ((CTPie3DChartImpl)xmlComplexContentImpl).sizeOfSerArray();
            }
            // Mode 0 has an empty case that leaves the switch and reaches the path-list count
            // below.
            case 0: 
        }
        return ((CTPath2DListImpl)xmlComplexContentImpl).sizeOfPathArray();
    }
}
