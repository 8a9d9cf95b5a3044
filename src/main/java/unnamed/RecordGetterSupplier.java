/*
 * Supplier that returns one value from a held object, with a kind byte fixed at construction
 * choosing which. Kinds 0 to 15 each cast the target to a specific chart, Escher, encryption,
 * record or view-definition type and call one getter or static helper. Any other kind reads
 * ComplexRestrictionType's getAll. A target whose runtime type does not match its kind makes the
 * cast throw ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.hssf.record.CRNRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.chart.AxisParentRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexRestrictionType;

public final class RecordGetterSupplier implements Supplier {
    /**
     * Branch selector for get, so one instance always reads the same property.
     */
    public final byte kind;
    public final Object target;

    public RecordGetterSupplier(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return ((AxisParentRecord)this.target).getX();
            }
            case 1: {
                // Cases 1, 2, 8 and 14 go through static one-letter helpers on the record class,
                // passing the record as the argument.
                return CRNRecord.c(((CRNRecord)this.target));
            }
            case 2: {
                return ChartFormatRecord.a(((ChartFormatRecord)this.target));
            }
            case 3: {
                return ((DatRecord)this.target).getOptions();
            }
            case 4: {
                // Returns the encryption verifier object itself rather than a primitive.
                return ((EncryptionInfo)this.target).getVerifier();
            }
            case 5: {
                return ((EscherClientAnchorRecord)this.target).getDx2();
            }
            case 6: {
                return ((EscherSpgrRecord)this.target).getRectX2();
            }
            case 7: {
                return ((ExtendedFormatRecord)this.target).getBorderTop();
            }
            case 8: {
                return FeatRecord.c(((FeatRecord)this.target));
            }
            case 9: {
                return ((HyperlinkRecord)this.target).getTextMark();
            }
            case 10: {
                // Numeric getters such as getSSTIndex have their results boxed into the returned
                // Object.
                return ((LabelSSTRecord)this.target).getSSTIndex();
            }
            case 11: {
                return ((LinkedDataRecord)this.target).getReferenceType();
            }
            case 12: {
                return ((RowRecord)this.target).getOptionFlags();
            }
            case 13: {
                return ((UserSViewBegin)this.target).getGuid();
            }
            case 14: {
                return ViewDefinitionRecord.g(((ViewDefinitionRecord)this.target));
            }
            case 15: {
                return ((WriteAccessRecord)this.target).getUsername();
            }
            default: {
                // Any kind outside 0 to 15, including negative bytes, reaches this branch.
                return ((ComplexRestrictionType)this.target).getAll();
            }
        }
    }
}
