/*
 * Wraps a Firebase sessions process data manager as a Kotlin no-argument function that calls one
 * of two static helpers on the manager class, chosen by the kind fixed at construction.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataSupplier implements Function0 {
    public final int kind;
    public final ProcessDataManagerImpl impl;

    public ProcessDataSupplier(final ProcessDataManagerImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ProcessDataManagerImpl impl = this.impl;
        // Kind 0 calls b and every other kind calls a, so the letters do not follow the kind
        // numbers.
        switch (kind) {
            case 0: {
                return ProcessDataManagerImpl.b(impl);
            }
            default: {
                return ProcessDataManagerImpl.a(impl);
            }
        }
    }
}
