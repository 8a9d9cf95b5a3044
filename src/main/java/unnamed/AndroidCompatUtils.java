/*
 * Static one-line wrappers around Android platform calls. Each passes its arguments straight
 * through and returns the platform result unchanged, and none of them shares state.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.hardware.camera2.MultiResolutionImageReader;
import android.net.Uri;
import android.os.flagging.AconfigStorageReadException;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.util.Collection;

/**
 * The class is abstract and holds only static methods, so callers use it without creating an
 * instance.
 */
public abstract class AndroidCompatUtils {
    public static int errorCodeOf(final AconfigStorageReadException ex) {
        return ex.getErrorCode();
    }
    
    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }
    
    /**
     * Opens the content at uri through MediaStore in "r" mode, with null as the final argument. A
     * FileNotFoundException from the platform propagates to the caller.
     */
    public static AssetFileDescriptor openAssetFile(final ContentResolver contentResolver, final Uri uri) throws FileNotFoundException {
        return MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
    }
    
    public static MultiResolutionImageReader newMultiResolutionImageReader(final Collection collection, final int format, final int maxImages, final long usage) {
        return new MultiResolutionImageReader(collection, format, maxImages, usage);
    }
}
