/*
 * Deferred getter over Apache POI records and formula tokens: the kind byte chosen at construction
 * picks which value get reads from target, boxing primitive results.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatHdrRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.RecalcIdRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.apache.poi.ss.formula.ptg.ArrayPtg;
import org.apache.poi.ss.formula.ptg.StringPtg;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ValueSupplier13 implements Supplier<Object> {

    /**
     * Values 0 to 13 map to the explicit cases; any other value reads from a ViewDefinitionRecord.
     */
    public final byte kind;
    /**
     * Its runtime type must match the kind, or get throws ClassCastException.
     */
    public final Object target;

    public ValueSupplier13(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each call reads the target again, so the result reflects the record's state at call time
        // rather than at construction.
        switch(kind) {
        
            case 0: return ((AreaPtgBase) target).isLastColRelative();
            case 1: return ((ArrayPtg) target).getRowCount();
            case 2: return ((AxisOptionsRecord) target).getMajorUnit();
            // Cases 3, 7, 9, 10 and the default go through static helpers on the record class
            // rather than instance getters.
            case 3: return ChartFRTInfoRecord.c((ChartFRTInfoRecord) target);
            case 4: return ((ConfigDocumentImpl.ConfigImpl) target).sizeOfQnameArray();
            case 5: return ((EncryptionHeader) target).getKeySalt();
            case 6: return ((EscherChildAnchorRecord) target).getDy2();
            case 7: return EscherSpRecord.a((EscherSpRecord) target);
            case 8: return ((ExtendedFormatRecord) target).getVerticalAlignment();
            case 9: return FeatHdrRecord.e((FeatHdrRecord) target);
            case 10: return InterfaceHdrRecord.a((InterfaceHdrRecord) target);
            case 11: return ((LabelRecord) target).getRow();
            case 12: return ((RecalcIdRecord) target).getEngineId();
            case 13: return ((StringPtg) target).getValue();
            default: return ViewDefinitionRecord.n((ViewDefinitionRecord) target);
        }
    }
}
