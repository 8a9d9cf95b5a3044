/*
 * Lets one image-available listener class serve two camera components: on each new image, the kind
 * decides whether MetadataImageReader or ZslControlImpl is called, together with the reader that
 * fired.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    /**
     * Must be a MetadataImageReader when kind is 0 and a ZslControlImpl otherwise; a mismatch
     * throws ClassCastException on the first image.
     */
    public final Object target;

    public ImageAvailableDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Kind 0 selects the metadata reader, and every other kind, including negatives, selects
        // ZslControlImpl.
        switch (this.kind) {
            case 0:
                MetadataImageReader.b((MetadataImageReader) this.target, imageReaderProxy);
                return;
            default:
                ZslControlImpl.b((ZslControlImpl) this.target, imageReaderProxy);
                return;
        }
    }
}
