/*
 * Lets an Integer index either read a workbook's custom view entry or insert a new one at that
 * position. Selector 0 reads, and any other value inserts.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class CustomWorkbookViewsFunction implements Function {
    public final int selector;
    public final CTCustomWorkbookViewsImpl target;

    public CustomWorkbookViewsFunction(CTCustomWorkbookViewsImpl cTCustomWorkbookViewsImpl, int i) {
        this.selector = i;
        this.target = cTCustomWorkbookViewsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null argument throws NullPointerException during unboxing, so callers must pass a real
        // index.
        int intValue = ((Integer) obj).intValue();
        CTCustomWorkbookViewsImpl cTCustomWorkbookViewsImpl = this.target;
        switch (this.selector) {
            case 0:
                return cTCustomWorkbookViewsImpl.getCustomWorkbookViewArray(intValue);
            // The inserted custom view is returned so that the caller can fill it in.
            default:
                return cTCustomWorkbookViewsImpl.insertNewCustomWorkbookView(intValue);
        }
    }
}
