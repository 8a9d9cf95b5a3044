/*
 * Rethrows the Throwable it is given as an unchecked throw. Type 0 uses ExceptionUtils.rethrow,
 * which throws it as is. Any other type uses Failable.rethrow, which passes unchecked ones through
 * and wraps checked ones.
 */
package unnamed;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;

public final class RethrowConsumer implements FailableConsumer {

    public final int type;

    public RethrowConsumer(int i) {
        this.type = i;
    }

    @Override // org.apache.commons.lang3.function.FailableConsumer
    public final void accept(Object ex) {
        int i = this.type;
        Throwable th = (Throwable) ex;
        switch (i) {
            case 0:
                ExceptionUtils.rethrow(th);
                return;
            default:
                Failable.rethrow(th);
                return;
        }
    }
}
