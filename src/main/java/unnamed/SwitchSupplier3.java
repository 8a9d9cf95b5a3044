package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.ddf.EscherSimpleProperty;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.apache.poi.ss.formula.ptg.ArrayPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * Supplier that reads one value from an Apache POI or XMLBeans object chosen by a kind byte, so a
 * single class can stand in for many getter references. Kinds 0 to 11 each match one target class;
 * any other kind falls to the default, ViewDefinitionRecord. Cases 1, 4, 7, 10, 11 and the default
 * pass the target to a static method of its own class, while the rest call an instance method.
 */
public final class SwitchSupplier3 implements Supplier {
    public final byte kind;
    public final Object target;

    public SwitchSupplier3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        byte kind = this.kind;
        Object target = this.target;
        // A kind paired with a target of another class fails with ClassCastException at the cast.
        switch (kind) {
            case 0:
                // Primitive results such as this boolean are autoboxed, because Supplier.get
                // returns Object.
                return ((AreaPtgBase) target).isLastRowRelative();
            case 1:
                return ArrayPtg.a((ArrayPtg) target);
            case 2:
                return ((AxisOptionsRecord) target).getMaximumCategory();
            case 3:
                return ((CTTblImpl) target).f4();
            case 4:
                return ChartFRTInfoRecord.d((ChartFRTInfoRecord) target);
            case 5:
                return ((EncryptionHeader) target).getCipherProvider();
            case 6:
                return ((EscherChildAnchorRecord) target).getDy1();
            case 7:
                return EscherSimpleProperty.a((EscherSimpleProperty) target);
            case 8:
                return ((ExtendedFormatRecord) target).getAlignmentOptions();
            case 9:
                return ((GroupImpl) target).sizeOfChoiceArray();
            case 10:
                return TableStylesRecord.c((TableStylesRecord) target);
            case 11:
                return UseSelFSRecord.a((UseSelFSRecord) target);
            // Every unmatched kind, including negative values and values above 11, ends here.
            default:
                return ViewDefinitionRecord.s((ViewDefinitionRecord) target);
        }
    }
}
