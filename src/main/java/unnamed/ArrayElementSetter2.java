/*
 * Dispatches a two-argument call to one of many typed array-element setters, so one BiConsumer
 * class can stand in for each of them. The constructor fixes a target object and an int kind.
 * accept then casts the target to the container type that kind selects, unboxes the first argument
 * as an index and passes the second argument to that container's set...Array(index, element)
 * method. Kinds 27 and 28 instead pass a String array or EnumMap target, with differently typed
 * arguments, to two static helpers. Kind and target type must match, since a mismatch only shows
 * up as a ClassCastException when accept runs.
 */
package unnamed;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.time.CalendarUtils;
import org.apache.poi.ss.util.CellUtil;
import org.etsi.uri.x01903.v13.CertIDType;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

/**
 * Declared with the raw BiConsumer type, so accept receives plain Objects and every argument type
 * is checked only by the casts inside the switch, not by the compiler.
 */
public final class ArrayElementSetter2 implements BiConsumer {
    /**
     * Selects the branch in accept. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, reaches the certificate-list setter after the switch.
     */
    public final int kind;
    /**
     * The object the chosen setter acts on: for most kinds an XMLBeans container bean, for kind 27
     * a String array and for kind 28 an EnumMap.
     */
    public final java.io.Serializable target;

    /**
     * Takes the target first and the kind second, the opposite of the field order; nothing checks
     * that the pair matches until accept is called.
     */
    public ArrayElementSetter2(java.io.Serializable serializable, int i) {
        this.kind = i;
        this.target = serializable;
    }

    /**
     * For kinds 0 to 26 and the default, the first argument is an index unboxed from Integer, so a
     * null index throws NullPointerException, and the element replaces the one at that index in
     * the container's list.
     */
    @Override
    public final void accept(Object param, Object param2) {
        // Each case returns right after its call, so no case falls through into the next. Only a
        // kind with no case label leaves the switch and runs the final setCertArray call; for
        // example, kind 29 casts the target to CertIDListTypeImpl, and that cast fails if the
        // target is any other bean.
        switch (this.kind) {
            // Kinds 1 to 5, 9, 10, 14, 17, 19, 21 and 26 act on spreadsheet beans; 6, 7 and 13 on
            // presentation beans; 0, 8, 12, 22 and 23 on word-processing beans; and 11, 15, 16,
            // 18, 20, 24 and 25 on drawing and chart beans.
            case 0:
                ((CTSettingsImpl)this.target).setAttachedSchemaArray((Integer)param, (CTString)param2);
                return;
            case 1:
                ((CTSheetDataImpl)this.target).setRowArray((Integer)param, (CTRow)param2);
                return;
            case 2:
                ((CTSheetViewImpl)this.target).setSelectionArray((Integer)param, (CTSelection)param2);
                return;
            case 3:
                ((CTSheetViewsImpl)this.target).setSheetViewArray((Integer)param, (CTSheetView)param2);
                return;
            case 4:
                ((CTSheetsImpl)this.target).setSheetArray((Integer)param, (CTSheet)param2);
                return;
            case 5:
                ((CTSingleXmlCellsImpl)this.target).setSingleXmlCellArray((Integer)param, (CTSingleXmlCell)param2);
                return;
            case 6:
                ((CTSlideIdListImpl)this.target).setSldIdArray((Integer)param, (CTSlideIdListEntry)param2);
                return;
            case 7:
                ((CTSlideMasterIdListImpl)this.target).setSldMasterIdArray((Integer)param, (CTSlideMasterIdListEntry)param2);
                return;
            case 8:
                ((CTSmartTagPrImpl)this.target).setAttrArray((Integer)param, (CTAttr)param2);
                return;
            case 9:
                ((CTSortStateImpl)this.target).setSortConditionArray((Integer)param, (CTSortCondition)param2);
                return;
            // The shared-string table's si list holds CTRst rich-text entries, so the element
            // argument must be a CTRst rather than a String.
            case 10:
                ((CTSstImpl)this.target).setSiArray((Integer)param, (CTRst)param2);
                return;
            case 11:
                ((CTStrDataImpl)this.target).setPtArray((Integer)param, (CTStrVal)param2);
                return;
            case 12:
                ((CTStylesImpl)this.target).setStyleArray((Integer)param, (CTStyle)param2);
                return;
            case 13:
                ((CTTLTimeConditionListImpl)this.target).setCondArray((Integer)param, (CTTLTimeCondition)param2);
                return;
            case 14:
                ((CTTableColumnsImpl)this.target).setTableColumnArray((Integer)param, (CTTableColumn)param2);
                return;
            case 15:
                ((CTTableGridImpl)this.target).setGridColArray((Integer)param, (CTTableCol)param2);
                return;
            case 16:
                ((CTTableImpl)this.target).setTrArray((Integer)param, (CTTableRow)param2);
                return;
            case 17:
                ((CTTablePartsImpl)this.target).setTablePartArray((Integer)param, (CTTablePart)param2);
                return;
            case 18:
                ((CTTableRowImpl)this.target).setTcArray((Integer)param, (CTTableCell)param2);
                return;
            case 19:
                ((CTTableStyleImpl)this.target).setTableStyleElementArray((Integer)param, (CTTableStyleElement)param2);
                return;
            case 20:
                ((CTTableStyleListImpl)this.target).setTblStyleArray((Integer)param, (CTTableStyle)param2);
                return;
            // Kind 21 uses the spreadsheet CTTableStyle, spelled out in full because the imported
            // CTTableStyle used by kind 20 is the drawing type; passing one where the other is
            // expected fails the cast.
            case 21:
                ((CTTableStylesImpl)this.target).setTableStyleArray((Integer)param,
                        (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle)param2);
                return;
            case 22:
                ((CTTabsImpl)this.target).setTabArray((Integer)param, (CTTabStop)param2);
                return;
            // Kinds 15 and 23 both call setGridColArray, but on different grid beans with
            // different column types (drawing CTTableCol versus word-processing CTTblGridCol), so
            // the two kinds are not interchangeable.
            case 23:
                ((CTTblGridBaseImpl)this.target).setGridColArray((Integer)param, (CTTblGridCol)param2);
                return;
            case 24:
                ((CTTextBodyImpl)this.target).setPArray((Integer)param, (CTTextParagraph)param2);
                return;
            case 25:
                ((CTTextTabStopListImpl)this.target).setTabArray((Integer)param, (CTTextTabStop)param2);
                return;
            case 26:
                ((CTWorkbookImpl)this.target).setFileRecoveryPrArray((Integer)param, (CTFileRecoveryPr)param2);
                return;
            // Kind 27 reverses the argument roles: the first argument is a String and the second
            // an Integer, and both go with the String array target to a static helper rather than
            // to a setter.
            case 27:
                CalendarUtils.a((String[])this.target, (String)param, (Integer)param2);
                return;
            // Kind 28 passes the second argument through uncast, so any object type is accepted
            // here, together with a String key and the EnumMap target.
            case 28:
                CellUtil.a((EnumMap)this.target, (String)param, param2);
                return;
        }
        ((CertIDListTypeImpl)this.target).setCertArray((Integer)param, (CertIDType)param2);
    }
}
