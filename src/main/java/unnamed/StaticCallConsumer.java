/*
 * Forwards each accepted value to one of many static library helpers, together with two objects
 * captured at construction. The kind, fixed when the object is built, picks the helper. Each case
 * casts first, second and the accepted value to the types that helper takes, so all three must
 * suit the same kind or a ClassCastException follows. Each value from 0 through 23 has its own
 * case, and any other kind goes to the XAdES signature facet helper. Nothing is returned; any
 * effect comes from the helper acting on the captured objects or the value.
 */
package unnamed;

import com.itextpdf.commons.actions.EventManager;
import com.itextpdf.commons.actions.IEvent;
import com.itextpdf.commons.actions.IEventHandler;
import com.zaxxer.sparsebits.SparseBitSet;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.xml.transform.Source;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.collections4.properties.OrderedProperties;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.ArchiveStreamProvider;
import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamProvider;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;
import org.apache.commons.lang3.builder.DiffResult;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.logging.log4j.status.StatusData;
import org.apache.logging.log4j.status.StatusListener;
import org.apache.logging.log4j.status.StatusLogger;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emf.HemfRecord;
import org.apache.poi.hemf.usermodel.HemfPicture;
import org.apache.poi.hssf.record.EscherAggregate;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESXLSignatureFacet;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.etsi.uri.x01903.v13.CertIDListType;

public final class StaticCallConsumer implements Consumer {
    public final int kind;
    /**
     * Passed as the helper's first parameter in every case except 18, where it holds the TreeMap
     * and goes second.
     */
    public final Object first;
    public final Object second;

    public StaticCallConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for kind 18: the Class array goes into second and the TreeMap into first, matching
     * case 18, which passes second before first to MethodUtils.
     */
    public StaticCallConsumer(Class[] classArray, TreeMap treeMap) {
        this.kind = 18;
        this.second = classArray;
        this.first = treeMap;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Every case ends in break and no code follows the switch, so the order of the cases does
        // not affect the result.
        switch (kind) {
            default: {
                // Catch-all: any kind outside 0–23, for example 24 or -1, ends here and needs a
                // CertIDListType, a SignatureConfig and an X509Certificate value.
                XAdESXLSignatureFacet.a((CertIDListType)first, (SignatureConfig)second, (X509Certificate)value);
                break;
            }
            case 23: {
                StatusLogger.a((StatusLogger)first, (StatusData)second, (StatusListener)value);
                break;
            }
            case 22: {
                // Kinds 21 and 22 differ in the bit set captured as second: a SparseBitSet for 22
                // and a java.util.BitSet for 21.
                SlideShowExtractor.e((SlideShowExtractor)first, (SparseBitSet)second, (Slide)value);
                break;
            }
            case 21: {
                SlideShowExtractor.g((SlideShowExtractor)first, (BitSet)second, (Slide)value);
                break;
            }
            case 20: {
                PhoneticEngine.c((PhoneticEngine)first, (StringBuilder)second, (String)value);
                break;
            }
            case 19: {
                // The accepted value is passed without a cast, so this kind accepts any object
                // type.
                OrderedProperties.a((OrderedProperties)first, (BiConsumer)second, value);
                break;
            }
            case 18: {
                MethodUtils.b((Class[])second, (TreeMap)first, (Method)value);
                break;
            }
            case 17: {
                HemfPicture.a((HemfPicture)first, (HemfHeader[])second, (HemfRecord)value);
                break;
            }
            case 16: {
                FileUtils.n((List)first, (FilenameFilter)second, (File)value);
                break;
            }
            case 15: {
                FileAlterationObserver.d((FileEntry)first, (File)second, (FileAlterationListener)value);
                break;
            }
            case 14: {
                EventManager.a((IEvent)first, (ArrayList)second, (IEventHandler)value);
                break;
            }
            case 13: {
                EscherAggregate.a((EscherAggregate)first, (Iterator)second, (Record)value);
                break;
            }
            case 12: {
                // For this kind, first must be a primitive long array, and the value must be an
                // enum constant.
                EnumUtils.d((long[])first, (EnumSet)second, (Enum)value);
                break;
            }
            case 11: {
                // Kinds 5 through 11 all call DomImpl helpers and need a DomImpl.Dom as the
                // accepted value; they differ in the captured SOAP node, element, part, source or
                // strings.
                DomImpl.p0((SOAPPart)first, (Source)second, (DomImpl.Dom)value);
                break;
            }
            case 10: {
                DomImpl.V0((SOAPHeaderElement)first, (String)second, (DomImpl.Dom)value);
                break;
            }
            case 9: {
                DomImpl.Y0((SOAPElement)first, (String)second, (DomImpl.Dom)value);
                break;
            }
            case 8: {
                DomImpl.M0((String)first, (String)second, (DomImpl.Dom)value);
                break;
            }
            case 7: {
                DomImpl.Z((SOAPPart)first, (String)second, (DomImpl.Dom)value);
                break;
            }
            case 6: {
                DomImpl.u((Node)first, (SOAPElement)second, (DomImpl.Dom)value);
                break;
            }
            case 5: {
                DomImpl.t((Node)first, (String)second, (DomImpl.Dom)value);
                break;
            }
            case 4: {
                DiffResult.a((ToStringBuilder)first, (ToStringBuilder)second, (Diff)value);
                break;
            }
            case 3: {
                DiffBuilder.G((DiffBuilder)first, (String)second, (Diff)value);
                break;
            }
            case 2: {
                // Here second must be a CpEntryCollector from this package.
                CpBands.i((HashMap)first, (CpEntryCollector)second, (CPMethodOrField)value);
                break;
            }
            case 1: {
                // Kinds 0 and 1 share one shape, a TreeMap, a stream provider and a String name,
                // for the compressor and archiver factories respectively.
                CompressorStreamFactory.e((TreeMap)first, (CompressorStreamProvider)second, (String)value);
                break;
            }
            case 0: {
                ArchiveStreamFactory.a((TreeMap)first, (ArchiveStreamProvider)second, (String)value);
                break;
            }
        }
    }
}
