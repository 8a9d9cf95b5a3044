/*
 * Bundles several small callbacks behind one class, with an integer type picking the branch inside
 * each interface method. Apache POI uses the three init methods to create XWPF document parts:
 * empty, from a package part, or from a parent part plus a package part. A type value only has
 * meaning for the interface the instance is passed as: type 8 gives XWPFHeader through init() but
 * XWPFNumbering through init(PackagePart). Each static helper builds a message from its arguments
 * and always throws.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;

import java.io.IOException;
import java.util.zip.ZipException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.exceptions.InvalidOperationException;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFChart;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.poi.xwpf.usermodel.XWPFEndnotes;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFSettings;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.apache.poi.xwpf.usermodel.XWPFTheme;
import org.apache.xmlbeans.XmlException;

public final class XwpfPartFactory implements POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor, POIXMLRelation.ParentPartConstructor, RingBuffer.OnRemoveCallback, Function {

    /**
     * Branch selector shared by every interface method; each method has its own default for
     * unlisted values.
     */
    public final int type;

    public XwpfPartFactory(int i) {
        this.type = i;
    }

    public static void throwZipException(String str) throws ZipException {
        throw new ZipException(str);
    }

    /**
     * Message layout: str, obj, ", pkg id:", j, ", caused by:", obj2, with th kept as the cause.
     */
    public static void throwGeckoException(String str, Object obj, long j, Object obj2, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(", pkg id:");
        sb.append(j);
        sb.append(", caused by:");
        sb.append(obj2);
        throw new com.bykv.vk.openvk.preload.geckox.b.b_2(sb.toString(), th);
    }

    /**
     * The three objects are appended directly after str with no separators: for example, "bad ",
     * 3, "/", 4 gives "bad 3/4".
     */
    public static void throwIOException(String str, Object obj, Object obj2, Object obj3) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IOException(sb.toString());
    }

    /**
     * Builds the same message as throwIOException, with th kept as the cause.
     */
    public static void throwIOExceptionWithCause(String str, Object obj, Object obj2, Object obj3, Throwable th) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IOException(sb.toString(), th);
    }

    /**
     * A closing quote is appended after obj: for example, "Part '" and "x" give "Part 'x'".
     */
    public static void throwInvalidOperation(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append("'");
        throw new InvalidOperationException(sb.toString(), th);
    }

    /**
     * Appends the three objects after str and throws an AssertionError, which callers need not
     * declare.
     */
    public static void throwAssertionError(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new AssertionError(sb.toString());
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Casts the entry and passes it to a static method of a3: w for type 28, u for any other
        // type.
        com.applovin.impl.j5 entry = (com.applovin.impl.j5) obj;
        switch (this.type) {
            case 28:
                return com.applovin.impl.a3.w(entry);
            default:
                return com.applovin.impl.a3.u(entry);
        }
    }

    @Override // androidx.camera.core.internal.utils.RingBuffer.OnRemoveCallback
    public void onRemove(Object obj) {
        // Each ImageProxy removed from the ring buffer goes to ZslControlImpl.e; type plays no
        // part here.
        ZslControlImpl.e((ImageProxy) obj);
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.NoArgConstructor
    public POIXMLDocumentPart init() {
        switch (this.type) {
            case 0:
                return new XWPFEndnotes();
            case 2:
                return new XWPFPictureData();
            case 4:
                return new XWPFSettings();
            case 6:
                return new XWPFStyles();
            case 8:
                return new XWPFHeader();
            case 10:
                return new XWPFTheme();
            case 11:
                return new XWPFFooter();
            case 14:
                return new XWPFChart();
            case 16:
                return new XWPFComments();
            default:
                return new XWPFFootnotes();
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.ParentPartConstructor
    public POIXMLDocumentPart init(POIXMLDocumentPart pOIXMLDocumentPart, PackagePart packagePart) throws IOException {
        switch (this.type) {
            case 9:
                return new XWPFHeader(pOIXMLDocumentPart, packagePart);
            case 12:
                return new XWPFFooter(pOIXMLDocumentPart, packagePart);
            default:
                return new XWPFComments(pOIXMLDocumentPart, packagePart);
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        switch (this.type) {
            case 1:
                return new XWPFEndnotes(packagePart);
            case 3:
                return new XWPFPictureData(packagePart);
            case 5:
                return new XWPFSettings(packagePart);
            case 7:
                return new XWPFStyles(packagePart);
            case 13:
                return new XWPFTheme(packagePart);
            case 15:
                return new XWPFChart(packagePart);
            case 19:
                return new XWPFFootnotes(packagePart);
            default:
                return new XWPFNumbering(packagePart);
        }
    }
}
