/*
 * Static wrappers around WindowInsetsController and ActivityManager calls, each fixing some
 * arguments so callers pass only the value that varies.
 */
package unnamed;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowControllerHelper {

    public static void setStatusBarAppearance(WindowInsetsController controller, int appearance) {
        // The second argument is the mask: only the bits in 8 are changed, and each is set to
        // whatever appearance holds at that bit.
        controller.setSystemBarsAppearance(appearance, 8);
    }

    public static List getExitReasons(ActivityManager manager, String processName) {
        // Pid 0 applies no per-process filter, and maxNum 1 returns at most the latest record. The
        // processName argument goes in the package-name position.
        return manager.getHistoricalProcessExitReasons(processName, 0, 1);
    }

    public static List getExitReasonsLimited(ActivityManager manager, String processName, int maxNum) {
        // Same query as above, but the caller sets how many records may come back.
        return manager.getHistoricalProcessExitReasons(processName, 0, maxNum);
    }

    public static void setSwipeBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(2);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int appearance) {
        // A value of 0 with appearance as the mask clears exactly the bits named in appearance and
        // leaves the rest.
        controller.setSystemBarsAppearance(0, appearance);
    }

    public static void setNavigationBarAppearance(WindowInsetsController controller, int appearance) {
        // Works like the status bar call, but with mask 16 in place of 8.
        controller.setSystemBarsAppearance(appearance, 16);
    }
}
