/*
 * Gives callers the platform PccSandboxManager class object on request.
 */
package unnamed;

import android.app.privatecompute.PccSandboxManager;

public final class PccSandboxManagerAccess {
    public static Class getPccSandboxManagerClass() {
        return PccSandboxManager.class;
    }
}
