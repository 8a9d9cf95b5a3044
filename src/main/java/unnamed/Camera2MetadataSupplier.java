/*
 * Implements a Kotlin no-argument function over one camera metadata object by forwarding to one of
 * eight static accessors on Camera2CameraMetadata, chosen by the kind fixed at construction. Each
 * invoke calls the accessor again, and this class keeps no result of its own between calls.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;

import kotlin.jvm.functions.Function0;

public final class Camera2MetadataSupplier implements Function0 {
    public final int kind;
    public final Camera2CameraMetadata metadata;

    public Camera2MetadataSupplier(final Camera2CameraMetadata metadata, final int kind) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Camera2CameraMetadata metadata = this.metadata;
        // Kinds 0 to 6 each map to one accessor, and 7 or any other value, including negatives,
        // falls to the default. The numbering does not follow the accessor letters: kind 1 calls g
        // and kind 5 calls b.
        switch (kind) {
            case 0: {
                return Camera2CameraMetadata.a(metadata);
            }
            case 1: {
                return Camera2CameraMetadata.g(metadata);
            }
            case 2: {
                return Camera2CameraMetadata.d(metadata);
            }
            case 3: {
                return Camera2CameraMetadata.c(metadata);
            }
            case 4: {
                return Camera2CameraMetadata.e(metadata);
            }
            case 5: {
                return Camera2CameraMetadata.b(metadata);
            }
            case 6: {
                return Camera2CameraMetadata.f(metadata);
            }
            default: {
                return Camera2CameraMetadata.h(metadata);
            }
        }
    }
}
