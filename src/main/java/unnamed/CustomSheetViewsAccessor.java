/*
 * Function over a custom-sheet-views element keyed by a boxed Integer index. Kind 0 returns the
 * existing custom sheet view at that index; any other kind inserts a new one at that position and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class CustomSheetViewsAccessor implements Function {
    public final int kind;
    public final CTCustomSheetViewsImpl views;

    public CustomSheetViewsAccessor(CTCustomSheetViewsImpl views, int kind) {
        this.kind = kind;
        this.views = views;
    }

    @Override
    public final Object apply(Object obj) {
        int i = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.views.getCustomSheetViewArray(i);
            default:
                return this.views.insertNewCustomSheetView(i);
        }
    }
}
