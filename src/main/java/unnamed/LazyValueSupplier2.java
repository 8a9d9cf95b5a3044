/*
 * Supplier whose kind byte, fixed at construction, decides what invoke returns from the wrapped
 * value. Kind 0 reads a camera's available capture request keys as a set, kind 1 returns the value
 * itself, kind 2 resolves it through SystemPropertyResolver, and any other kind reads the camera's
 * scaler stream configuration map.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Trace;

import androidx.core.backported.fixes.SystemPropertyResolver;

import java.util.List;

public final class LazyValueSupplier2 implements ValueSupplier {
    public final byte kind;
    public final Object value;

    public LazyValueSupplier2(Object obj, byte kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case 0:
                CameraMetadataHolder holder = (CameraMetadataHolder) obj;
                String str = holder.cameraId;
                try {
                    // The trace label is the camera description plus the queried property.
                    // endSection sits in finally, so the section closes even when the query
                    // throws, before the catch below runs.
                    String str2 = CameraIds.describe(str) + "#availableCaptureRequestKeys";
                    try {
                        Trace.beginSection(str2);
                        List availableCaptureRequestKeys = holder.characteristics.getAvailableCaptureRequestKeys();
                        // A missing key list becomes an empty set instead of null.
                        return IterableUtils.toSet((Iterable) (availableCaptureRequestKeys == null ? EmptyListValue.INSTANCE : availableCaptureRequestKeys));
                    } finally {
                        Trace.endSection();
                    }
                } catch (AssertionError unused) {
                    CameraIds.describe(str);
                    return EmptySetValue.INSTANCE;
                }
            case 1:
                // Returns the wrapped value as is.
                return obj;
            case 2:
                return SystemPropertyResolver.a((SystemPropertyResolver) obj);
            default:
                CameraProperties properties = ((Camera2CameraFilter) obj).properties;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Object result = properties.get(key);
                // The configuration map is required, so a null result goes to Checks.fail.
                if (result != null) {
                    return (StreamConfigurationMap) result;
                }
                Checks.fail("Required value was null.");
                return null;
        }
    }
}
