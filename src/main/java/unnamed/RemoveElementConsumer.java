/*
 * Sends one element to a target object, with the kind code given at construction choosing both the
 * target's type and the operation. Most kinds treat the element as a boxed Integer index and
 * remove the child at that index from an XML bean list. Other kinds add the element to a CharSet
 * or Collection, set it as a property value, apply a Function, print it, or pass target and
 * element to a static helper of the target's class. The kind must match the target's real type, or
 * the cast in that branch throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.EnumSet;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.harmony.pack200.CPSignature;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.lang3.CharSet;
import org.apache.commons.lang3.EnumUtils;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class RemoveElementConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * The target is kept as a plain Object and only cast inside accept, so a wrong pairing of
     * target and kind is only found when the first element arrives.
     */
    public RemoveElementConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object element) {
        int kind = this.kind;
        Object target = this.target;
        // Each branch casts both target and element by itself, so the element type a consumer
        // accepts depends on the kind. Index-based kinds need an Integer, and a null element fails
        // when it is unboxed.
        switch (kind) {
            // For example, with kind 0 and element 2, the third table cell (index 2) of the row is
            // removed.
            case 0:
                ((CTTableRowImpl) target).removeTc(((Integer) element).intValue());
                break;
            case 1:
                ((CTTableStyleImpl) target).removeTableStyleElement(((Integer) element).intValue());
                break;
            case 2:
                ((CTTableStyleListImpl) target).removeTblStyle(((Integer) element).intValue());
                break;
            case 3:
                ((CTTableStylesImpl) target).removeTableStyle(((Integer) element).intValue());
                break;
            case 4:
                ((CTTabsImpl) target).removeTab(((Integer) element).intValue());
                break;
            case 5:
                ((CTTblGridBaseImpl) target).removeGridCol(((Integer) element).intValue());
                break;
            case 6:
                ((CTTextBodyImpl) target).removeP(((Integer) element).intValue());
                break;
            case 7:
                ((CTTextTabStopListImpl) target).removeTab(((Integer) element).intValue());
                break;
            case 8:
                ((CTWorkbookImpl) target).removeFileRecoveryPr(((Integer) element).intValue());
                break;
            case 9:
                ((CellTypeImpl) target).removeRefBy(((Integer) element).intValue());
                break;
            case 10:
                ((CertIDListTypeImpl) target).removeCert(((Integer) element).intValue());
                break;
            // Kind 11 adds the element to the CharSet, so it needs a String, not an index.
            case 11:
                ((CharSet) target).add((String) element);
                break;
            // Kind 12 passes the element through uncast, so any object type is accepted here.
            case 12:
                ((CharacterPropertyFetcher) target).setValue(element);
                break;
            case 13:
                ((ClaimedRolesListTypeImpl) target).removeClaimedRole(((Integer) element).intValue());
                break;
            // Kind 14 uses the raw Collection.add and drops its boolean result, so a duplicate
            // that a set rejects goes unnoticed.
            case 14:
                ((Collection) target).add(element);
                break;
            case 15:
                ((CommitmentTypeIndicationTypeImpl) target).removeObjectReference(((Integer) element).intValue());
                break;
            case 16:
                ((CommitmentTypeQualifiersListTypeImpl) target).removeCommitmentTypeQualifier(((Integer) element).intValue());
                break;
            case 17:
                ((ConnectsTypeImpl) target).removeConnect(((Integer) element).intValue());
                break;
            // The Function's return value is thrown away, so only its side effects count.
            case 18:
                ((Function) target).apply(element);
                break;
            // Kinds 19 to 22, 25 and 26 hand target and element to static methods of those
            // classes, casting the element to the parameter type each one needs.
            case 19:
                CpBands.h((CpBands) target, (CPSignature) element);
                break;
            case 20:
                DomImpl.l0((SOAPPart) target, (DomImpl.Dom) element);
                break;
            // Kind 21 passes the target without a cast, so the helper gets it as an Object.
            case 21:
                DomImpl.q(target, (DomImpl.Dom) element);
                break;
            case 22:
                DomImpl.L0((SOAPElement) target, (DomImpl.Dom) element);
                break;
            case 23:
                ((DownloadedSchemaEntryImpl) target).removeSchemaLocation(((Integer) element).intValue());
                break;
            case 24:
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).removeEntry(((Integer) element).intValue());
                break;
            case 25:
                DumpArchiveInputStream.b((DumpArchiveInputStream) target, (DumpArchiveEntry) element);
                break;
            case 26:
                EnumUtils.a((EnumSet) target, (Enum) element);
                break;
            // Kinds 27 and 28 write the element as a line to a stream or writer, and it must be a
            // String.
            case 27:
                ((PrintStream) target).println((String) element);
                break;
            case 28:
                ((PrintWriter) target).println((String) element);
                break;
            // Kind 29, and any negative code or code above 28, removes an interface entry from the
            // extension config.
            default:
                ((ExtensionconfigImpl) target).removeInterface(((Integer) element).intValue());
        }
    }
}
