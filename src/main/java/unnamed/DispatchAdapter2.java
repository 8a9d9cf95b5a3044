/*
 * Provides static helpers that each build a message by plain concatenation, with no separators,
 * and throw one specific exception, so a throwing site needs only a single call. None of them
 * return normally. The instance side is an ActivityResultCallback constructed with an integer
 * variant.
 */
package unnamed;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import java.io.IOException;
import java.net.ProtocolException;

import org.apache.commons.math3.exception.NotStrictlyPositiveException;
import org.apache.commons.math3.linear.MatrixDimensionMismatchException;
import org.apache.poi.ooxml.POIXMLException;

public final class DispatchAdapter2 implements ActivityResultCallback {
    public final int variant;

    public DispatchAdapter2(int i) {
        this.variant = i;
    }

    /**
     * The four dimensions go unchanged and in the same order to the commons-math exception
     * constructor.
     */
    public static void throwMatrixDimensionMismatch(int i, int i2, int i3, int i4) {
        throw new MatrixDimensionMismatchException(i, i2, i3, i4);
    }

    /**
     * The leading "" makes the expression string concatenation, giving obj + obj2 + i: ("Index ",
     * ": ", 4) produces "Index : 4".
     */
    public static void throwIllegalArgumentWithIndex(int i, Object obj, Object obj2) {
        throw new IllegalArgumentException("" + obj + obj2 + i);
    }

    public static void throwNotStrictlyPositive(Number number) {
        throw new NotStrictlyPositiveException(number);
    }

    /**
     * The message is str followed by obj's text; a null obj appears as "null".
     */
    public static void throwStateError(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The message order is str, i, obj, then j, so throwIllegalArgumentIntLong(" of ", "at ", 3,
     * 9L) produces "at 3 of 9".
     */
    public static void throwIllegalArgumentIntLong(Object obj, String str, int i, long j) {
        String message = new StringBuilder(str).append(i).append(obj).append(j).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message order is str, i, obj, then obj2, which differs from the parameter order.
     */
    public static void throwIllegalStateIntValues(Object obj, String str, int i, Object obj2) {
        String message = new StringBuilder(str).append(i).append(obj).append(obj2).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Throws a checked exception that callers must catch or declare, as throwIOException also
     * does.
     */
    public static void throwProtocolException(String str) throws ProtocolException {
        throw new ProtocolException(str);
    }

    public static void throwIOException(String str, Object obj, Object obj2) throws IOException {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgumentThreeValues(String str, Object obj, Object obj2, Object obj3) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends obj to the caller's own builder before throwing, so that builder is left changed.
     */
    public static void throwRuntimeException(StringBuilder sb, Object obj) {
        sb.append(obj);
        String message = sb.toString();
        throw new RuntimeException(message);
    }

    /**
     * Also changes the caller's builder, appending both values before the text becomes the
     * message.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwPoiXmlCause(Throwable th) {
        throw new POIXMLException(th);
    }

    /**
     * Produces the same message and exception type as throwStateError.
     */
    public static void throwStateErrorFor(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwPoiXmlMessage(String str) {
        throw new POIXMLException(str);
    }

    /**
     * The message is str + obj + obj2, the same text throwIllegalStatePair builds.
     */
    public static void throwIllegalStateTwoValues(String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStatePair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Same message layout as throwIllegalStateTwoValues, but throws IllegalArgumentException.
     */
    public static void throwIllegalArgumentTwoValues(String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(message);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = ((ActivityResult) obj).getResultCode();
    }
}
