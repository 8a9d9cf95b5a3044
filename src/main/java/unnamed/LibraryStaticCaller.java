/*
 * Function that applies one of thirty conversions to its argument, chosen by the kind code:
 * handing an unboxed Integer to a static helper, reading a property, copying, or building. Each
 * kind expects a different argument type and a wrong type throws ClassCastException, while null
 * given to an Integer kind throws NullPointerException when unboxed.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.compress.harmony.pack200.CPClass;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.poi.hsmf.datatypes.Chunks;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hwpf.usermodel.BookmarksImpl;
import org.apache.poi.ss.format.CellFormat;
import org.apache.poi.ss.format.CellFormatPart;
import org.apache.xmlbeans.SimpleValue;

public final class LibraryStaticCaller implements Function {
    public final int kind;

    public LibraryStaticCaller(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 to 2 and 4 to 8 unbox an Integer and pass it to ArrayUtils static helpers; kind
        // 3 passes the object itself without unboxing.
        switch (this.kind) {
            case 0:
                return ArrayUtils.e(((Integer) obj).intValue());
            case 1:
                return ArrayUtils.v(((Integer) obj).intValue());
            case 2:
                return ArrayUtils.b(((Integer) obj).intValue());
            case 3:
                return ArrayUtils.j(obj);
            case 4:
                return ArrayUtils.k(((Integer) obj).intValue());
            case 5:
                return ArrayUtils.u(((Integer) obj).intValue());
            case 6:
                return ArrayUtils.t(((Integer) obj).intValue());
            case 7:
                return ArrayUtils.p(((Integer) obj).intValue());
            case 8:
                return ArrayUtils.o(((Integer) obj).intValue());
            case 9:
                // Kind 9 returns the byte order mark's length, boxed; kinds 10 and 11 return the
                // CPMethodOrField's index in its class, kind 11 using the constructor variant.
                return Integer.valueOf(((ByteOrderMark) obj).length());
            case 10:
                return Integer.valueOf(((CPMethodOrField) obj).getIndexInClass());
            case 11:
                return Integer.valueOf(((CPMethodOrField) obj).getIndexInClassForConstructor());
            case 12:
                return BookmarksImpl.a(((Integer) obj).intValue());
            case 13:
                return BrokenOutputStream.d((String) obj);
            case 14:
                // Kind 14 returns a copy of the conditional-format rule rather than the rule
                // itself; kinds 15 to 17 read the SimpleValue as a String, BigInteger or Calendar.
                return ((CFRuleBase) obj).copy();
            case 15:
                return ((SimpleValue) obj).getStringValue();
            case 16:
                return ((SimpleValue) obj).getBigIntegerValue();
            case 17:
                return ((SimpleValue) obj).getCalendarValue();
            case 18:
                return CellFormat.a((Locale) obj);
            case 19:
                return CellFormatPart.a(((Integer) obj).intValue());
            case 20:
                // Kind 20 returns an absolute Path; a relative input is resolved against the
                // current working directory, as Path.toAbsolutePath does.
                return ((Path) obj).toAbsolutePath();
            case 21:
                return Chunks.a((MAPIProperty) obj);
            case 22:
                // Kind 22 returns a new ArrayList holding the input list's elements, so adding or
                // removing in one list does not reach the other, though the elements themselves
                // are shared.
                return new ArrayList((List) obj);
            case 23:
                return ClassBands.f((CPClass) obj);
            case 24:
                return ClassConstantPool.d((ClassFileEntry) obj);
            case 25:
                return ClassConstantPool.b((ClassFileEntry) obj);
            case 26:
                // Kinds 26 and 27 take the value or the key of a Map.Entry and cast it to String,
                // so an entry whose part is not a String throws ClassCastException.
                return (String) ((Map.Entry) obj).getValue();
            case 27:
                return (String) ((Map.Entry) obj).getKey();
            case 28:
                return ClassUtils.c((Class) obj);
            default:
                // Any kind outside 0 to 28 builds the ImmutableBiMap.Builder with buildOrThrow,
                // which throws IllegalArgumentException when duplicate keys or values were added.
                return ((ImmutableBiMap.Builder) obj).buildOrThrow();
        }
    }
}
