/*
 * Mixed helper class: an Rx error consumer that reads the throwable's message, a POI relation
 * constructor that yields a new SingleXmlCells part, and static helpers for varint-style size
 * arithmetic, singleton maps and throwing exceptions with built messages.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.model.SingleXmlCells;

public final class PoiUtils implements Consumer, POIXMLRelation.NoArgConstructor {
    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable)o;
        e.getMessage();
    }

    @Override
    public final POIXMLDocumentPart init() {
        return new SingleXmlCells();
    }

    /**
     * With multiplier 9 and base 352, shifting the result right by 6 gives a varint byte count.
     * For example, value 300 has 23 leading zeros, so the result is 352 - 207 = 145, and 145 >>> 6
     * = 2.
     */
    public static int computeShift(int value, int multiplier, int base) {
        return base - Integer.numberOfLeadingZeros(value) * multiplier;
    }

    /**
     * Returns a new, mutable HashMap that holds only the one entry.
     */
    public static HashMap newSingletonMap(Class type, ProtobufIntValueImpl value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static void throwIllegalState(Object o) {
        throw new IllegalStateException(o.toString());
    }

    /**
     * Parts are joined with no separators. For example, prefix "at ", 5, "/", 9 gives "at 5/9".
     */
    public static void throwIOException(String prefix, long first, Object middle, long last) throws IOException {
        String message = new StringBuilder(prefix).append(first).append(middle).append(last).toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgument(StringBuilder builder, int index, Object value) {
        builder.append(index);
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Integer division truncates before doubling. For example, 7, 2, 1 gives 3 + 3 + 1 = 7, while
     * 7, 2, 0 gives 6. A divisor of 0 throws ArithmeticException.
     */
    public static int halveAndAdd(int dividend, int divisor, int addend) {
        int half = dividend / divisor;
        return half + half + addend;
    }
}
