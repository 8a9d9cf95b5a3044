/*
 * Static helpers that forward notices to event statistics logging and errors to an error-upload
 * call.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.module.error.UploadErrorLog;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public final class ConfigSupplier {
    public final byte kind;

    public ConfigSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Forwards the call with an empty message.
     */
    public static void showNotice(Context context, String text) {
        showNotice(context, text, "");
    }

    public static void showNotice(Context context, String text, String message) {
        EventStatisticsUtil.logEventWithMessage(context, text, message);
    }

    public static void showError(Context context, int code, String error) {
        UploadErrorLog.uploadError(context, code, error);
    }
}
