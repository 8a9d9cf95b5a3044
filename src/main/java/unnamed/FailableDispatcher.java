/*
 * Adapts one stored callback object to the FailableConsumer interface. The mode chosen at
 * construction decides which functional type the target is cast to and how the incoming argument
 * is cast before it is handed on.
 */
package unnamed;

import java.time.Instant;
import java.util.function.Function;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.lang3.time.DurationUtils;

public final class FailableDispatcher implements FailableConsumer
{
    public final int mode;

    public final Object target;

    public FailableDispatcher(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) throws Throwable {
        // Any mode other than 0, 1 or 2 falls to the default branch. A target or argument of the
        // wrong type for the chosen mode throws ClassCastException at the cast.
        switch (this.mode) {
            default: {
                ((Functions.FailableConsumer)this.target).accept((Throwable)o);
                return;
            }
            case 2: {
                ((Function)this.target).apply(o);
                return;
            }
            case 1: {
                ((FailableConsumer)this.target).accept((Instant)o);
                return;
            }
            case 0: {
                DurationUtils.a((FailableRunnable)this.target, (Instant)o);
                return;
            }
        }
    }
}
