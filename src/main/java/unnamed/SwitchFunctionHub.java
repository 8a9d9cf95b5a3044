/*
 * One class implements five unrelated callback interfaces: slide shape reparsing, window-insets
 * handling, PDF function creation, task continuation and a throwing supplier. Only get and
 * onApplyWindowInsets read the selector, while create, parse and then always delegate to one fixed
 * method. Static helpers build a message from their arguments and throw. None of them returns
 * normally, so a caller can treat a call to one as the end of its path.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;
import com.google.crypto.tink.hybrid.PredefinedHybridParameters;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.PredefinedMacParameters;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.itextpdf.kernel.exceptions.PdfException;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.function.IPdfFunction;
import com.itextpdf.kernel.pdf.function.IPdfFunctionFactory;
import com.itextpdf.kernel.pdf.function.PdfType3Function;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public final class SwitchFunctionHub implements XSLFShape.ReparseFactory, OnApplyWindowInsetsListener, IPdfFunctionFactory, SuccessContinuation, TinkBugException.ThrowingSupplier {
    /**
     * Read by get, with cases 15 to 28, and by onApplyWindowInsets, with cases 5, 6 and 8; a value
     * outside a switch's listed cases still takes that switch's default branch.
     */
    public final int selector;
    public SwitchFunctionHub(final int selector) {
        this.selector = selector;
    }

    /**
     * Calls toString on the argument, so a null argument ends in NullPointerException;
     * throwIllegalArgumentValueOf below accepts null.
     */
    public static void throwIllegalArgument(final Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    /**
     * The message is the prefix followed by the object's string form; StringBuilder.append writes
     * null as "null", so prefix "Bad: " and null give "Bad: null".
     */
    public static void throwInvalidFormat(final Object o, final String prefix) throws InvalidFormatException {
        throw new InvalidFormatException(new StringBuilder(prefix).append(o).toString());
    }

    /**
     * JsonParseException is checked, so it is built and thrown inside a try and rethrown through
     * sneakyThrow, which lets the method omit a throws clause; callers still receive the
     * JsonParseException itself, not a wrapper.
     */
    public static void throwJsonParseException(final String prefix, final Object first, final Object second, final JsonParser parser) {
        try {
            final String message = new StringBuilder(prefix).append(first).append(second).toString();
            throw new JsonParseException(parser, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins prefix and three values with no separators, so "x=", 1, ",", 2 gives "x=1,2"; callers
     * must pass any separators as arguments.
     */
    public static void throwIllegalArgumentOfThree(final String prefix, final Object first, final Object second, final Object third) {
        final String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Same as the three-value form with a fourth part appended after the third.
     */
    public static void throwIllegalArgumentOfFour(final String prefix, final Object first, final Object second, final Object third, final Object fourth) {
        final String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * PdfException is unchecked here, since the method declares no throws clause; the cause is
     * kept so the original stack trace survives.
     */
    public static void throwPdfException(final String message, final Throwable cause) {
        throw new PdfException(message, cause);
    }

    /**
     * String.valueOf maps null to "null", so this never fails on a null argument.
     */
    public static void throwIllegalArgumentValueOf(final Object o) {
        throw new IllegalArgumentException(String.valueOf(o));
    }

    /**
     * Declares the checked IOException, so callers must handle or propagate it; the message is the
     * prefix followed by the object.
     */
    public static void throwIOException(final Object o, final String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(o).toString());
    }

    /**
     * Passes the object to PdfType3Function.a whatever the selector.
     */
    @Override
    public IPdfFunction create(final PdfObject pdfObject) {
        return PdfType3Function.a(pdfObject);
    }

    @Override
    public Object get() {
        // Selectors 15 to 28 each map to a fixed predefined parameter set from the AEAD,
        // deterministic AEAD, hybrid or MAC families; any other value, including those below 15,
        // returns PredefinedMacParameters.d().
        switch (this.selector) {
            case 15: {
                return PredefinedAeadParameters.e();
            }
            case 16: {
                return PredefinedAeadParameters.i();
            }
            case 17: {
                return PredefinedAeadParameters.g();
            }
            case 18: {
                return PredefinedAeadParameters.b();
            }
            case 19: {
                return PredefinedAeadParameters.h();
            }
            case 20: {
                return PredefinedAeadParameters.a();
            }
            case 21: {
                return PredefinedAeadParameters.c();
            }
            case 22: {
                return PredefinedAeadParameters.f();
            }
            case 23: {
                return PredefinedAeadParameters.d();
            }
            case 24: {
                return PredefinedDeterministicAeadParameters.a();
            }
            case 25: {
                return PredefinedHybridParameters.b();
            }
            case 26: {
                return PredefinedHybridParameters.c();
            }
            case 27: {
                return PredefinedHybridParameters.a();
            }
            case 28: {
                return PredefinedMacParameters.c();
            }
            default: {
                return PredefinedMacParameters.d();
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Two patterns: cases 5 and 8 pad the view by the system bar insets on left, right and
        // bottom, while case 6 and the default set left, top and right margins instead. The insets
        // are returned as received, so they are not consumed and still reach other listeners.
        switch (this.selector) {
            case 5: {
                final int tabIndex = PdfImagePreviewActivity.defaultTabIndex;
                final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Top padding is forced to 0: bar insets of left 0, top 63, right 0, bottom 126
                // give padding (0, 0, 0, 126).
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 6: {
                final int tabIndex2 = PdfImagePreviewActivity.defaultTabIndex;
                final Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Requires the view's layout params to be MarginLayoutParams, otherwise the cast
                // throws; the bottom margin is left as it was, and setLayoutParams is called again
                // so the changed margins take effect in the next layout.
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                layoutParams.leftMargin = insets2.left;
                layoutParams.topMargin = insets2.top;
                layoutParams.rightMargin = insets2.right;
                view.setLayoutParams(layoutParams);
                return windowInsetsCompat;
            }
            case 8: {
                final int tabIndex3 = PdfTextPreviewActivity.initialTab;
                final Insets insets3 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets3.left, 0, insets3.right, insets3.bottom);
                return windowInsetsCompat;
            }
            default: {
                final int tabIndex4 = PdfTextPreviewActivity.initialTab;
                final Insets insets4 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                final ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                layoutParams2.leftMargin = insets4.left;
                layoutParams2.topMargin = insets4.top;
                layoutParams2.rightMargin = insets4.right;
                view.setLayoutParams(layoutParams2);
                return windowInsetsCompat;
            }
        }
    }

    /**
     * Ignores the selector and hands the reader to ParagraphPropertyFetcher.parse; any
     * XmlException propagates to the caller.
     */
    @Override
    public XmlObject parse(final XMLStreamReader xmlStreamReader) throws XmlException {
        return ParagraphPropertyFetcher.parse(xmlStreamReader);
    }

    /**
     * Ignores the selector; the continuation's input must be an AppCheckTokenResponse or the cast
     * throws.
     */
    @Override
    public Task then(final Object o) {
        return PlayIntegrityAppCheckProvider.b((AppCheckTokenResponse)o);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked throwable escapes unwrapped; the RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
