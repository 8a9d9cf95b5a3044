/*
 * CameraFilter whose filter call hands the incoming camera list, together with the stored target,
 * to one of two static helpers picked by the kind code; the type the target must have depends on
 * that kind.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CameraFilterForwarder implements CameraFilter {
    public final int kind;
    public final Object target;

    public CameraFilterForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        // Kind 0 casts the target to CameraInfoInternal and any other kind casts it to a
        // CameraIdentifier array, so a target that does not match its kind throws
        // ClassCastException on the first filter call.
        switch (this.kind) {
            case 0:
                return CameraInfoInternal.a((CameraInfoInternal) this.target, list);
            default:
                return CameraSelector.a((CameraIdentifier[]) this.target, list);
        }
    }
}
