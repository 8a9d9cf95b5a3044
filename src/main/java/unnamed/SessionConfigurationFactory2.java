/*
 * Builds a camera2 SessionConfiguration from a session type and an output list. NewApi lint is
 * suppressed here, so callers must check the platform level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.annotation.NonNull;

import java.util.List;

@SuppressLint("NewApi")
public final class SessionConfigurationFactory2 {
    @NonNull
    public static SessionConfiguration createSessionConfiguration(int sessionType, @NonNull List list) {
        return new SessionConfiguration(sessionType, list);
    }
}
