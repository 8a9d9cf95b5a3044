/*
 * Groups static one-line wrappers around the platform ContentInfo.Builder constructors and setters
 * and the OutcomeReceiver callbacks; each passes its arguments on unchanged and returns the
 * builder call's result, if any.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class ContentInfoHelper {
    public static void setBuilderFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    /**
     * The int goes straight to the builder as its source, so the new builder starts from the given
     * clip with that source.
     */
    public static ContentInfo.Builder createBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    /**
     * Copies the fields of an existing ContentInfo into a new builder, so one field can be changed
     * without altering the original.
     */
    public static ContentInfo.Builder createBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void doNothing() {
    }

    public static void reportError(OutcomeReceiver outcomeReceiver, Throwable th) {
        outcomeReceiver.onError(th);
    }

    /**
     * The result is typed Void, so the only value it can pass on is null.
     */
    public static void reportResult(OutcomeReceiver outcomeReceiver, Void result) {
        outcomeReceiver.onResult(result);
    }

    public static void setBuilderSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
