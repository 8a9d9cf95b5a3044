/*
 * Packs six two-argument actions into one FailableBiConsumer, chosen by kind: five pass the
 * arguments to static helpers of AppendableJoiner, FailableBiConsumer and TypeUtils, and one
 * sleeps the thread. The arguments arrive untyped and are cast for each kind, and any Throwable,
 * checked ones included, leaves accept unwrapped through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import org.apache.commons.lang3.AppendableJoiner;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.reflect.TypeUtils;

public final class FailableAppendBiConsumer implements FailableBiConsumer {
    public final int kind;

    public FailableAppendBiConsumer(int i) {
        this.kind = i;
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final void accept(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    AppendableJoiner.a((Appendable) obj, obj2);
                    return;
                case 1:
                    FailableBiConsumer.b(obj, obj2);
                    return;
                case 2:
                    // Kind 2 reads the pair as milliseconds (Long) and extra nanoseconds
                    // (Integer); Thread.sleep throws IllegalArgumentException for negative
                    // milliseconds or nanoseconds outside 0 to 999999.
                    Thread.sleep(((Long) obj).longValue(), ((Integer) obj2).intValue());
                    return;
                case 3:
                    TypeUtils.c((Appendable) obj, (Type) obj2);
                    return;
                case 4:
                    TypeUtils.a((Appendable) obj, (TypeVariable) obj2);
                    return;
                default:
                    TypeUtils.e((Appendable) obj, obj2);
                    return;
            }
        } catch (Throwable thrown) {
            // The throw keyword is only there for the compiler, because sneakyThrow itself never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
