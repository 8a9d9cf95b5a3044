/*
 * Routes a single Consumer.accept call to one of thirty actions, chosen by the selector fixed at
 * construction. The actions span several libraries: file monitoring, exception suppression, POI
 * record and drawing code, XMLBeans list edits, iText tagging, phonetic rules and more. The target
 * captured at construction and the accepted argument are cast to the types the chosen case needs,
 * so a target built for one selector throws ClassCastException under another. Each case either
 * calls a method on the target directly or hands the target and argument together to a static
 * helper of a library class.
 */
package unnamed;

import android.location.Location;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfString;
import com.itextpdf.kernel.pdf.tagging.PdfStructIdTree;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;

import java.io.IOException;
import java.util.Deque;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.collections4.bloomfilter.LayerManager;
import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.function.IOIntConsumer;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.MultiBackgroundInitializer;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.logging.log4j.util.PropertySource;
import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.poi.hemf.record.emfplus.HemfPlusRecord;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.model.textproperties.HSLFTabStopPropCollection;
import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.usermodel.HSLFTextParagraph;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.ChunkGroup;
import org.apache.poi.hsmf.datatypes.NameIdChunks;
import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.poi.ss.usermodel.RangeCopier;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;

public final class MultiConsumer implements Consumer {
    public final int selector;
    /**
     * Held as Object because its type depends on the selector: it may be a monitor, an exception,
     * an array, a map, a set and so on.
     */
    public final Object target;

    public MultiConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                // Cases 0, 3, 4, 5, 6, 8, 9, 11, 13, 15, 16, 17, 22, 25, 26 and 28 pass both
                // values to a static helper named by a letter, so their effect lives in that
                // helper.
                Failable.c((FailableConsumer) target, obj);
                return;
            case 1:
                ((FileAlterationMonitor) target).addObserver((FileAlterationObserver) obj);
                return;
            case 2:
                ((Exception) target).addSuppressed((Exception) obj);
                return;
            case 3:
                Functions.i((Functions.FailableConsumer) target, obj);
                return;
            case 4:
                GenericRecordJsonWriter.b((GenericRecordJsonWriter) target, obj);
                return;
            case 5:
                HSLFTextParagraph.a((HSLFTabStop) target, (HSLFTabStopPropCollection) obj);
                return;
            case 6:
                // Here the target is a boxed Integer rather than an object that owns the action.
                HSLFTextParagraph.e((Integer) target, (TextProp) obj);
                return;
            case 7:
                ((HemfGraphics) target).draw((HemfPlusRecord) obj);
                return;
            case 8:
                HemfPlusRegion.EmfPlusRegion.a((HemfPlusRegion.EmfPlusRegion) target, (HemfPlusRegion.EmfPlusRegionNodeData) obj);
                return;
            case 9:
                IOIntConsumer.c((IOIntConsumer) target, (Integer) obj);
                return;
            case 10:
                ((KeybaseImpl) target).removeField((Integer) obj);
                return;
            case 11:
                LayerManager.Cleanup.a((Predicate) target, (Deque) obj);
                return;
            case 12:
                ((IOException) target).addSuppressed((Exception) obj);
                return;
            case 13:
                Lister.a((Lister) target, (TarArchiveEntry) obj);
                return;
            case 14:
                ((androidx.core.util.Consumer) target).accept((Location) obj);
                return;
            case 15:
                MultiBackgroundInitializer.b((ExecutorService) target, (BackgroundInitializer) obj);
                return;
            case 16:
                NameIdChunks.a((String[]) target, (String) obj);
                return;
            case 17:
                NameIdChunks.b((long[]) target, (Long) obj);
                return;
            case 18:
                ((OCSPRefsTypeImpl) target).removeOCSPRef((Integer) obj);
                return;
            case 19:
                ((OCSPValuesTypeImpl) target).removeEncapsulatedOCSPValue((Integer) obj);
                return;
            case 20:
                ((OrFileFilter) target).addFileFilter((IOFileFilter) obj);
                return;
            case 21:
                ((ChunkGroup) target).record((Chunk) obj);
                return;
            case 22:
                PageBreakRecord.b((PageBreakRecord) target, (PageBreakRecord.Break) obj);
                return;
            case 23:
                ((PagesTypeImpl) target).removePage((Integer) obj);
                return;
            case 24:
                ((ParagraphPropertyFetcher) target).setValue(obj);
                return;
            case 25:
                PdfStructIdTree.a((PdfString) target, (PdfDocument) obj);
                return;
            case 26:
                PhoneticEngine.d((Map) target, (Rule.Phoneme) obj);
                return;
            case 27:
                {
                    ((Set) target).add((PropertySource) obj);
                    return;
                }
            case 28:
                RangeCopier.a((RangeCopier) target, (CellRangeAddress) obj);
                return;
            // Selectors 29 and above, and negative ones, all land here.
            default:
                ((ShapesTypeImpl) target).removeShape((Integer) obj);
                return;
        }
    }
}
