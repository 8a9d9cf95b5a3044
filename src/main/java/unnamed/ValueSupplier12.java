/*
 * Supplies one property read from a target object, with kind choosing both the target's expected
 * type and the getter. The getter runs on every get call, so results reflect the target's current
 * state. Primitive results are boxed on return, and a target of the wrong type for its kind fails
 * with ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.CFHeaderBase;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.MulBlankRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class ValueSupplier12 implements Supplier {
    public final byte kind;
    public final Object target;

    public ValueSupplier12(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 17 select the cases below; every other byte value, negative ones included,
        // falls to the default and reads the WindowOneRecord tab width ratio.
        switch (kind) {
            case 0: {
                // Reads whether a chart bar record is laid out horizontally, boxed as a Boolean.
                BarRecord barRecord = (BarRecord) target;
                return barRecord.isHorizontal();
            }
            case 1: {
                // Reads whether the cell holds a boolean rather than an error code.
                BoolErrRecord boolErrRecord = (BoolErrRecord) target;
                return boolErrRecord.isBoolean();
            }
            case 2: {
                // Counts the conditional formats held in the header.
                CFHeaderBase cFHeaderBase = (CFHeaderBase) target;
                return cFHeaderBase.getNumberOfConditionalFormats();
            }
            case 3: {
                Cursor cursor = (Cursor) target;
                return cursor._getDocChangeStamp();
            }
            case 4: {
                // Kinds 4, 5, 7 and 14 pass the record to a static method on its own class and
                // return that result unchanged.
                DBCellRecord dBCellRecord = (DBCellRecord) target;
                return DBCellRecord.b(dBCellRecord);
            }
            case 5: {
                DrawingRecord drawingRecord = (DrawingRecord) target;
                return DrawingRecord.a(drawingRecord);
            }
            case 6: {
                // Kinds 6, 16 and 17 return element counts from XMLBeans schema objects: unique
                // constraints, redefined simple types and totalDigits facets.
                ElementImpl elementImpl = (ElementImpl) target;
                return elementImpl.sizeOfUniqueArray();
            }
            case 7: {
                EscherArrayProperty escherArrayProperty = (EscherArrayProperty) target;
                return EscherArrayProperty.c(escherArrayProperty);
            }
            case 8: {
                // Kinds 8 to 15 read single fields from spreadsheet records, such as the sharing
                // user name, font bold weight, legend position, last blank column, name shortcut
                // and footer margin.
                ExternalNameRecord externalNameRecord = (ExternalNameRecord) target;
                return externalNameRecord.getIx();
            }
            case 9: {
                FileSharingRecord fileSharingRecord = (FileSharingRecord) target;
                return fileSharingRecord.getUsername();
            }
            case 10: {
                FontRecord fontRecord = (FontRecord) target;
                return fontRecord.getBoldWeight();
            }
            case 11: {
                LegendRecord legendRecord = (LegendRecord) target;
                return legendRecord.getXAxisUpperLeft();
            }
            case 12: {
                MulBlankRecord mulBlankRecord = (MulBlankRecord) target;
                return mulBlankRecord.getLastColumn();
            }
            case 13: {
                NameRecord nameRecord = (NameRecord) target;
                return nameRecord.getKeyboardShortcut();
            }
            case 14: {
                NumberRecord numberRecord = (NumberRecord) target;
                return NumberRecord.a(numberRecord);
            }
            case 15: {
                PrintSetupRecord printSetupRecord = (PrintSetupRecord) target;
                return printSetupRecord.getFooterMargin();
            }
            case 16: {
                RedefineDocumentImpl.RedefineImpl redefineImpl = (RedefineDocumentImpl.RedefineImpl) target;
                return redefineImpl.sizeOfSimpleTypeArray();
            }
            case 17: {
                RestrictionDocumentImpl.RestrictionImpl restrictionImpl = (RestrictionDocumentImpl.RestrictionImpl) target;
                return restrictionImpl.sizeOfTotalDigitsArray();
            }
            default: {
                WindowOneRecord windowOneRecord = (WindowOneRecord) target;
                return windowOneRecord.getTabWidthRatio();
            }
        }
    }
}
