/*
 * Adapts an indexed array setter on an adjust-handle list to a two-argument callback, so one class
 * serves both the polar and the XY handle arrays. The selector fixed at construction decides which
 * array every call writes to.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleListSetter implements BiConsumer {
    /**
     * Selector 0 routes to the polar handle array; any other value, including negatives, routes to
     * the XY array.
     */
    public final int selector;
    public final CTAdjustHandleListImpl handleList;
    public AdjustHandleListSetter(final CTAdjustHandleListImpl handleList, final int selector) {
        this.selector = selector;
        this.handleList = handleList;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // The first argument is unboxed as the int index and the second is cast to the handle
        // type, so a null index or a handle of the wrong kind throws before the list is touched.
        switch (this.selector) {
            case 0: {
                this.handleList.setAhPolarArray((int)o, (CTPolarAdjustHandle)o2);
                break;
            }
            default: {
                this.handleList.setAhXYArray((int)o, (CTXYAdjustHandle)o2);
                break;
            }
        }
    }
}
