package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.io.exceptions.IOException;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.poi.hslf.exceptions.HSLFException;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.EndSubRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.FtCfSubRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;
import org.apache.poi.ss.formula.functions.Sumx2my2;
import org.apache.poi.ss.formula.functions.Sumx2py2;
import org.apache.poi.ss.formula.functions.Sumxmy2;
import org.apache.poi.ss.formula.functions.XYNumericFunction;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.TextBodyPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.xerces.util.URI;
import org.apache.xmlbeans.XmlObject;

/**
 * One class serves many single-method interfaces. Only accumulate, the sub-record apply and
 * onApplyWindowInsets read type; every other method behaves the same for any type. Each type range
 * only makes sense for the interface it is used through.
 */
public final class DispatchAdapter implements SubRecord.SubRecordTypes.RecordConstructor, XYNumericFunction.Accumulator, XSLFShape.ReparseFactory, TextInputLayout.LengthCounter, OnApplyWindowInsetsListener, IOFunction, TimeStampSimpleHttpClient.MethodHandler, UnifiedDialog.OnButtonClickListener, AbstractByteArrayOutputStream.InputStreamConstructor {
    public final int type;

    public DispatchAdapter(int i) {
        this.type = i;
    }

    /**
     * The throw helpers below never return normally. Callers can treat each call as the end of the
     * path.
     */
    public static void throwTypeBindingsError(int i, Object obj, Object obj2) {
        // The parts are joined in the order obj, obj2, i with no separators, so callers must put
        // spacing into their arguments.
        String message = "Cannot create TypeBindings for class " + obj + obj2 + i;
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentError(Object obj, int i, Object obj2, Object obj3, int i2) {
        // The message is obj, obj2, i, obj3, i2 joined with no separators.
        throw new IllegalArgumentException(new StringBuilder().append(obj).append(obj2).append(i).append(obj3).append(i2).toString());
    }

    public static void throwSecurityError(Object obj, String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * This IOException comes from iText, not java.io. There is no throws clause, so it is
     * unchecked, and a catch of java.io.IOException will not see it.
     */
    public static void throwIoError(String str) {
        throw new IOException(str);
    }

    public static void throwHslfError(String str, int i) {
        throw new HSLFException(new StringBuilder(str).append(i).toString());
    }

    public static void throwPrefixedArgumentError(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString());
    }

    /**
     * The caller's StringBuilder is appended to before the throw, so it is left modified.
     */
    public static void throwStateError(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwArithmetic(String str) {
        throw new ArithmeticException(str);
    }

    public static void throwMalformedUri(String str) throws URI.MalformedURIException {
        throw new URI.MalformedURIException(str);
    }

    @Override
    public final double accumulate(double d, double d2) {
        // Types 9 and 10 pick their own sums. Every other type, including ones meant for the other
        // interfaces, falls back to Sumxmy2.
        switch (this.type) {
            case 9:
                return Sumx2my2.a(d, d2);
            case 10:
                return Sumx2py2.a(d, d2);
            default:
                return Sumxmy2.a(d, d2);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores type. Any argument other than a ThresholdingOutputStream fails the cast with
        // ClassCastException.
        return ThresholdingOutputStream.b((ThresholdingOutputStream) obj);
    }

    // Creates the sub record selected by type
    @Override
    public final SubRecord apply(LittleEndianInput littleEndianInput, int i, int i2) {
        // Types 0 to 6 map to fixed record classes. Any other value, negative or large, builds an
        // LbsDataSubRecord.
        switch (this.type) {
            case 0:
                return new EndSubRecord(littleEndianInput, i, i2);
            case 1:
                return new GroupMarkerSubRecord(littleEndianInput, i, i2);
            case 2:
                return new FtCfSubRecord(littleEndianInput, i, i2);
            case 3:
                return new FtPioGrbitSubRecord(littleEndianInput, i, i2);
            case 4:
                return new EmbeddedObjectRefSubRecord(littleEndianInput, i, i2);
            case 5:
                return new FtCblsSubRecord(littleEndianInput, i, i2);
            case 6:
                return new NoteStructureSubRecord(littleEndianInput, i, i2);
            default:
                return new LbsDataSubRecord(littleEndianInput, i, i2);
        }
    }

    @Override
    public final InputStream construct(byte[] bArr, int i, int i2) {
        // The arguments are passed on reordered, with offset and length first and the array last.
        return UnsynchronizedByteArrayOutputStream.b(i, i2, bArr);
    }

    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.c(editable);
    }

    @Override
    public final void handle(HttpURLConnection httpURLConnection) {
        TimeStampSimpleHttpClient.c(httpURLConnection);
    }

    @Override
    public final void onClick(UnifiedDialog unifiedDialog) {
        // Dismisses the dialog whatever type was set.
        unifiedDialog.dismiss();
    }

    // Applies the system bar insets as padding or margins, depending on type
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Each case returns the insets unchanged rather than consumed, so they are still passed on
        // after this view. The margin cases cast the layout params and throw ClassCastException if
        // the parent's params carry no margins.
        switch (this.type) {
            case 15:
                // Reading the field makes sure the activity class is initialized
                int i = TextPreviewActivity.classInit;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Top padding is forced to 0 and any earlier padding is replaced. Only left, right
                // and bottom follow the bars.
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsetsCompat;
            case 16:
                int i2 = TextPreviewActivity.classInit;
                Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The bottom margin is left as it was. Only left, top and right follow the bars.
                marginLayoutParams.leftMargin = insets2.left;
                marginLayoutParams.topMargin = insets2.top;
                marginLayoutParams.rightMargin = insets2.right;
                view.setLayoutParams(marginLayoutParams);
                return windowInsetsCompat;
            // Every type other than 15 and 16 lands here and only sets the top margin.
            default:
                Insets insets3 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams2.topMargin = insets3.top;
                view.setLayoutParams(marginLayoutParams2);
                return windowInsetsCompat;
        }
    }

    @Override
    public final XmlObject parse(XMLStreamReader xMLStreamReader) {
        return TextBodyPropertyFetcher.a(xMLStreamReader);
    }
}
