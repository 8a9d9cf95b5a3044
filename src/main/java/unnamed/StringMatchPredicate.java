/*
 * Tests a candidate against one fixed string, with the mode choosing what the candidate is and how
 * it is compared, so one Predicate type can filter streams of many kinds. Modes 0 to 7 and 10 to
 * 17 pass the string and the cast candidate to a static helper of the matching class. Modes 8 and
 * 9 and the default compare strings directly here. A candidate of the wrong type for its mode
 * throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.file.spi.FileSystemProvider;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.compress.compressors.gzip.ExtraField;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.file.spi.FileSystemProviders;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.lang3.LocaleUtils;
import org.apache.commons.lang3.RuntimeEnvironment;
import org.apache.commons.lang3.exception.DefaultExceptionContext;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.sl.draw.BitmapImageRenderer;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.config.PrePostExtensionImpl;

public final class StringMatchPredicate implements Predicate {
    public final String expected;
    public final int mode;

    public StringMatchPredicate(String str, int i) {
        this.mode = i;
        this.expected = str;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.expected;
        switch (this.mode) {
            case 0:
                return BindingConfigImpl.b(str, (InterfaceExtensionImpl) obj);
            case 1:
                return BindingConfigImpl.c(str, (PrePostExtensionImpl) obj);
            case 2:
                return BitmapImageRenderer.f(str, (PictureData.PictureType) obj);
            case 3:
                return DefaultExceptionContext.a(str, (Pair) obj);
            case 4:
                return DefaultExceptionContext.b(str, (Pair) obj);
            case 5:
                return DefaultExceptionContext.c(str, (Pair) obj);
            case 6:
                return ExtraField.a(str, (ExtraField.SubField) obj);
            case 7:
                return FileSystemProviders.a(str, (FileSystemProvider) obj);
            case 8:
                // Exact, case-sensitive match. A null candidate gives false, since
                // String.equals(null) is false, while a null expected string throws
                // NullPointerException.
                return str.equals((String) obj);
            case 9:
                // Mode 9 matches a map entry by its value, not its key, and an entry with a null
                // value tests false.
                return str.equals(((Map.Entry) obj).getValue());
            case 10:
                return IOCase.a(str, (IOCase) obj);
            case 11:
                return LocaleUtils.b(str, (Locale) obj);
            case 12:
                return LocaleUtils.c(str, (Locale) obj);
            case 13:
                return MethodUtils.e(str, (Method) obj);
            case 14:
                return MethodUtils.g(str, (Method) obj);
            case 15:
                return RuntimeEnvironment.a(str, (String) obj);
            case 16:
                return SignatureConfig.a(str, (X509Certificate) obj);
            case 17:
                return WildcardFilter.b(str, (String) obj);
            // Modes 18 and above and any negative mode compare ignoring case, so "Abc" matches
            // "aBC"; a null candidate gives false.
            default:
                return str.equalsIgnoreCase((String) obj);
        }
    }
}
