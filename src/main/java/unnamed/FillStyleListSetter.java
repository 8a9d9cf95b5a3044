/*
 * A BiConsumer that replaces one fill entry in a CTFillStyleListImpl. It takes an Integer index
 * and the new fill object. A selector fixed at construction picks which of six fill kinds is set,
 * so the second argument must be the matching properties type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleListSetter implements BiConsumer {
    public final CTFillStyleListImpl fillList;
    public final int selector;

    public FillStyleListSetter(CTFillStyleListImpl cTFillStyleListImpl, int i) {
        this.selector = i;
        this.fillList = cTFillStyleListImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // 0 sets solid, 1 blip, 2 group, 3 gradient and 4 no-fill. Any other value sets pattern
        // fill.
        switch (this.selector) {
            case 0:
                // The first argument is unboxed as an Integer, so a null index throws
                // NullPointerException. A second argument of the wrong fill type throws
                // ClassCastException before any change is made.
                this.fillList.setSolidFillArray(((Integer) obj).intValue(), (CTSolidColorFillProperties) obj2);
                return;
            case 1:
                this.fillList.setBlipFillArray(((Integer) obj).intValue(), (CTBlipFillProperties) obj2);
                return;
            case 2:
                this.fillList.setGrpFillArray(((Integer) obj).intValue(), (CTGroupFillProperties) obj2);
                return;
            case 3:
                this.fillList.setGradFillArray(((Integer) obj).intValue(), (CTGradientFillProperties) obj2);
                return;
            case 4:
                this.fillList.setNoFillArray(((Integer) obj).intValue(), (CTNoFillProperties) obj2);
                return;
            default:
                // The default branch takes any unlisted selector, so a mismatched selector paired
                // with a non-pattern object fails here on the cast.
                this.fillList.setPattFillArray(((Integer) obj).intValue(), (CTPatternFillProperties) obj2);
                return;
        }
    }
}
