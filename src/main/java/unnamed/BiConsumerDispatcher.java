/*
 * Implements a raw BiConsumer whose accept sends its two arguments to one of thirty operations,
 * chosen by the kind fixed at construction. Kinds 1 to 4 add the second argument to a Guava
 * immutable collection builder, and kinds 23 and 25 append it to a StringBuilder or a List. Kinds
 * 26 to 28, and every other value, set a value on an XMLBeans XmlObjectBase. The remaining kinds
 * pass both arguments to static methods of library classes. The only state is kind, so one
 * instance can serve any number of calls.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;
import com.zaxxer.sparsebits.SparseBitSet;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.BiConsumer;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;
import org.apache.commons.lang3.ClassUtils;
import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;
import org.apache.poi.openxml4j.opc.PackagePartCollection;
import org.apache.poi.poifs.nio.FileBackedDataSource;
import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

// Runs one of several two-argument callbacks, selected by kind.
public final class BiConsumerDispatcher implements BiConsumer {
    /**
     * Read on every accept call; any value outside 0 to 28, including negatives, reaches the
     * default branch, which sets a GDuration.
     */
    public final int kind;
    public BiConsumerDispatcher(int kind) { this.kind = kind; }

    @Override
    public final void accept(final Object arg1, final Object arg2) {
        // Each branch casts the arguments to the types its target needs, so a mismatch between
        // kind and argument types surfaces as a ClassCastException at call time, not at
        // construction.
        switch (kind) {
            case 0:
                ClassUtils.a((Class) arg1, (Class) arg2);
                break;
            case 1:
                ((ImmutableList.Builder<Object>) arg1).add(arg2);
                break;
            case 2:
                ((ImmutableSet.Builder<Object>) arg1).add(arg2);
                break;
            case 3:
                ((ImmutableRangeSet.Builder<Comparable>) arg1).add((Range<Comparable>) arg2);
                break;
            case 4:
                ((ImmutableSortedSet.Builder<Object>) arg1).add(arg2);
                break;
            case 5:
                DaitchMokotoffSoundex.a((Character) arg1, (List) arg2);
                break;
            case 6:
                FileBackedDataSource.b((ByteBuffer) arg1, (ByteBuffer) arg2);
                break;
            case 7:
                // Kinds 7 through 22 each pass the same pair of int arrays to a different static
                // HwmfBinaryRasterOp method; the casts do not copy the arrays, so the callee works
                // on the caller's arrays.
                HwmfBinaryRasterOp.j((int[]) arg1, (int[]) arg2);
                break;
            case 8:
                HwmfBinaryRasterOp.q((int[]) arg1, (int[]) arg2);
                break;
            case 9:
                HwmfBinaryRasterOp.g((int[]) arg1, (int[]) arg2);
                break;
            case 10:
                HwmfBinaryRasterOp.n((int[]) arg1, (int[]) arg2);
                break;
            case 11:
                HwmfBinaryRasterOp.f((int[]) arg1, (int[]) arg2);
                break;
            case 12:
                HwmfBinaryRasterOp.k((int[]) arg1, (int[]) arg2);
                break;
            case 13:
                HwmfBinaryRasterOp.e((int[]) arg1, (int[]) arg2);
                break;
            case 14:
                HwmfBinaryRasterOp.c((int[]) arg1, (int[]) arg2);
                break;
            case 15:
                HwmfBinaryRasterOp.p((int[]) arg1, (int[]) arg2);
                break;
            case 16:
                HwmfBinaryRasterOp.m((int[]) arg1, (int[]) arg2);
                break;
            case 17:
                HwmfBinaryRasterOp.i((int[]) arg1, (int[]) arg2);
                break;
            case 18:
                HwmfBinaryRasterOp.b((int[]) arg1, (int[]) arg2);
                break;
            case 19:
                HwmfBinaryRasterOp.d((int[]) arg1, (int[]) arg2);
                break;
            case 20:
                HwmfBinaryRasterOp.h((int[]) arg1, (int[]) arg2);
                break;
            case 21:
                HwmfBinaryRasterOp.l((int[]) arg1, (int[]) arg2);
                break;
            case 22:
                HwmfBinaryRasterOp.a((int[]) arg1, (int[]) arg2);
                break;
            case 23:
                ((StringBuilder) arg1).append(arg2);
                break;
            case 24:
                PackagePartCollection.b((SparseBitSet) arg1, (SparseBitSet) arg2);
                break;
            case 25:
                ((List<Object>) arg1).add(arg2);
                break;
            case 26:
                ((XmlObjectBase) arg1).setObjectValue(arg2);
                break;
            case 27:
                // Both casts run before the setter, so an argument of the wrong type fails before
                // the XML value changes; the same holds in kinds 26, 28 and the default.
                final XmlObjectBase f = (XmlObjectBase) arg1;
                final BigDecimal _setBigDecimalValue = (BigDecimal) arg2;
                f.setBigDecimalValue(_setBigDecimalValue);
                break;
            case 28:
                ((XmlObjectBase) arg1).setBigIntegerValue((BigInteger) arg2);
                break;
            default:
                final XmlObjectBase instance = (XmlObjectBase) arg1;
                instance.setGDurationValue((GDuration) arg2);
                break;
        }
    }
}
