/*
 * Adapts one of thirty single-argument conversions to a Function, picked by the int mode set at
 * construction. Each case casts the argument to the type its conversion needs and returns the
 * result, so the caller must pass a value matching the mode or get a ClassCastException. The cases
 * cover file and path conversions, string forms, copies of document records and static helpers
 * from several libraries.
 */
package unnamed;

import com.itextpdf.kernel.validation.Pdf20Checker;

import java.io.File;
import java.nio.file.Path;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.harmony.unpack200.SegmentConstantPoolArrayCache;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.lang3.RuntimeEnvironment;
import org.apache.commons.lang3.text.StrBuilder;
import org.apache.logging.log4j.spi.Provider;
import org.apache.poi.hssf.util.CellRangeAddress8Bit;
import org.apache.poi.hwpf.model.CHPX;
import org.apache.poi.hwpf.model.PAPX;
import org.apache.poi.hwpf.model.SEPX;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.apache.poi.poifs.crypt.dsig.facets.SignatureFacet;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Comment;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.xslf.util.PPTX2PNG;

public final class MultiValueConverter implements Function {
    public final int mode;

    public MultiValueConverter(int n) {
        this.mode = n;
    }

    @Override
    public final Object apply(Object object) {
        // Modes 0 to 28 each have their own case; any other value, negative ones included, takes
        // the default branch.
        switch (this.mode) {
            case 0:
                return PPTX2PNG.e((String[]) object);
            case 1:
                return PPTX2PNG.a((String[]) object);
            case 2:
                return PackagePropertiesPart.a((Date) object);
            case 3:
                return Stream.of((String[]) object);
            case 4:
                // Modes 4 and 5 convert a File to a Path and a Path to its string form; a null
                // argument throws NullPointerException.
                return ((File) object).toPath();
            case 5:
                return ((Path) object).toString();
            case 6:
                return PathUtils.a((Path) object);
            case 7:
                return Pdf20Checker.a((String) object);
            case 8:
                return ((Rule.Phoneme) object).getPhonemeText();
            case 9:
                // Modes 9 and 10 read from the same provider type, giving either its priority or
                // its string form.
                return ((Provider) object).getPriority();
            case 10:
                return ((Provider) object).toString();
            case 11:
                // Modes 11 to 13 and 20 each return the result of the argument's copy method
                // instead of the argument itself.
                return ((SEPX) object).copy();
            case 12:
                return ((PAPX) object).copy();
            case 13:
                return ((CHPX) object).copy();
            case 14:
                // Mode 14 accepts any object including null, for which Objects.toString yields the
                // text null; mode 15 does the same but first requires a Path.
                return Objects.toString(object);
            case 15:
                return Objects.toString((Path) object);
            case 16:
                return Rule.d((String) object);
            case 17:
                return RuntimeEnvironment.b((String) object);
            case 18:
                return RuntimeEnvironment.c((String[]) object);
            case 19:
                return SegmentConstantPoolArrayCache.CachedArray.a((String) object);
            case 20:
                return ((CellRangeAddress8Bit) object).copy();
            case 21:
                return SevenZFile.e((Integer) object);
            case 22:
                // The value is cast to Certificate and then through X509Certificate.class.cast,
                // which throws ClassCastException for a certificate of another kind.
                return (X509Certificate) X509Certificate.class.cast((Certificate) object);
            case 23:
                // Mode 23 calls the supplier's get and casts the result, so the supplier must
                // produce a SignatureFacet.
                return (SignatureFacet) ((Supplier) object).get();
            case 24:
                return SlideShowExtractor.u((TextRun) object);
            case 25:
                return SlideShowExtractor.o((TextRun) object);
            case 26:
                return SlideShowExtractor.b((Comment) object);
            case 27:
                // Unlike mode 14, mode 27 calls toString directly and throws on a null argument.
                return object.toString();
            case 28:
                return StrBuilder.c((Integer) object);
            default:
                return StrBuilder.b((Integer) object);
        }
    }
}
