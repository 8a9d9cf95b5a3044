/*
 * Adapts one of 30 fixed one-argument operations to java.util.function.Function, and the int given
 * to the constructor decides which one every apply call runs. The operations fall into a few
 * groups. Some finish Guava immutable builders, and some copy mutable maps or multimaps into
 * immutable ones. Others copy POI records, read one half of a commons-lang Pair, or pass an
 * XmlBeans DOM node to a static DomImpl helper. No state is shared between calls, so one instance
 * can be reused for any number of arguments of its matching type.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;
import com.itextpdf.kernel.contrast.ContrastAnalyzer;
import com.itextpdf.kernel.contrast.ContrastResult;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class BuilderCopyFunction implements Function {
    /**
     * Selects the branch of apply and never changes after construction. Values 0 to 28 have their
     * own case, and every other value, negative ones included, falls to the default case that
     * calls DomImpl.document_getDoctype.
     */
    public final int kind;

    @Override
    public final Object apply(Object o) {
        // Each case casts the argument to the one type its call needs. An argument of any other
        // type makes that case throw ClassCastException before the call is made.
        switch (this.kind) {
            case 0:
                return ((ImmutableRangeSet.Builder) o).build();
            case 1:
                return ((ImmutableList.Builder) o).build();
            case 2:
                return ((ImmutableSet.Builder) o).build();
            case 3:
                // Cases 3, 4, 5 and 11 copy an existing mutable collection into an immutable one
                // instead of finishing a builder.
                return ImmutableListMultimap.copyOf((ListMultimap) o);
            case 4:
                return ImmutableSetMultimap.copyOf((SetMultimap) o);
            case 5:
                // copyOfSorted keeps the TreeMap's own comparator, so the result is ordered the
                // same way as the source map.
                return ImmutableSortedMap.copyOfSorted((TreeMap) o);
            case 6:
                return ((ImmutableRangeMap.Builder) o).build();
            case 7:
                // buildOrThrow throws IllegalArgumentException when the builder holds two entries
                // with the same key, instead of keeping one of them. Case 12 behaves the same way
                // for the sorted builder.
                return ((ImmutableMap.Builder) o).buildOrThrow();
            case 8:
                return ((ImmutableSortedSet.Builder) o).build();
            case 9:
                return ((ImmutableListMultimap.Builder) o).build();
            case 10:
                return ((ImmutableSetMultimap.Builder) o).build();
            case 11:
                // ImmutableMap keeps the source's iteration order, so the insertion order of the
                // LinkedHashMap carries over to the copy.
                return ImmutableMap.copyOf((LinkedHashMap) o);
            case 12:
                return ((ImmutableSortedMap.Builder) o).buildOrThrow();
            case 13:
                return ((ColorGradientThreshold) o).copy();
            case 14:
                return ((ExtendedColor) o).copy();
            case 15:
                return ((ColumnInfoRecord) o).copy();
            case 16:
                return ContrastAnalyzer.a((ContrastResult.OverlappingArea) o);
            case 17:
                return DaitchMokotoffSoundex.b((Character) o);
            case 18:
                // Returns the value without a cast, so the value may have any type.
                return ((Pair) o).getValue();
            case 19:
                // This case casts the key to String, so a Pair whose key has another type throws
                // ClassCastException here.
                return (String) ((Pair) o).getKey();
            case 20:
                return DomImpl.attributes_getLength((DomImpl.Dom) o);
            case 21:
                return DomImpl.document_getDocumentElement((DomImpl.Dom) o);
            case 22:
                return DomImpl.impl_saajCallback_ensureSoapTextNode((DomImpl.Dom) o);
            case 23:
                return DomImpl.node_getParentNode((DomImpl.Dom) o);
            case 24:
                return DomImpl.document_createDocumentFragment((DomImpl.Dom) o);
            case 25:
                return DomImpl.node_getOwnerDocument((DomImpl.Dom) o);
            case 26:
                return DomImpl.node_getPreviousSibling((DomImpl.Dom) o);
            case 27:
                return DomImpl.node_getFirstChild((DomImpl.Dom) o);
            case 28:
                return DomImpl.getXmlStreamReader((DomImpl.Dom) o);
            // Reached for kind 29 and for any value outside 0 to 28.
            default:
                return DomImpl.document_getDoctype((DomImpl.Dom) o);
        }
    }

    /**
     * The kind is stored once here and is never validated.
     */
    public BuilderCopyFunction(int n) {
        this.kind = n;
    }
}
