/*
 * Replaces one fill element at a given index in a background fill style list. The fill kind is
 * fixed by the type code: 0 to 4 select no, gradient, blip, pattern and solid fill, and any other
 * code selects group fill.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class FillStyleSetter implements BiConsumer {

    public final int type;

    public final CTBackgroundFillStyleListImpl impl;

    public FillStyleSetter(CTBackgroundFillStyleListImpl styleListImpl, int i) {
        this.type = i;
        this.impl = styleListImpl;
    }

    /**
     * The first argument must be an Integer index, and the second must be the properties type for
     * the chosen code. A mismatched object makes a cast throw ClassCastException before the list
     * is touched. For example, type 3 with index 1 replaces the second pattern fill.
     */
    @Override // java.util.function.BiConsumer
    public final void accept(Object index, Object fill) {
        switch (this.type) {
            case 0:
                this.impl.setNoFillArray(((Integer) index).intValue(), (CTNoFillProperties) fill);
                break;
            case 1:
                this.impl.setGradFillArray(((Integer) index).intValue(), (CTGradientFillProperties) fill);
                break;
            case 2:
                this.impl.setBlipFillArray(((Integer) index).intValue(), (CTBlipFillProperties) fill);
                break;
            case 3:
                this.impl.setPattFillArray(((Integer) index).intValue(), (CTPatternFillProperties) fill);
                break;
            case 4:
                this.impl.setSolidFillArray(((Integer) index).intValue(), (CTSolidColorFillProperties) fill);
                break;
            default:
                this.impl.setGrpFillArray(((Integer) index).intValue(), (CTGroupFillProperties) fill);
                break;
        }
    }
}
