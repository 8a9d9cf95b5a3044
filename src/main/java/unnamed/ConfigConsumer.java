/*
 * Routes one accepted value to one of eight static handlers, chosen by the type fixed at
 * construction. Four are quirk handlers taking QuirkSettings, two are IntentSanitizer handlers
 * taking String, one is a Recorder handler taking a VideoSpec.Builder, and the last is a
 * SessionConfig handler taking a Set. The caller must pass a value of the type the chosen branch
 * casts to, or accept throws ClassCastException.
 */
package unnamed;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

import java.util.Set;

public final class ConfigConsumer implements Consumer {
    public final int type;

    public ConfigConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        // Any type outside 0 to 6, including negatives, falls through to the SessionConfig branch.
        // For example, type 9 behaves exactly as type 7.
        switch (this.type) {
            case 0:
                // Cases 0 to 3 call same-named DeviceQuirks classes from four different packages,
                // so only the package tells them apart.
                DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 1:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 2:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 3:
                androidx.camera.camera2.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 4:
                IntentSanitizer.a((String) obj);
                return;
            case 5:
                IntentSanitizer.b((String) obj);
                return;
            case 6:
                Recorder.l((VideoSpec.Builder) obj);
                return;
            default:
                SessionConfig.a((Set) obj);
                return;
        }
    }
}
