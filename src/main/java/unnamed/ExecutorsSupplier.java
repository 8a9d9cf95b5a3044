/*
 * Supplies one of five fixed values through a Firebase Provider. The int passed to the constructor
 * picks which one, and each call to get produces it again.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class ExecutorsSupplier implements Provider {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 returns the shared immutable empty set and does not touch
                // ExecutorsRegistrar.
                return Collections.EMPTY_SET;
            }
            case 1: {
                return ExecutorsRegistrar.f();
            }
            case 2: {
                return ExecutorsRegistrar.c();
            }
            case 3: {
                return ExecutorsRegistrar.h();
            }
        }
        // Reached for kind 4 and for any value outside 0 to 3.
        return ExecutorsRegistrar.b();
    }

    public ExecutorsSupplier(int n) {
        this.kind = n;
    }
}
