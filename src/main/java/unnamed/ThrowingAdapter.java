/*
 * One class serves five functional interfaces. The only method whose behaviour depends on kind is
 * get, where 28 chooses between two ChaCha20Poly1305KeyManager helpers. The static helpers build
 * an exception message from their arguments and throw, so a caller raises an error in one call;
 * none of them returns normally. Each helper concatenates its parts in a fixed order that often
 * differs from the parameter order, with no separators.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.TapToFocusInfo;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.internal.TinkBugException;
import com.itextpdf.io.exceptions.FontCompressionException;
import com.itextpdf.io.exceptions.IOException;
import com.itextpdf.kernel.exceptions.PdfException;
import com.pelvalix.translate.google.BasicApp;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.LongBiPredicate;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.math3.exception.MathArithmeticException;
import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.util.RecordFormatException;

// Shared adapter for several small interfaces, plus static helpers that always throw.
public final class ThrowingAdapter implements AcknowledgePurchaseResponseListener, LongBiPredicate,
        AbstractByteArrayOutputStream.InputStreamConstructor, Function, TinkBugException.ThrowingSupplier {
    /**
     * Only get reads this value; the other methods behave the same for any kind.
     */
    public final int kind;

    public ThrowingAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            default:
                // The input must be a TapToFocusInfo, or a ClassCastException is thrown.
                return ((TapToFocusInfo) input).getFocusState();
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp app = BasicApp.instance;
    }

    @Override
    public InputStream construct(byte[] buffer, int offset, int length) {
        switch (kind) {
            default:
                // The stream reads directly from buffer, so later changes to the array show
                // through; reading stops at min(offset + length, buffer.length).
                return new ByteArrayInputStream(buffer, offset, length);
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 28:
                return ChaCha20Poly1305KeyManager.c();
            default:
                return ChaCha20Poly1305KeyManager.b();
        }
    }

    @Override
    public boolean test(long item, long other) {
        switch (kind) {
            default:
                return BloomFilter.o(item, other);
        }
    }

    public static void throwEof() throws EOFException {
        throw new EOFException();
    }

    public static void throwRewriteWithIndex(int index, Object value, Object source) {
        // The order is value, source, then index; for example value "a", source "b" and index 3
        // give "Trying to rewrite ab3 but this won't fit in the rewrite array".
        throw new Error("Trying to rewrite " + value + source + index + " but this won't fit in the rewrite array");
    }

    public static void throwRecordFormat(int index, Object value, String prefix) {
        // The message is prefix, then index, then value.
        String message = new StringBuilder(prefix).append(index).append(value).toString();
        throw new RecordFormatException(message);
    }

    public static void throwIllegalArgumentWithChar(int code, String prefix, Object value, Object source, Object current) {
        // The order is prefix, value, source, current, then code cast to a char; for example, code
        // 65 appends 'A'.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(source).append(current).append((char) code).toString());
    }

    public static void throwSizeOverflow(long size) {
        // For example, size 3000000000 gives "size > Int.MAX_VALUE: 3000000000".
        String message = "size > Int.MAX_VALUE: " + size;
        throw new IllegalStateException(message.toString());
    }

    public static void throwIndexRangeError(long size, long fromIndex, long toIndex) {
        // For example, size 10 with indices 2 and 12 gives "size=10 fromIndex=2 toIndex=12".
        String message = "size=" + size + " fromIndex=" + fromIndex + " toIndex=" + toIndex;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwNewlineNotFound(long limit, Object content) throws EOFException {
        // The escaped backslash makes the message start with the two characters \n, not a line
        // break, and it ends with a single ellipsis character after content.
        String message = "\\n not found: limit=" + limit + " content=" + content + "\u2026";
        throw new EOFException(message);
    }

    public static void throwTooSmall(Number current, Number source, int type) {
        // The boolean passed as commons-math's boundary flag is true for any nonzero type, such as
        // 1 or -1, and false only for 0.
        throw new NumberIsTooSmallException(current, source, type != 0);
    }

    public static void throwOutOfRange(Number current, Number width, Number blockSize) {
        // The arguments go in order as commons-math's value, lower bound and upper bound.
        throw new OutOfRangeException(current, width, blockSize);
    }

    public static void throwAssertion(Object message) {
        throw new AssertionError(message);
    }

    public static void throwRewrite(Object value, Object source) {
        throw new Error("Trying to rewrite " + value + source);
    }

    public static void throwPeerUnverified(Object query, String index) throws SSLPeerUnverifiedException {
        // The message is index followed by query.
        throw new SSLPeerUnverifiedException(new StringBuilder(index).append(query).toString());
    }

    public static void throwIllegalArgumentIntPair(Object paragraphBounds, String message, int sdt, int index) {
        // The order is message, sdt, paragraphBounds, then index.
        String text = new StringBuilder(message).append(sdt).append(paragraphBounds).append(index).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentMixed(Object source, String message, int content, Object appendix) {
        // The order is message, content, source, then appendix.
        String text = new StringBuilder(message).append(content).append(source).append(appendix).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwFontCompression(String message) {
        throw new FontCompressionException(message);
    }

    public static void throwIllegalArgumentFloat(String value, float listOfBmso, Object source) {
        // The order is value, the float, then source; for example "w=", 1.5f and "px" give
        // "w=1.5px".
        throw new IllegalArgumentException(new StringBuilder(value).append(listOfBmso).append(source).toString());
    }

    public static void throwIoError(String message, Throwable cause) {
        // This is iText's IOException, not java.io's; since the method has no throws clause, it is
        // unchecked.
        throw new IOException(message, cause);
    }

    public static void throwIllegalArgumentCause(Throwable sdt) {
        // With a non-null cause, the exception's message becomes the cause's toString.
        throw new IllegalArgumentException(sdt);
    }

    public static void throwArithmetic(Localizable body, Object[] source) {
        throw new MathArithmeticException(body, source);
    }

    public static void throwNumberFormat(Object source, String s) {
        // The message is s followed by source.
        String message = new StringBuilder(s).append(source).toString();
        throw new NumberFormatException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgument(Object message, String content) {
        // The message is content followed by message.
        String text = new StringBuilder(content).append(message).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwPdf(String message) {
        throw new PdfException(message);
    }

    public static void throwAssertionWithMessage(Object source, String message) {
        // The text is message followed by source.
        String content = new StringBuilder(message).append(source).toString();
        throw new AssertionError(content);
    }
}
