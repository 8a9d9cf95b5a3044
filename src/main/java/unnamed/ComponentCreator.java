/*
 * Firebase component factory that hands creation to one of five static Component helpers chosen by
 * mode, passing on the stored object and the container unchanged.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator implements ComponentFactory {
    public final int mode;
    /**
     * Passed on unchanged as the first argument of whichever helper runs.
     */
    public final Object component;

    public ComponentCreator(Object obj, int i) {
        this.mode = i;
        this.component = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int mode = this.mode;
        Object obj = this.component;
        switch (mode) {
            case 0:
                return Component.c(obj, componentContainer);
            case 1:
                return Component.e(obj, componentContainer);
            case 2:
                return Component.d(obj, componentContainer);
            case 3:
                return Component.b(obj, componentContainer);
            // Modes outside 0 to 3 all fall to this helper.
            default:
                return Component.a(obj, componentContainer);
        }
    }
}
