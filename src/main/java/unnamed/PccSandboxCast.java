/*
 * Casts an untyped object to PccSandboxManager; a non-null object of another type throws
 * ClassCastException.
 */
package unnamed;

import android.app.privatecompute.PccSandboxManager;

public final class PccSandboxCast {

    public static PccSandboxManager asPccSandboxManager(Object manager) {
        return (PccSandboxManager) manager;
    }
}
