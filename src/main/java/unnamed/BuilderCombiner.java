/*
 * Merges two values of the same kind into one, with a selector fixed at construction choosing
 * which library merge to call. Values 0 to 9 and the default branch cast both arguments to one
 * Guava immutable-collection builder type and call combine on the first. Value 10 goes to
 * ImmutableSortedMultiset.h, 11 and 12 join StringBuilder and StringJoiner contents, and 13 and 14
 * pass two lists to the ArrayCollector of the newer and the older Commons Lang Streams classes.
 * Both arguments must match the selected case's type, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;

import java.util.List;
import java.util.StringJoiner;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

public final class BuilderCombiner implements BinaryOperator {
    /**
     * Selector; final, so each instance performs exactly one kind of merge.
     */
    public final int field;

    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.field) {
            // Any value other than 0 to 14 is treated as a pair of ImmutableTable builders.
            default: {
                return ((ImmutableTable.Builder)object).combine((ImmutableTable.Builder)object2);
            }
            case 0: {
                return ((ImmutableBiMap.Builder)object).combine((ImmutableBiMap.Builder)object2);
            }
            case 1: {
                return ((ImmutableRangeSet.Builder)object).combine((ImmutableRangeSet.Builder)object2);
            }
            case 2: {
                return ((ImmutableList.Builder)object).combine((ImmutableList.Builder)object2);
            }
            case 3: {
                return ((ImmutableSet.Builder)object).combine((ImmutableSet.Builder)object2);
            }
            case 4: {
                return ((ImmutableRangeMap.Builder)object).combine((ImmutableRangeMap.Builder)object2);
            }
            case 5: {
                return ((ImmutableMap.Builder)object).combine((ImmutableMap.Builder)object2);
            }
            case 6: {
                return ((ImmutableSortedSet.Builder)object).combine((ImmutableSortedSet.Builder)object2);
            }
            case 7: {
                return ((ImmutableListMultimap.Builder)object).combine((ImmutableListMultimap.Builder)object2);
            }
            case 8: {
                return ((ImmutableSetMultimap.Builder)object).combine((ImmutableSetMultimap.Builder)object2);
            }
            case 9: {
                return ((ImmutableSortedMap.Builder)object).combine((ImmutableSortedMap.Builder)object2);
            }
            case 10: {
                return ImmutableSortedMultiset.h((Multiset)object, (Multiset)object2);
            }
            case 11: {
                // StringBuilder.append returns the receiver, so the first builder is modified and
                // returned rather than a new one; StringJoiner.merge in case 12 behaves the same
                // way.
                return ((StringBuilder)object).append((StringBuilder)object2);
            }
            case 12: {
                return ((StringJoiner)object).merge((StringJoiner)object2);
            }
            case 13: {
                return Streams.ArrayCollector.a((List)object, (List)object2);
            }
            // Case 14 falls out of the switch to the call below, which uses
            // org.apache.commons.lang3.Streams rather than the imported
            // org.apache.commons.lang3.stream.Streams of case 13.
            case 14: 
        }
        return org.apache.commons.lang3.Streams.ArrayCollector.a((List)object, (List)object2);
    }

    public BuilderCombiner(int n) {
        this.field = n;
    }
}
