/*
 * Static one-line wrappers that pass a value to an ActivityOptions setter and to a
 * BidirectionalStream builder setter; they need an Android level that provides these methods.
 */
package unnamed;

import android.app.ActivityOptions;
import android.net.http.BidirectionalStream;

public final class RequestOptionsHelper {
    public static void setBackgroundStartMode(ActivityOptions activityOptionsWrapper, int backgroundStartMode) {
        activityOptionsWrapper.setPendingIntentBackgroundActivityStartMode(backgroundStartMode);
    }


    public static void setPriority(BidirectionalStream.Builder bidirectionalStreamBuilderWrapper, int priority) {
        bidirectionalStreamBuilderWrapper.setPriority(priority);
    }
}
