/*
 * Zero-argument function whose behaviour depends on kind, and source must be of the type that kind
 * expects. Kind 0 reads the list from a SizeHolder and returns its largest-area Size. Any other
 * kind quietly closes a ResourceHolder's closeable and returns EmptyResult.INSTANCE.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LargestSizeProvider implements NoArgFunction {
    public final byte kind;
    public final Object source;

    public LargestSizeProvider(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }


    @Nullable
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Picks the size with the largest area, or null when there is none.
                List list = (List)((SizeHolder)source).sizes.getValue();
                Size largest = null;
                // An empty list is treated like a missing one, so the result is null rather than
                // an exception.
                if (((Collection)list).isEmpty()) {
                    list = null;
                }

                if (list != null) {
                    Iterator iterator = ((Iterable)list).iterator();
                    if (iterator.hasNext()) {
                        Object best = iterator.next();
                        // A single-element list returns its only size without computing any area.
                        if (iterator.hasNext()) {
                            int bestArea = SizeUtil.getArea((Size)best);

                            do {
                                Object next = iterator.next();
                                int area = SizeUtil.getArea((Size)next);
                                // The strict comparison keeps the first of equal areas. For areas
                                // 100, 300, 300, the first size with area 300 wins.
                                if (bestArea < area) {
                                    best = next;
                                    bestArea = area;
                                }
                            } while(iterator.hasNext());
                        }

                        largest = (Size)best;
                    } else {
                        Exceptions.failUnexpected();
                    }
                }

                return largest;
            default:
                CloseUtil.closeQuietly((Closeable)((ResourceHolder)source).closeable);
                return EmptyResult.INSTANCE;
        }
    }
}
