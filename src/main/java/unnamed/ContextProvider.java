/*
 * Holds the Context given at construction and exposes it through the ContextSupplier interface.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ContextSupplier {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
