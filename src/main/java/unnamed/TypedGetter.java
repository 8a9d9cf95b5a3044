/*
 * A Supplier whose get reads one value from the wrapped object. The type code chooses both the
 * cast and the getter, covering POI records, a cell reference, XMLBeans schema objects and a
 * Runnable. Codes 0 through 8 are matched explicitly, and any other code reads WindowOneRecord
 * options.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hssf.record.CountryRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.common.FtrHeader;
import org.apache.poi.ss.util.CellReference;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

// Supplies a value read from the wrapped object, chosen by a type code
public final class TypedGetter implements Supplier {
    // Selects which getter get() calls
    public final byte type;
    /**
     * The object must be an instance of the class that the type code expects, or get throws
     * ClassCastException.
     */
    public final Object source;

    public TypedGetter(Object obj, byte typeCode) {
        this.type = typeCode;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // Delegates to the type-specific getter based on type

        switch(type) {
            case 0:
                // Primitive results such as this column index and the array sizes are autoboxed to
                // satisfy the Supplier's Object return.
                return ((CellReference)this.source).getCol();
            case 1:
                return ((CountryRecord)this.source).getDefaultCountry();
            case 2:
                return ((ElementImpl)this.source).sizeOfKeyrefArray();
            case 3:
                return ((EscherProperty)this.source).getId();
            case 4:
                return ((FtrHeader)this.source).getGrbitFrt();
            case 5:
                return ((NameRecord)this.source).getDescriptionText();
            case 6:
                return ((SchemaDocumentImpl.SchemaImpl)this.source).sizeOfComplexTypeArray();
            case 7:
                return ((SupBookRecord)this.source).getSheetNames();
            case 8:
                ((Runnable)this.source).run();
                return null;
            default:
                // Reached by any code other than 0 through 8, including negative byte values.
                return ((WindowOneRecord)this.source).getOptions();
        }
    }
}
