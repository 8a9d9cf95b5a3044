/*
 * Packs thirty two-argument operations behind one BiConsumer, with kind choosing the operation and
 * the untyped target supplying the object it acts on. Most kinds treat the first argument as an
 * Integer index and the second as an element, and replace that entry of an indexed element list on
 * the target. The rest pass the target and both arguments to a static helper or call a library
 * method directly. Every cast happens at accept time, so a wrong type for the kind fails with
 * ClassCastException only when the consumer is used.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.ConnectType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType;
import com.microsoft.schemas.office.visio.x2012.main.StyleSheetType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.awt.font.TextAttribute;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.apache.commons.collections4.map.PredicatedMap;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.stream.LangCollectors;
import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.model.textproperties.TextPropCollection;
import org.apache.poi.poifs.crypt.dsig.SignatureMarshalDefaultListener;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;
import org.apache.poi.sl.draw.DrawTextParagraph;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.OCSPRefType;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.w3.x2000.x09.xmldsig.ObjectType;
import org.w3.x2000.x09.xmldsig.ReferenceType;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3c.dom.Element;

public final class XmlListSetterBiConsumer implements BiConsumer {
    /**
     * Must match the target's type: 0 to 28 each pair with one branch below, while 29 and any
     * value outside that range run the last branch, which casts the target to List.
     */
    public final int kind;
    /**
     * Held as Object so that one class serves every kind; the same target is reused on every call.
     */
    public final Object target;

    public XmlListSetterBiConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            // Index-setter pattern: the Integer is unboxed, so a null index throws
            // NullPointerException, and the element at that index is replaced rather than a new
            // one appended.
            case 0:
                ((ClaimedRolesListTypeImpl) obj3).setClaimedRoleArray(((Integer) obj).intValue(), (AnyType) obj2);
                return;
            case 1:
                ((CommitmentTypeQualifiersListTypeImpl) obj3).setCommitmentTypeQualifierArray(((Integer) obj).intValue(), (AnyType) obj2);
                return;
            case 2:
                ((ConnectsTypeImpl) obj3).setConnectArray(((Integer) obj).intValue(), (ConnectType) obj2);
                return;
            case 3:
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) obj3).setEntryArray(((Integer) obj).intValue(), (DownloadedSchemaEntry) obj2);
                return;
            case 4:
                // Here the first argument is a text attribute key, not an index, and the ArrayList
                // target is passed to helper a together with the value.
                DrawTextParagraph.a((ArrayList) obj3, (AttributedCharacterIterator.Attribute) obj, obj2);
                return;
            case 5:
                ((ExtensionconfigImpl) obj3).setInterfaceArray(((Integer) obj).intValue(), (Extensionconfig.Interface) obj2);
                return;
            case 6:
                // Kinds 6 and 7 pass both arguments uncast, so values of any type reach the
                // helper.
                Failable.o((FailableBiConsumer) obj3, obj, obj2);
                return;
            case 7:
                Functions.j((Functions.FailableBiConsumer) obj3, obj, obj2);
                return;
            // Applies the attribute over the whole string; AttributedString rejects this with
            // IllegalArgumentException when the string is empty.
            case 8:
                ((AttributedString) obj3).addAttribute((TextAttribute) obj, obj2);
                return;
            case 9:
                ((KeybaseImpl) obj3).setFieldArray(((Integer) obj).intValue(), (FieldDocument.Field) obj2);
                return;
            case 10:
                // The target is a Function and the first argument a StringJoiner, and the element
                // is passed on unchanged.
                LangCollectors.a((Function) obj3, (StringJoiner) obj, obj2);
                return;
            case 11:
                ((MastersTypeImpl) obj3).setMasterArray(((Integer) obj).intValue(), (MasterType) obj2);
                return;
            // With arguments 2 and a ref, this overwrites the third OCSP ref entry, counting from
            // 0.
            case 12:
                ((OCSPRefsTypeImpl) obj3).setOCSPRefArray(((Integer) obj).intValue(), (OCSPRefType) obj2);
                return;
            case 13:
                ((OCSPValuesTypeImpl) obj3).setEncapsulatedOCSPValueArray(((Integer) obj).intValue(), (EncapsulatedPKIDataType) obj2);
                return;
            case 14:
                ((PagesTypeImpl) obj3).setPageArray(((Integer) obj).intValue(), (PageType) obj2);
                return;
            // PredicatedMap checks the key and value against its predicates and throws
            // IllegalArgumentException if either is rejected; nothing is put into the map here.
            case 15:
                ((PredicatedMap) obj3).validate(obj, obj2);
                return;
            case 16:
                ((ShapesTypeImpl) obj3).setShapeArray(((Integer) obj).intValue(), (ShapeSheetType) obj2);
                return;
            case 17:
                ((SigPolicyQualifiersListTypeImpl) obj3).setSigPolicyQualifierArray(((Integer) obj).intValue(), (AnyType) obj2);
                return;
            case 18:
                // The target is a DOM Element and both arguments must be Strings, as in kind 22,
                // kind 27 and the default branch.
                SignatureMarshalDefaultListener.c((Element) obj3, (String) obj, (String) obj2);
                return;
            case 19:
                ((SignatureTypeImpl) obj3).setObjectArray(((Integer) obj).intValue(), (ObjectType) obj2);
                return;
            case 20:
                ((SignedInfoTypeImpl) obj3).setReferenceArray(((Integer) obj).intValue(), (ReferenceType) obj2);
                return;
            case 21:
                ((StyleSheetsTypeImpl) obj3).setStyleSheetArray(((Integer) obj).intValue(), (StyleSheetType) obj2);
                return;
            case 22:
                TarArchiveOutputStream.b((StringWriter) obj3, (String) obj, (String) obj2);
                return;
            case 23:
                ((TestCaseImpl.FilesImpl) obj3).setFileArray(((Integer) obj).intValue(), (FileDesc) obj2);
                return;
            case 24:
                ((TestsDocumentImpl.TestsImpl) obj3).setTestArray(((Integer) obj).intValue(), (TestCase) obj2);
                return;
            case 25:
                // Kinds 25 and 26 share a String key with a TextProp value; 25 takes the
                // collection itself and 26 a LinkedHashMap target.
                TextPropCollection.b((TextPropCollection) obj3, (String) obj, (TextProp) obj2);
                return;
            case 26:
                TextPropCollection.c((LinkedHashMap) obj3, (String) obj, (TextProp) obj2);
                return;
            // Sets a request header, replacing any earlier value under the same key; URLConnection
            // throws IllegalStateException if the connection is already open.
            case 27:
                ((HttpURLConnection) obj3).setRequestProperty((String) obj, (String) obj2);
                return;
            case 28:
                ((UnionDocumentImpl.UnionImpl) obj3).setSimpleTypeArray(((Integer) obj).intValue(), (LocalSimpleType) obj2);
                return;
            default:
                // Reached by kind 29 and by every unlisted value, so a stray kind ends in a List
                // cast rather than an error for the kind itself.
                XAdESSignatureFacet.a((List) obj3, (String) obj, (String) obj2);
                return;
        }
    }
}
