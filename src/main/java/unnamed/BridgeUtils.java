/*
 * Groups small static helpers that join strings or throw exceptions with built messages. The class
 * also serves as a window-insets listener that defers to the document preview's system-bar margin
 * logic, and as a consumer of outcome results.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;

import java.io.EOFException;

public final class BridgeUtils implements OnApplyWindowInsetsListener, Consumer {
    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Appends the five parts left to right and returns the builder, so the caller can keep
     * appending before calling toString.
     */
    public static StringBuilder concatAll(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwNotFound(long limit, Object content) throws EOFException {
        // String concatenation puts the limit and content into the message, so a null content
        // shows up as "null".
        throw new EOFException("\\n not found: limit=" + limit + " content=" + content + "");
    }

    public static void throwIllegalState(String prefix, Object val1, Object val2) {
        throw new IllegalStateException(new StringBuilder(prefix).append(val1).append(val2).toString());
    }

    @Override
    public void accept(Object obj) {
        boolean success = ((Outcome.Result) obj).success;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DocPreviewActivity.applySystemBarMargins(view, windowInsetsCompat);
    }
}
