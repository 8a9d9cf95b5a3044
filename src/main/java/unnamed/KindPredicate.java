/*
 * Bundles thirty unrelated one-argument tests behind one Predicate type, with the mode chosen at
 * construction deciding which test runs and what type the argument is cast to. The argument is an
 * unchecked Object, so a caller must pass the type its mode expects; a non-null value of another
 * type throws ClassCastException, while null passes every cast. No state is kept between calls.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.ser.BeanSerializerFactory;

import java.io.File;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.channels.SeekableByteChannel;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.LayerManager;
import org.apache.commons.collections4.list.CursorableLinkedList;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ole2.OLE2ScratchpadExtractorFactory;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.usermodel.HSLFShapePlaceholderDetails;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.util.LocaleID;

public final class KindPredicate implements Predicate {
    public final int mode;

    public KindPredicate(int i) {
        this.mode = i;
    }

    @Override
    public final boolean test(Object o) {
        // Modes 0 to 28 are listed; every other value, negative ones included, takes the default
        // branch.
        switch (this.mode) {
            case 0:
                // True for Annotation itself and for any type that is a subtype of it, because
                // isAssignableFrom is called on Annotation with the argument class.
                return Annotation.class.isAssignableFrom((Class) o);
            case 1:
                BeanPropertyDefinition beanPropertyDefinition = (BeanPropertyDefinition) o;
                BeanSerializerFactory beanSerializerFactory = BeanSerializerFactory.d;
                // The result is true only when both d() and v() return false; d() is checked
                // first, so v() is not called when d() is true.
                if (beanPropertyDefinition.d()) {
                    return false;
                }
                return !beanPropertyDefinition.v();
            case 2:
                // Modes that call a method on the argument, like this one, throw
                // NullPointerException for null rather than returning false.
                return ((Iterator) o).hasNext();
            case 3:
                // StringUtils.isEmpty treats both null and a zero-length string as empty, so
                // either gives true, while a string of spaces gives false.
                return StringUtils.isEmpty((String) o);
            case 4:
                return CompositeFileComparator.a((Integer) o);
            case 5:
                return CursorableLinkedList.a((WeakReference) o);
            case 6:
                // These null checks cast first, so null yields false but a non-null object of the
                // wrong type throws instead of returning true.
                return Objects.nonNull((Throwable) o);
            case 7:
                return ExtractorFactory.i((Entry) o);
            case 8:
                return Objects.nonNull((ConcurrentMap) o);
            case 9:
                return Objects.nonNull((Writer) o);
            case 10:
                return HSLFShapePlaceholderDetails.b((Record) o);
            case 11:
                return LayerManager.ExtendCheck.b((LayerManager) o);
            case 12:
                return LayerManager.ExtendCheck.a((LayerManager) o);
            case 13:
                return ((BloomFilter) o).isEmpty();
            case 14:
                return LocaleID.a((LocaleID) o);
            case 15:
                return ((File) o).exists();
            case 16:
                return ((BackgroundInitializer) o).isInitialized();
            case 17:
                return ((SeekableByteChannel) o).isOpen();
            case 18:
                return OLE2ScratchpadExtractorFactory.a((Entry) o);
            case 19:
                return OLE2ScratchpadExtractorFactory.b((Entry) o);
            case 20:
                // Modes 20 and 21 do not cast, so they accept any object and never throw.
                return Objects.nonNull(o);
            case 21:
                return Objects.isNull(o);
            case 22:
                return Objects.nonNull((Supplier) o);
            case 23:
                return ((File) o).isDirectory();
            case 24:
                return Objects.nonNull((Chunk) o);
            case 25:
                return Objects.isNull((String) o);
            case 26:
                return POIFSDocumentPath.a((String) o);
            case 27:
                return ((Optional) o).isPresent();
            case 28:
                return Objects.nonNull((URL) o);
            // Reached for every mode not matched above; the argument must be a DeleteOption.
            default:
                return PathUtils.f((DeleteOption) o);
        }
    }
}
