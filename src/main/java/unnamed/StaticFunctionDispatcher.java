/*
 * Packs many unrelated one-argument functions behind a single Guava Function class, and the
 * selector fixed at construction picks the one that apply() runs. Each branch casts the input to
 * the type its target expects. A selector paired with the wrong input type therefore throws
 * ClassCastException before any work is done.
 */
package unnamed;

import ads_mobile_sdk.i93;
import ads_mobile_sdk.j93;
import ads_mobile_sdk.ka2;
import ads_mobile_sdk.l93;
import ads_mobile_sdk.la2;
import ads_mobile_sdk.ms2;
import ads_mobile_sdk.qs2;
import ads_mobile_sdk.v92;
import ads_mobile_sdk.ww2;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class StaticFunctionDispatcher implements Function {
    public final int selector;

    public StaticFunctionDispatcher(int n) {
        this.selector = n;
    }

    @Override
    public final Object apply(Object object) {
        // Selectors 8, 13, 16, 17 and 18, and the default, take a Throwable; 9 passes the object
        // uncast, while 10 and 11 reach different l93.a overloads by casting to i93 or j93.
        switch (this.selector) {
            default: {
                return ww2.a((Throwable)object);
            }
            case 18: {
                return v92.b((Throwable)object);
            }
            case 17: {
                return v92.a((Throwable)object);
            }
            case 16: {
                return qs2.a((Throwable)object);
            }
            case 15: {
                return ads_mobile_sdk.o01.a((List)object);
            }
            case 14: {
                return ms2.b((Boolean)object);
            }
            case 13: {
                return ms2.a((Throwable)object);
            }
            case 12: {
                return la2.a((ka2)object);
            }
            case 11: {
                return l93.a((j93)object);
            }
            case 10: {
                return l93.a((i93)object);
            }
            case 9: {
                return l93.a(object);
            }
            case 8: {
                return l93.a((Throwable)object);
            }
            case 7: {
                return TreeBasedTable.a((Map)object);
            }
            case 6: {
                // Copies the collection into an immutable multiset, keeping duplicates as counts.
                return ImmutableMultiset.copyOf((Collection)((Object)object));
            }
            case 5: {
                return MediaType.a((String)object);
            }
            case 4: {
                // Selectors 4 and 3 return the range's lower and upper bound respectively.
                return ((Range)((Object)object)).lowerBound();
            }
            case 3: {
                return ((Range)((Object)object)).upperBound();
            }
            case 2: {
                // Returns the iterator of the given Iterable.
                return ((Iterable)object).iterator();
            }
            // The getClass() call throws NullPointerException for a null cue; any other cue maps
            // to 0, boxed as an Integer.
            case 1: {
                ((Cue)object).getClass();
                return 0;
            }
            case 0: 
        }
        // Selector 0 falls through its empty case label to ClosingFuture.Combiner.a.
        return ClosingFuture.Combiner.a((ClosingFuture)object);
    }
}
