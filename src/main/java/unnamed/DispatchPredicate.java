/*
 * Lets one class stand in for thirty different Predicate implementations, each pairing a captured
 * target with a tested value. The selector, fixed at construction, picks a branch that casts
 * target and value to the types that branch expects. The branch then either calls a method on the
 * target or passes both to a static method of a library class, and the boolean from that call is
 * returned unchanged. Whoever constructs an instance must match target and selector, since a
 * mismatch only shows up as ClassCastException when test runs.
 */
package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.apache.commons.codec.language.bm.Languages;
import org.apache.commons.collections4.bag.CollectionBag;
import org.apache.commons.collections4.bag.CollectionSortedBag;
import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.BloomFilterExtractor;
import org.apache.commons.collections4.bloomfilter.LayeredBloomFilter;
import org.apache.commons.collections4.bloomfilter.SimpleBloomFilter;
import org.apache.commons.collections4.set.ListOrderedSet;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipShort;
import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.ThreadUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.logging.log4j.util.ServiceLoaderUtil;
import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.xmlbeans.QNameSetSpecification;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;

public final class DispatchPredicate  implements Predicate{
   public final int selector;
   public final Object target;

   public DispatchPredicate(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final boolean test(Object value) {
      int selector = this.selector;
      Object target = this.target;
      // Selectors 0 to 28 each have their own branch; 29 and any other value, negatives included,
      // take the default, which treats target as a Pattern and value as a Path.
      switch (selector) {
         case 0:
            // Branches 0 and 1 both test an EscherProperty value, against another property or
            // against a property type as the target.
            return AbstractEscherOptRecord.f((EscherProperty)target, (EscherProperty)value);
         case 1:
            return AbstractEscherOptRecord.e((EscherPropertyTypes)target, (EscherProperty)value);
         case 2:
            return ArrayUtils.d((Object[])target, value);
         case 3:
            return BOMInputStream.b((BOMInputStream)target, (ByteOrderMark)value);
         case 4:
            return BloomFilterExtractor.d((AtomicReference)target, (BloomFilter)value);
         case 5:
            return BloomFilterExtractor.b((ArrayList)target, (BloomFilter)value);
         case 6:
            // Branches 6 and 7 ask the bag directly whether it contains the value; no cast of the
            // value is needed because contains takes Object.
            return ((CollectionBag)target).contains(value);
         case 7:
            return ((CollectionSortedBag)target).contains(value);
         case 8:
            return Failable.a((FailablePredicate)target, value);
         case 9:
            // Branches 9 and 10 cast value before equals, so a value of another type throws
            // ClassCastException instead of returning false, while a null value passes the cast
            // and reaches equals.
            return ((FileAlterationObserver)target).equals((FileAlterationObserver)value);
         case 10:
            return ((FileAlterationListener)target).equals((FileAlterationListener)value);
         case 11:
            // Here value must be a File or null; a Path throws ClassCastException.
            return ((IOFileFilter)target).accept((File)value);
         case 12:
            return Functions.b((Functions.FailablePredicate)target, value);
         case 13:
            return Languages.SomeLanguages.a((Languages.SomeLanguages)target, (String)value);
         case 14:
            // Unlike the other branches this one changes state: merge is called on the target
            // filter, and its boolean result becomes the predicate's answer.
            return ((SimpleBloomFilter)target).merge((BloomFilter)value);
         case 15:
            return LayeredBloomFilter.f((BloomFilter)target, (BloomFilter)value);
         case 16:
            return ListOrderedSet.a((ListOrderedSet)target, value);
         case 17:
            return MethodUtils.h((Class<?>[])target, (Method)value);
         case 18:
            return PPDrawing.j((EscherRecordTypes)target, (EscherRecord)value);
         case 19:
            return PPDrawing.e((RecordTypes)target, (Record)value);
         case 20:
            return PathUtils.e((PathFilter)target, (Path)value);
         case 21:
            // The QName set is asked directly, so value must be a QName.
            return ((QNameSetSpecification)target).contains((QName)value);
         case 22:
            return RevocationData.a((byte[])target, (byte[])value);
         case 23:
            return ServiceLoaderUtil.a((HashSet)target, value);
         case 24:
            // Branches 24 and 25 delegate to the wrapped thread-group or thread predicate, so test
            // on this object gives the same answer as test on the target.
            return ((ThreadUtils.ThreadGroupPredicate)target).test((ThreadGroup)value);
         case 25:
            return ((ThreadUtils.ThreadPredicate)target).test((Thread)value);
         case 26:
            return XWPFParagraph.a((CTSimpleField)target, (XWPFRun)value);
         case 27:
            return XWPFParagraph.e((CTHyperlink)target, (XWPFRun)value);
         case 28:
            return ZipArchiveEntry.b((ZipShort)target, (ZipExtraField)value);
         default:
            return ZipSplitReadOnlySeekableByteChannel.d((Pattern)target, (Path)value);
      }
   }
}
