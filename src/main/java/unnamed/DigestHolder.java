/*
 * Looks up one shared MessageDigest when the class loads, logging under DigestClient's simple
 * name; digest is left null if the lookup fails.
 */
package unnamed;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHolder {
    public static final MessageDigest digest;

    public static final String TAG = DigestClient.class.getSimpleName();

    static {
        MessageDigest messageDigest;
        String tag = TAG;
        try {
            messageDigest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable(tag, 3)) {
                LogWriter.debug(tag, "Error while instantiating messageDigest", e);
            }
            // Anyone reading digest must handle null.
            messageDigest = null;
        }
        digest = messageDigest;
    }
}
