/*
 * Acts as a factory whose get returns an object of the type chosen by action. Actions 0 to 10
 * yield zip extra fields from Commons Compress, 12 a date format, and 13 to 28 POI records and EMF
 * data objects. Any other value, including a negative one, yields EmfPlusUnknownData. Every case
 * except 11, 15 and 16 constructs a new instance on each call, so no state is shared between
 * calls.
 */
package unnamed;

import com.pelvalix.translate.google.adapter.GlossaryAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.JarMarker;
import org.apache.commons.compress.archivers.zip.ResourceAlignmentExtraField;
import org.apache.commons.compress.archivers.zip.UnicodeCommentExtraField;
import org.apache.commons.compress.archivers.zip.UnicodePathExtraField;
import org.apache.commons.compress.archivers.zip.X0014_X509Certificates;
import org.apache.commons.compress.archivers.zip.X0015_CertificateIdForFile;
import org.apache.commons.compress.archivers.zip.X0016_CertificateIdForCentralDirectory;
import org.apache.commons.compress.archivers.zip.X0017_StrongEncryptionHeader;
import org.apache.commons.compress.archivers.zip.X0019_EncryptionRecipientCertificateList;
import org.apache.commons.compress.archivers.zip.X5455_ExtendedTimestamp;
import org.apache.commons.compress.archivers.zip.X7875_NewUnix;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusObject;
import org.apache.poi.hslf.record.EscherPlaceholder;
import org.apache.poi.hslf.record.HSLFEscherClientDataRecord;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;

public final class ExtraFieldSupplier implements Supplier {
    public final int action;

    public ExtraFieldSupplier(int action) {
        this.action = action;
    }

    @Override
    public final Object get() {
        switch (this.action) {
            case 0:
                // Cases 0 to 4 build the certificate and strong encryption extra fields, each
                // created empty through its no-argument constructor.
                return new X0014_X509Certificates();
            case 1:
                return new X0015_CertificateIdForFile();
            case 2:
                return new X0016_CertificateIdForCentralDirectory();
            case 3:
                return new X0017_StrongEncryptionHeader();
            case 4:
                return new X0019_EncryptionRecipientCertificateList();
            case 5:
                // Cases 5 to 10 cover the alignment, extended timestamp, new Unix, jar marker,
                // Unicode path and Unicode comment fields. Each call yields a separate instance.
                return new ResourceAlignmentExtraField();
            case 6:
                return new X5455_ExtendedTimestamp();
            case 7:
                return new X7875_NewUnix();
            case 8:
                return new JarMarker();
            case 9:
                return new UnicodePathExtraField();
            case 10:
                return new UnicodeCommentExtraField();
            case 11:
                // Delegates to a static method on ExtractorFactory and returns its result
                // unchanged.
                return ExtractorFactory.c();
            case 12:
                ThreadLocal dateFormat = GlossaryAdapter.dateFormat;
                // A new SimpleDateFormat is built on every call, so callers never share one
                // instance; SimpleDateFormat is not thread-safe. The pattern gives a two-digit
                // month and day followed by 24-hour hours and minutes, in the default locale.
                return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            case 13:
                return new EscherPlaceholder();
            case 14:
                return new HSLFEscherClientDataRecord();
            case 15:
                // Cases 15 and 16 also delegate to static methods, on HSSFCellStyle and
                // EmfCommentDataGeneric, instead of constructing an object directly.
                return HSSFCellStyle.b();
            case 16:
                return HemfComment.EmfCommentDataGeneric.a();
            case 17:
                // Cases 17 to 23 build empty EMF comment data of each kind: generic, EMF+, begin
                // group, end group, multiformats, WMF and Unicode.
                return new HemfComment.EmfCommentDataGeneric();
            case 18:
                return new HemfComment.EmfCommentDataPlus();
            case 19:
                return new HemfComment.EmfCommentDataBeginGroup();
            case 20:
                return new HemfComment.EmfCommentDataEndGroup();
            case 21:
                return new HemfComment.EmfCommentDataMultiformats();
            case 22:
                return new HemfComment.EmfCommentDataWMF();
            case 23:
                return new HemfComment.EmfCommentDataUnicode();
            case 24:
                // Cases 24 to 28 build empty EMF+ brush data: solid, hatch, texture, path gradient
                // and linear gradient.
                return new HemfPlusBrush.EmfPlusSolidBrushData();
            case 25:
                return new HemfPlusBrush.EmfPlusHatchBrushData();
            case 26:
                return new HemfPlusBrush.EmfPlusTextureBrushData();
            case 27:
                return new HemfPlusBrush.EmfPlusPathGradientBrushData();
            case 28:
                return new HemfPlusBrush.EmfPlusLinearGradientBrushData();
            default:
                // Any action outside 0 to 28 falls through to this case.
                return new HemfPlusObject.EmfPlusUnknownData();
        }
    }
}
