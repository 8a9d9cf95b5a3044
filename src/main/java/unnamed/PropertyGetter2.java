/*
 * A Supplier that reads one property of a POI or XMLBeans object, chosen by the kind byte. The
 * target is cast to the type that its kind expects. A mismatched pair therefore throws
 * ClassCastException only when get is called, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.UnknownEscherRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.poi.ss.formula.ptg.RefPtgBase;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class PropertyGetter2 implements Supplier {
    /**
     * Kinds 0 to 11 each map to a fixed getter. Any other value, negatives included, reads through
     * the UnknownEscherRecord helper.
     */
    public final byte kind;
    public final Object target;

    public PropertyGetter2(Object target, byte i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Primitive results like this colour are autoboxed, because get returns Object.
                return ((AreaFormatRecord) this.target).getForegroundColor();
            case 1:
                return ((CFRule12Record) this.target).getPriority();
            case 2:
                return ((Cursor) this.target)._toPrevAttribute();
            case 3:
                return ((DVALRecord) this.target).getHorizontalPos();
            case 4:
                return ((EscherBSERecord) this.target).getUnused3();
            case 5:
                return ((ExtendedFormatRecord) this.target).getDiag();
            case 6:
                return ((FormatRecord) this.target).getFormatString();
            case 7:
                return ((MemErrPtg) this.target).getLenRefSubexpression();
            case 8:
                return ((RefPtgBase) this.target).formatReferenceAsString();
            case 9:
                return ((RestrictionTypeImpl) this.target).sizeOfPatternArray();
            case 10:
                // Kind 10 and the default case call static helpers on the record class instead of
                // instance getters.
                return SeriesTextRecord.a((SeriesTextRecord) this.target);
            case 11:
                return ((TextRecord) this.target).getWidth();
            default:
                // Every unlisted kind lands here, so the target must then be an
                // UnknownEscherRecord.
                return UnknownEscherRecord.a((UnknownEscherRecord) this.target);
        }
    }
}
