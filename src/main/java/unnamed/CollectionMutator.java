/*
 * Consumer that applies one change to a target object captured at construction, with the type code
 * choosing both the cast applied to the target and what is done with the incoming value. Eight
 * codes remove an indexed child from an XML bean: signature policy qualifiers, signature objects,
 * references, style sheets, test files, tests, XPath transforms and union simple types. The others
 * append to a StrBuilder, add a CRL byte array to revocation data, or remove a shape from a group.
 * The rest hand the value to static helpers on SlideShowExtractor, XMLSlideShow, XSLFSheet or
 * ZipFile.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.zaxxer.sparsebits.SparseBitSet;

import java.util.BitSet;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.lang3.text.StrBuilder;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFGroupShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class CollectionMutator implements Consumer {
    public final int type;
    /**
     * Held as Object because its real class depends on type; a target that does not match the
     * code's cast throws ClassCastException on the first accept.
     */
    public final Object target;

    @Override
    public final void accept(Object value) {
        // Index-based removals unbox the value from Integer, so a null value throws
        // NullPointerException before the bean is touched.
        switch (this.type) {
            case 0: {
                ((SigPolicyQualifiersListTypeImpl)this.target).removeSigPolicyQualifier((Integer)value);
                return;
            }
            case 1: {
                ((SignatureTypeImpl)this.target).removeObject((Integer)value);
                return;
            }
            case 2: {
                ((SignedInfoTypeImpl)this.target).removeReference((Integer)value);
                return;
            }
            case 3: {
                // Codes 3 and 4 both pass a String to a static SlideShowExtractor helper, one with
                // a java.util.BitSet target and the other with a SparseBitSet.
                SlideShowExtractor.h((BitSet)this.target, (String)value);
                return;
            }
            case 4: {
                SlideShowExtractor.D((SparseBitSet)this.target, (String)value);
                return;
            }
            case 5: {
                ((StrBuilder)this.target).append(value);
                return;
            }
            case 6: {
                ((StyleSheetsTypeImpl)this.target).removeStyleSheet((Integer)value);
                return;
            }
            case 7: {
                ((RevocationData)this.target).addCRL((byte[])value);
                return;
            }
            case 8: {
                ((TestCaseImpl.FilesImpl)this.target).removeFile((Integer)value);
                return;
            }
            case 9: {
                ((TestsDocumentImpl.TestsImpl)this.target).removeTest((Integer)value);
                return;
            }
            case 10: {
                ((TransformTypeImpl)this.target).removeXPath((Integer)value);
                return;
            }
            case 11: {
                ((UnionDocumentImpl.UnionImpl)this.target).removeSimpleType((Integer)value);
                return;
            }
            case 12: {
                XMLSlideShow.h((XMLSlideShow)this.target, (PackagePart)value);
                return;
            }
            case 13: {
                ((XSLFGroupShape)this.target).removeShape((XSLFShape)value);
                return;
            }
            case 14: {
                XSLFSheet.g((XSLFSheet)this.target, (POIXMLDocumentPart)value);
                return;
            }
        }
        // Fallback for every code outside 0 to 14: the target must be a ZipFile and the value a
        // ZipArchiveEntry.
        ZipFile.b((ZipFile)this.target, (ZipArchiveEntry)value);
    }

    public CollectionMutator(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
