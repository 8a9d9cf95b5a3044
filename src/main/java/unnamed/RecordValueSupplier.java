/*
 * Wraps a single read of one captured object as a Supplier. The kind code picks which of 30 object
 * types the value is cast to and which accessor is called. Most kinds read a field of an Apache
 * POI record, formula token or XML bean, boxing primitives to fit the Object result. Kind 3
 * instead builds a new bounded Jackson recycler pool. The value is cast only when get runs, so a
 * kind paired with the wrong type fails then with a ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.core.util.JsonRecyclerPools;
import com.fasterxml.jackson.core.util.RecyclerPool;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import java.util.function.Supplier;

import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.poi.hslf.record.MasterTextPropAtom;
import org.apache.poi.hslf.record.OutlineTextRefAtom;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.PPDrawingGroup;
import org.apache.poi.hslf.record.PersistPtrHolder;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.LeftMarginRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.OldStringRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.poi.ss.formula.ptg.MemFuncPtg;
import org.apache.poi.ss.formula.ptg.NamePtg;
import org.apache.poi.ss.formula.ptg.NumberPtg;
import org.apache.poi.util.IntList;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;

public final class RecordValueSupplier implements Supplier {
    public final int kind;
    public final Object value;

    @Override // java.util.function.Supplier
    public final Object get() {
        // Nothing is cached: every get call reads the captured object again.
        switch (this.kind) {
            case 0:
                return ((IntList) this.value).toArray();
            case 1:
                // The int result is autoboxed because get returns Object.
                return ((IntPtg) this.value).getValue();
            case 2:
                return InterfaceHdrRecord.a((InterfaceHdrRecord) this.value);
            case 3:
                {
                    // Creates a fresh pool with the same capacity
                    RecyclerPool.StatefulImplBase base = (JsonRecyclerPools.BoundedPool) this.value;
                    // Reads the capacity from the pool's base-class field. For example, a source
                    // pool of capacity 8 yields a new BoundedPool of capacity 8.
                    int capacity = base.a;
                    JsonRecyclerPools.BoundedPool pool;
                    // A zero or negative capacity is reported through Errors.illegalArgument with
                    // the value in the message. pool stays null for the return in case that call
                    // returns.
                    if (capacity > 0) {
                        pool = new JsonRecyclerPools.BoundedPool(capacity);
                    } else {
                        Errors.illegalArgument(Messages.concat(capacity, "capacity must be > 0, was: "));
                        pool = null;
                    }
                    return pool;
                }
            // Kinds 4, 16, 17 and 24 each return the current element count of an XML bean array as
            // an Integer.
            case 4:
                return Integer.valueOf(((KeybaseImpl) this.value).sizeOfFieldArray());
            case 5:
                return Double.valueOf(((LeftMarginRecord) this.value).getMargin());
            case 6:
                return ((MasterTextPropAtom) this.value).getIndents();
            case 7:
                // Kinds 7 to 9 read the same subexpression length from three different formula
                // token types.
                return Integer.valueOf(((MemAreaPtg) this.value).getLenRefSubexpression());
            case 8:
                return Integer.valueOf(((MemErrPtg) this.value).getLenRefSubexpression());
            case 9:
                return Integer.valueOf(((MemFuncPtg) this.value).getLenRefSubexpression());
            case 10:
                // Unlike the others, kind 10 expects the captured value to be a Class array and
                // passes it to MethodUtils.c.
                return MethodUtils.c((Class[]) this.value);
            case 11:
                return Integer.valueOf(((MissingRowDummyRecord) this.value).getRowNumber());
            case 12:
                return Integer.valueOf(((NamePtg) this.value).getIndex());
            case 13:
                return NoteStructureSubRecord.a((NoteStructureSubRecord) this.value);
            case 14:
                // This is boxed as Short, not Integer, because the format index has the short
                // type.
                return Short.valueOf(((NumberFormatIndexRecord) this.value).getFormatIndex());
            case 15:
                return Double.valueOf(((NumberPtg) this.value).getValue());
            case 16:
                return Integer.valueOf(((OCSPRefsTypeImpl) this.value).sizeOfOCSPRefArray());
            case 17:
                return Integer.valueOf(((OCSPValuesTypeImpl) this.value).sizeOfEncapsulatedOCSPValueArray());
            case 18:
                return ((ObjectProtectRecord) this.value).getProtect();
            case 19:
                return ((OldStringRecord) this.value).getString();
            case 20:
                return Integer.valueOf(((OutlineTextRefAtom) this.value).getTextIndex());
            case 21:
                return ((PPDrawing) this.value).getEscherRecords();
            case 22:
                return ((PPDrawingGroup) this.value).getDggContainer();
            case 23:
                return PageItemRecord.a((PageItemRecord) this.value);
            case 24:
                return Integer.valueOf(((PagesTypeImpl) this.value).sizeOfPageArray());
            case 25:
                return PaletteRecord.a((PaletteRecord) this.value);
            case 26:
                return ((PasswordRecord) this.value).getPassword();
            case 27:
                return PasswordRev4Record.a((PasswordRev4Record) this.value);
            case 28:
                return ((PersistPtrHolder) this.value).getSlideLocationsLookup();
            // Any kind above 28, or a negative one, reads the full-precision setting from a
            // PrecisionRecord.
            default:
                return ((PrecisionRecord) this.value).getFullPrecision();
        }
    }

    /**
     * The kind and value are fixed for the whole life of the supplier.
     */
    public RecordValueSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
