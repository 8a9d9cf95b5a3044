/*
 * Works out once per process, on SDK 37 and newer, whether the app's uid counts as private
 * compute, and caches the answer in a static Boolean. A private compute core uid is accepted
 * directly; otherwise the sandbox manager system service is asked.
 */
package unnamed;

import android.app.privatecompute.PccSandboxManager;
import android.os.Build;
import android.os.Trace;

/** Check whether the current process has access to Private Compute Services. */
public final class PrivateComputeCheck {
    /**
     * Null means not yet computed, and it stays null on versions below SDK 37.
     */
    public static Boolean privateComputeCached;

    public static void checkPrivateCompute() {
        if (Build.VERSION.SDK_INT >= 37) {
            if (privateComputeCached == null) {
                TraceSection.begin("");
                try {
                    int uid = android.os.Process.myUid();
                    if (android.os.Process.isPrivateComputeCoreUid(uid)) {
                        privateComputeCached = true;
                    } else {
                        PccSandboxManager manager =
                                PccSandboxManagerCast.asPccSandboxManager(
                                        AppContextHolder.context.getSystemService(
                                                PccSandboxManagerAccess.getServiceName()));
                        // A missing system service yields false rather than an error.
                        privateComputeCached =
                                manager != null && manager.isPrivateComputeServicesUid(uid);
                    }
                } catch (Throwable e) {
                    // The trace section is closed before rethrowing, and any failure while closing
                    // is attached as suppressed so the original error still surfaces.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
            }
        }
    }
}
