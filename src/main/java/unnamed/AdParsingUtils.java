/*
 * Decodes a Base64 image string and sets it as a tiled, non-interactive view background, and gives
 * empty versions of the three LogSink callbacks so subclasses need not override them. The static
 * fields hold values shared by every instance and subclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

public abstract class AdParsingUtils implements LogSink {
    public static long startTimestamp = -1L;
    public static long endTimestamp = -1L;
    /**
     * Declared volatile, so a write from one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile int state = 1;
    public static byte mode = 2;

    public AdParsingUtils() {
    }

    /**
     * The argument is ignored; it only adds a second constructor signature.
     */
    public AdParsingUtils(int marker) {
    }

    /**
     * Click and focus are turned off before any check, so an empty or undecodable string still
     * leaves the view non-interactive, with its old background.
     */
    public static void setBase64Background(Context context, View view, String base64String) {
        view.setClickable(false);
        view.setFocusable(false);
        if (!TextUtils.isEmpty(base64String)) {
            Context applicationContext = context.getApplicationContext();
            // Uses the application context's resources when there is one, otherwise the given
            // context's.
            Context resourceContext = applicationContext != null ? applicationContext : context;
            Resources resources = resourceContext.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    byte[] decoded;
                    try {
                        // Invalid input throws IllegalArgumentException and returns early.
                        decoded = Base64.decode(base64String, Base64.DEFAULT);
                    } catch (IllegalArgumentException ignored) {
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // Scales the bitmap for the screen density and repeats it both ways when the
                    // view is larger than the image.
                    drawable.setTargetDensity(displayMetrics.densityDpi);
                    drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    view.setBackground(drawable);
                }
            }
        }
    }

    /**
     * Each of the three log methods discards its input.
     */
    @Override
    public void logInfo(String message) {
    }

    @Override
    public void logFlag(String key, boolean enabled) {
    }

    @Override
    public void logDebug(String message) {
    }
}
