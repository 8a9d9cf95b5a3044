/*
 * Bundles many unrelated boolean tests behind one predicate type, with the test chosen by the
 * selector given to the constructor. Most branches cast the argument to the type that branch
 * expects. They cover null checks, archive entry properties, delete options, creator candidates,
 * and whether particular text paragraph or character properties are present. Selectors 0 to 28
 * each have a case, and any other value falls through to the highlight check on character
 * properties.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.StandardDeleteOption;
import org.apache.commons.lang3.function.Predicates;
import org.apache.logging.log4j.spi.Provider;
import org.apache.logging.log4j.util.ProviderUtil;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class EntryFilterPredicate implements Predicate {
    /**
     * Fixed at construction, so an instance always applies the same branch of test.
     */
    public final int selector;
    public EntryFilterPredicate(final int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean test(final Object o) {
        // A selector paired with the wrong argument type fails with ClassCastException in the
        // branches that cast, rather than returning false.
        switch (this.selector) {
            case 0: {
                return Predicates.b(o);
            }
            case 1: {
                return Predicates.a(o);
            }
            case 2: {
                // Cases 2, 4, 6 and 10 differ only in the cast; each is true for any non-null
                // value of the expected type and false for null.
                return Objects.nonNull((String)o);
            }
            case 3: {
                return ProviderUtil.a((Provider)o);
            }
            case 4: {
                return Objects.nonNull((SevenZArchiveEntry)o);
            }
            case 5: {
                // Reads the entry's own flag for having no data stream; an entry with content
                // gives false.
                return ((SevenZArchiveEntry)o).isEmptyStream();
            }
            case 6: {
                return Objects.nonNull((java.security.Provider)o);
            }
            case 7: {
                return SlideShowExtractor.d(o);
            }
            case 8: {
                return StandardDeleteOption.a((DeleteOption)o);
            }
            case 9: {
                // Returns false only when all three hold: the parameter count read through the
                // wrapped AnnotatedMethod is 1, v(0) on it returns String.class, and field b is
                // not JsonCreator.Mode.PROPERTIES. For example, count 1, String.class and mode
                // DELEGATING give false, while the same with PROPERTIES gives true.
                final AnnotatedAndMetadata annotatedAndMetadata = (AnnotatedAndMetadata)o;
                return ((AnnotatedMethod)annotatedAndMetadata.a).d.getParameterCount() != 1 || ((AnnotatedMethod)annotatedAndMetadata.a).v(0) != String.class || annotatedAndMetadata.b == JsonCreator.Mode.PROPERTIES;
            }
            case 10: {
                return Objects.nonNull((byte[])o);
            }
            case 11: {
                return TarArchiveEntry.a((TarArchiveStructSparse)o);
            }
            case 12: {
                // Cases 12 to 28 all take paragraph properties; the isSet calls report whether a
                // property is present, not its value, so a property explicitly set to its default
                // still counts as set.
                return XDDFTextParagraph.g((CTTextParagraphProperties)o);
            }
            case 13: {
                return ((CTTextParagraphProperties)o).isSetMarL();
            }
            case 14: {
                return XDDFTextParagraph.i((CTTextParagraphProperties)o);
            }
            case 15: {
                return ((CTTextParagraphProperties)o).isSetHangingPunct();
            }
            case 16: {
                return ((CTTextParagraphProperties)o).isSetMarR();
            }
            case 17: {
                return ((CTTextParagraphProperties)o).isSetEaLnBrk();
            }
            case 18: {
                return ((CTTextParagraphProperties)o).isSetIndent();
            }
            case 19: {
                return XDDFTextParagraph.c((CTTextParagraphProperties)o);
            }
            case 20: {
                return ((CTTextParagraphProperties)o).isSetAlgn();
            }
            case 21: {
                return ((CTTextParagraphProperties)o).isSetSpcAft();
            }
            case 22: {
                return ((CTTextParagraphProperties)o).isSetLnSpc();
            }
            case 23: {
                return XDDFTextParagraph.h((CTTextParagraphProperties)o);
            }
            case 24: {
                return ((CTTextParagraphProperties)o).isSetRtl();
            }
            case 25: {
                return ((CTTextParagraphProperties)o).isSetLatinLnBrk();
            }
            case 26: {
                return ((CTTextParagraphProperties)o).isSetSpcBef();
            }
            case 27: {
                return ((CTTextParagraphProperties)o).isSetFontAlgn();
            }
            case 28: {
                return ((CTTextParagraphProperties)o).isSetDefTabSz();
            }
            default: {
                // Reached for every selector outside 0 to 28, including negatives, so the argument
                // must then be character properties; true only when a highlight element is
                // present.
                return ((CTTextCharacterProperties)o).isSetHighlight();
            }
        }
    }
}
