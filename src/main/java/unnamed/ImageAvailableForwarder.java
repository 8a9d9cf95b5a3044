/*
 * Image-available listener that forwards each callback, together with the stored reader and
 * downstream listener, to a static helper on the reader's concrete class. The kind code decides
 * whether the stored reader is treated as a NoMetadataImageReader or a SafeCloseImageReaderProxy.
 */
package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableForwarder implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final ImageReaderProxy.OnImageAvailableListener listener;
    /**
     * Reader fixed at construction; it is separate from the reader passed into onImageAvailable,
     * and the helper receives both.
     */
    public final ImageReaderProxy readerProxy;

    public ImageAvailableForwarder(ImageReaderProxy imageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, int i) {
        this.kind = i;
        this.readerProxy = imageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Kind 0 casts readerProxy to NoMetadataImageReader and any other kind to
        // SafeCloseImageReaderProxy, so the constructor's reader must match the kind or the cast
        // fails when the first image arrives.
        switch (this.kind) {
            case 0:
                NoMetadataImageReader.a((NoMetadataImageReader) this.readerProxy, this.listener, imageReaderProxy);
                return;
            default:
                SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) this.readerProxy, this.listener, imageReaderProxy);
                return;
        }
    }
}
