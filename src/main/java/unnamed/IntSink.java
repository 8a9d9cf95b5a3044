/*
 * Feeds each int it receives into one of five sinks, casting the shared untyped target according
 * to kind.
 */
package unnamed;

import com.zaxxer.sparsebits.SparseBitSet;

import java.util.BitSet;
import java.util.function.IntConsumer;

import org.apache.commons.compress.harmony.pack200.IntList;
import org.apache.commons.compress.harmony.pack200.SegmentHeader;
import org.apache.commons.io.function.IOIntConsumer;

public final class IntSink implements IntConsumer {
    public final Object target;
    public final int kind;

    @Override
    public final void accept(int value) {
        var kind = this.kind;
        var target = this.target;
        // Kind 0 appends a band coding specifier, 1 adds to an int list, 2 goes through the IO
        // consumer's static d, 3 sets a sparse bit; any other kind treats target as a BitSet,
        // where a negative value throws IndexOutOfBoundsException.
        switch (kind) {
        case 0: {
            ((SegmentHeader)target).appendBandCodingSpecifier(value);
            return;
        }
        case 1: {
            ((IntList)target).add(value);
            return;
        }
        case 2: {
            IOIntConsumer.d((IOIntConsumer)target, value);
            return;
        }
        case 3: {
            ((SparseBitSet)target).set(value);
            return;
        }
        }
        ((BitSet)target).set(value);
    }
    public IntSink(Object target, int kind) {
        super();
        this.target = target;
        this.kind = kind;
    }
}
