/*
 * Defers one of thirteen unrelated getter or factory calls behind a Supplier. The target is held
 * as a plain Object and cast only when get runs. The kind picks the call: most read a value from a
 * record, one counts simple types in a union, and two add a new child properties element. Those
 * last two change the target, adding another child on every get.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.function.Supplier;

import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.poi.hemf.record.emfplus.UnimplementedHemfPlusRecord;
import org.apache.poi.hslf.record.UnknownRecordPlaceholder;
import org.apache.poi.hssf.record.UncalcedRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.UserSViewEnd;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.QualifyingPropertiesType;
import org.etsi.uri.x01903.v13.UnsignedPropertiesType;

public final class DispatchSupplier implements Supplier {
    public final int kind;
    /**
     * Declared as Object because the kinds need different types. A target that does not match its
     * kind's cast throws ClassCastException from get, not from the constructor.
     */
    public final Object target;

    public DispatchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        // All results leave as Object, so any primitive value returned by a getter is boxed on
        // return.
        switch (kind) {
            case 0:
                return TypeUtils.b((TypeVariable) target);
            case 1:
                return UncalcedRecord.a((UncalcedRecord) target);
            case 2:
                return ((UnimplementedHemfPlusRecord) target).getFlags();
            case 3:
                return ((UnionDocumentImpl.UnionImpl) target).sizeOfSimpleTypeArray();
            case 4:
                return ((UnitsRecord) target).getUnits();
            case 5:
                return UnknownRecordPlaceholder.e((UnknownRecordPlaceholder) target);
            case 6:
                return UseSelFSRecord.a((UseSelFSRecord) target);
            case 7:
                return UserSViewEnd.a((UserSViewEnd) target);
            case 8:
                return ((VCenterRecord) target).getVCenter();
            case 9:
                return ViewSourceRecord.a((ViewSourceRecord) target);
            case 10:
                return ((WriteAccessRecord) target).getUsername();
            case 11:
                // Every call adds a further child rather than returning an existing one.
                return ((QualifyingPropertiesType) target).addNewUnsignedProperties();
            // Kind 12 and any value outside 0 to 11 reach this branch.
            default:
                return ((UnsignedPropertiesType) target).addNewUnsignedSignatureProperties();
        }
    }
}
