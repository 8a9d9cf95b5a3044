/*
 * Loads a read-only ParcelFileDescriptor for a content URI, opening it through either a
 * media-store helper or the content resolver, and closes descriptors it is handed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorLoader extends LocalUriLoader<ParcelFileDescriptor> {
    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final Object loadResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor;
        // The media-store helper is used only when all four conditions hold: the constructor flag
        // is set, the URI is a media-store URI, the API level is at least 30 and the SDK extension
        // version is at least 17. Otherwise the resolver opens the URI in mode "r".
        if (this.useMediaStoreApis && MediaStoreUris.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= 30 && SdkExtensionHelper.getSdkExtensionVersion() >= 17) {
            assetFileDescriptor = MediaStoreAccess.openAssetFileDescriptor(this.resolver, uri);
        } else {
            assetFileDescriptor = this.resolver.openAssetFileDescriptor(uri, "r");
        }
        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        }
        // A null descriptor is reported as FileNotFoundException with the URI in the message. The
        // null return below is reached only if that helper returns normally.
        HardwareBitmapCheck.throwFileNotFound(uri, "FileDescriptor is null for: ");
        return null;
    }

    public ParcelFileDescriptorLoader(ContentResolver resolver, Uri uri, boolean useMediaStoreApis) {
        super(resolver, uri, useMediaStoreApis);
    }
}
