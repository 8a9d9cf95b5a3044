/*
 * Supplies a stateless camera filter whose selector chooses between two static filter functions.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterWrapper implements CameraFilter {
    public final int selector;

    public CameraFilterWrapper(int n) {
        this.selector = n;
    }

    @Override
    public final List filter(List list) {
        // Selector 0 uses CameraFilters.a and any other value uses CameraFilters.b, each given the
        // incoming camera list.
        switch (this.selector) {
            default: {
                return CameraFilters.b(list);
            }
            case 0: 
        }
        return CameraFilters.a(list);
    }
}
