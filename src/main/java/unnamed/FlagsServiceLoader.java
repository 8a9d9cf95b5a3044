/*
 * Resolves the process-wide FlagsService into SERVICE once, during class initialization. It looks
 * for at most one supplied implementation while StrictMode disk reads are allowed, then restores
 * the previous thread policy.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class FlagsServiceLoader {
    public static final FlagsService SERVICE;

    static {
        // allowThreadDiskReads returns the policy that was in force before the change, and the
        // finally block puts it back even if the lookup throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

        FlagsService service = null;
        boolean found;
        try {
            Iterator iterator;
            try {
                iterator = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }

            found = iterator.hasNext();
            if (found) {
                service = (FlagsService) iterator.next();
                // A second implementation fails this check, so SERVICE is never picked from among
                // several candidates.
                Checks.checkArgument(!iterator.hasNext(), "Expected at most one FlagsService");
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }

        // Without a registered implementation the default one is used.
        if (!found) {
            service = new DefaultFlagsService();
        }

        SERVICE = service;
    }
}
