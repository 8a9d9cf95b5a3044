/*
 * Contract for recording a named event from a source, with parameters and a timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger4 {
    void logEvent(String source, String event, Bundle params, long timestamp);
}
