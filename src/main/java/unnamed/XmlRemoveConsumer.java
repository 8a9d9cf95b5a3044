/*
 * Packs thirty different index-based removals from Office Open XML bean classes into one Consumer
 * of Integer. The stored target is typed only as XmlComplexContentImpl, and the selector decides
 * which concrete class it is cast to and which remove method runs. The caller must pair each
 * selector with a target of the matching class, for example 13 with a CTSheetDataImpl to remove a
 * row; otherwise the cast throws ClassCastException at accept time, not at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;

public final class XmlRemoveConsumer implements Consumer {
    /**
     * Selectors 0 to 28 match the cases below, and any other value, negatives included, is handled
     * as the CTTablePartsImpl case.
     */
    public final int index;
    /**
     * Held under the shared supertype; its real class must agree with the selector.
     */
    public final XmlComplexContentImpl target;

    public XmlRemoveConsumer(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.index = i;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        XmlComplexContentImpl xmlComplexContentImpl = this.target;
        // For example, selector 24 with input 3 casts the target to CTStylesImpl and calls
        // removeStyle(3). In each case Java evaluates the cast receiver before the argument, so a
        // mismatched target class is reported before a null or non-Integer input would be.
        switch (i) {
            // Cases 0 to 3 act on spreadsheet pivot elements: area references, cache records,
            // caches and fields.
            case 0:
                ((CTPivotAreaReferencesImpl) xmlComplexContentImpl).removeReference(((Integer) obj).intValue());
                return;
            case 1:
                ((CTPivotCacheRecordsImpl) xmlComplexContentImpl).removeR(((Integer) obj).intValue());
                return;
            case 2:
                ((CTPivotCachesImpl) xmlComplexContentImpl).removePivotCache(((Integer) obj).intValue());
                return;
            case 3:
                ((CTPivotFieldsImpl) xmlComplexContentImpl).removePivotField(((Integer) obj).intValue());
                return;
            // Case 4 removes a Property entry from a custom properties list.
            case 4:
                ((CTPropertiesImpl) xmlComplexContentImpl).removeProperty(((Integer) obj).intValue());
                return;
            // Cases 5 and 6 differ only by singular and plural: 5 removes a SecurityDescriptor
            // inside one protected range, while 6 removes a whole ProtectedRange from the ranges
            // collection.
            case 5:
                ((CTProtectedRangeImpl) xmlComplexContentImpl).removeSecurityDescriptor(((Integer) obj).intValue());
                return;
            case 6:
                ((CTProtectedRangesImpl) xmlComplexContentImpl).removeProtectedRange(((Integer) obj).intValue());
                return;
            // Case 7 is the only chart series case; it removes the DPt child at the given
            // position.
            case 7:
                ((CTRadarSerImpl) xmlComplexContentImpl).removeDPt(((Integer) obj).intValue());
                return;
            case 8:
                ((CTRowFieldsImpl) xmlComplexContentImpl).removeField(((Integer) obj).intValue());
                return;
            // Case 9 removes a C child from one row, whereas case 13 removes a whole Row from
            // sheet data; each position counts only within its own parent.
            case 9:
                ((CTRowImpl) xmlComplexContentImpl).removeC(((Integer) obj).intValue());
                return;
            // Cases 10 and 11 call the same removeListItem name on two unrelated classes, so they
            // need separate cases and casts despite the identical method name.
            case 10:
                ((CTSdtComboBoxImpl) xmlComplexContentImpl).removeListItem(((Integer) obj).intValue());
                return;
            case 11:
                ((CTSdtDropDownListImpl) xmlComplexContentImpl).removeListItem(((Integer) obj).intValue());
                return;
            case 12:
                ((CTSdtEndPrImpl) xmlComplexContentImpl).removeRPr(((Integer) obj).intValue());
                return;
            case 13:
                ((CTSheetDataImpl) xmlComplexContentImpl).removeRow(((Integer) obj).intValue());
                return;
            case 14:
                ((CTSheetViewsImpl) xmlComplexContentImpl).removeSheetView(((Integer) obj).intValue());
                return;
            case 15:
                ((CTSheetsImpl) xmlComplexContentImpl).removeSheet(((Integer) obj).intValue());
                return;
            case 16:
                ((CTSingleXmlCellsImpl) xmlComplexContentImpl).removeSingleXmlCell(((Integer) obj).intValue());
                return;
            // Cases 17 and 18 remove SldId and SldMasterId entries from presentation id lists.
            case 17:
                ((CTSlideIdListImpl) xmlComplexContentImpl).removeSldId(((Integer) obj).intValue());
                return;
            case 18:
                ((CTSlideMasterIdListImpl) xmlComplexContentImpl).removeSldMasterId(((Integer) obj).intValue());
                return;
            case 19:
                ((CTSmartTagPrImpl) xmlComplexContentImpl).removeAttr(((Integer) obj).intValue());
                return;
            case 20:
                ((CTSortStateImpl) xmlComplexContentImpl).removeSortCondition(((Integer) obj).intValue());
                return;
            case 21:
                ((CTSstImpl) xmlComplexContentImpl).removeSi(((Integer) obj).intValue());
                return;
            case 22:
                ((CTStrDataImpl) xmlComplexContentImpl).removePt(((Integer) obj).intValue());
                return;
            // Cases 23 and 24 act at two levels: 23 removes a TblStylePr from one style, while 24
            // removes a whole Style from the styles collection.
            case 23:
                ((CTStyleImpl) xmlComplexContentImpl).removeTblStylePr(((Integer) obj).intValue());
                return;
            case 24:
                ((CTStylesImpl) xmlComplexContentImpl).removeStyle(((Integer) obj).intValue());
                return;
            case 25:
                ((CTTLTimeConditionListImpl) xmlComplexContentImpl).removeCond(((Integer) obj).intValue());
                return;
            // Cases 26 to 28 remove a TableColumn, a GridCol or a Tr, each from a different table
            // element.
            case 26:
                ((CTTableColumnsImpl) xmlComplexContentImpl).removeTableColumn(((Integer) obj).intValue());
                return;
            case 27:
                ((CTTableGridImpl) xmlComplexContentImpl).removeGridCol(((Integer) obj).intValue());
                return;
            case 28:
                ((CTTableImpl) xmlComplexContentImpl).removeTr(((Integer) obj).intValue());
                return;
            // Reached by selector 29 and by any out-of-range selector, so with a CTTablePartsImpl
            // target such a value removes a TablePart rather than failing.
            default:
                ((CTTablePartsImpl) xmlComplexContentImpl).removeTablePart(((Integer) obj).intValue());
                return;
        }
    }
}
