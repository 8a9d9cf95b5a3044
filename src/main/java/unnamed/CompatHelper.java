/*
 * Static wrappers that each pass one call to an Android API: a background start mode on
 * ActivityOptions, a broadcast with an options Bundle, or a display shape on a WindowInsets
 * builder.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.DisplayShape;
import android.view.WindowInsets;

public abstract class CompatHelper {
    public static ActivityOptions withBackgroundStartMode(ActivityOptions activityOptions) {
        // Passes mode value 1 and returns whatever the setter returns, so callers can keep
        // chaining.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    public static void sendBroadcastWithBundle(Context context, Intent intent, Bundle bundle) {
        // The null permission argument means receivers need no permission to get this broadcast,
        // and the Bundle goes along as the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void applyDisplayShape(WindowInsets.Builder builder, DisplayShape displayShape) {
        builder.setDisplayShape(displayShape);
    }

    // Intentionally empty.
    public static void emptyMarker() {
    }
}
