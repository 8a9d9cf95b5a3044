/*
 * Classifies an ApplicationExitInfo, which arrives as an Object and is cast, by OR-ing two
 * independent checks on its reason code.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonPredicate implements Predicate {
    // Matches low-memory exits with a matching description, or processes killed by SIGKILL.
    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) value;
        // Reason 3 counts only when the description is non-null and contains the given text.
        boolean z = applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("");
        // Reason 2 counts only when the exit status equals the SIGKILL signal number.
        boolean z2 = applicationExitInfo.getReason() == 2 && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
        return z || z2;
    }
}
