/*
 * Static one-line wrappers over Android framework calls: one reads a stream's minimum volume, two
 * set job options, and one sets a window's display-cutout mode.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.WindowManager;

public abstract class SystemApiHelper {
    public static int getStreamMinVolume(AudioManager audioManager) {
        // Reads the minimum for stream type 3 only; the stream cannot be chosen.
        return audioManager.getStreamMinVolume(3);
    }

    public static void applyImportantWhileForeground(JobInfo.Builder builder) {
        // The job is marked important while in the foreground, and the flag can't be cleared from
        // here.
        builder.setImportantWhileForeground(true);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        // The caller supplies the mode constant, which is written directly into the given params.
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
