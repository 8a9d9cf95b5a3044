/*
 * Static one-line wrappers around newer Android platform calls, kept in one abstract class so
 * callers reach each API through a single method. Each method returns, or throws, whatever the
 * wrapped platform call does.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.util.CloseGuard;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class AndroidCompat {

    public static int getExtensionVersion() {
        // Queries the SDK extension level that belongs to the Android 11 (R) base release.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(
            ParcelFileDescriptor fd) throws IOException {
        // A null assets provider loads only the compiled resource table read from fd, and parse
        // failures reach the caller as IOException.
        return ResourcesProvider.loadFromTable(fd, null);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Creates an anonymous in-memory file with no flags; the name is only a label, and failure
        // surfaces as ErrnoException.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name, pid 0 and maxNum 0 request exit records for all processes of the
        // calling package, with no limit on count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static void disableFitsSystemWindows(Window window) {
        // Passing false lets content draw behind the system bars, so views must apply window
        // insets themselves.
        window.setDecorFitsSystemWindows(false);
    }
}
