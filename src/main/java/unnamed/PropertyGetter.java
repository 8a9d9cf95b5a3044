/*
 * Each get() casts target to the one type its kind expects and returns a single value read from
 * it; primitive results such as a boolean or an int come back boxed. kind and target are fixed at
 * construction, but a mismatched pair only fails at get() with ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.ss.formula.ptg.AreaErrPtg;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.RefPtgBase;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

/**
 * Returns a single property of the target, chosen by kind.
 */
public final class PropertyGetter implements Supplier {

    public final byte kind;
    public final Object target;

    public PropertyGetter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 8 go through static accessors that take the target as argument; the rest
        // call an instance method.
        switch (kind) {
            case 0: return AreaErrPtg.a((AreaErrPtg) target);
            case 1: return CFRule12Record.b((CFRule12Record) target);
            case 2: return ((CTRowImpl) target).d0();
            case 3: return ((Cursor) target)._toFirstAttribute();
            case 4: return ((DVALRecord) target).getOptions();
            case 5: return ((DefinitionsDocumentImpl.DefinitionsImpl) target).sizeOfPortTypeArray();
            case 6: return ((EscherBSERecord) target).getUnused2();
            case 7: return ((ExtendedFormatRecord) target).getFontIndex();
            case 8: return FormatRecord.a((FormatRecord) target);
            case 9: return ((MemAreaPtg) target).getLenRefSubexpression();
            case 10: return ((RefPtgBase) target).isColRelative();
            case 11: return ((SeriesTextRecord) target).getId();
            // The default arm covers every kind outside 0 to 11, negatives included, and expects a
            // TextRecord.
            default: return ((TextRecord) target).getHorizontalAlignment();
        }
    }
}
