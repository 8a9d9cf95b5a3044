/*
 * Wraps indexed access to a workbook's book-views element as a Function on an Integer index. Kind
 * 0 returns the existing workbook view at that position. Any other kind inserts a new workbook
 * view there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

public final class WorkbookViewFunction implements Function {
    public final int kind;
    public final CTBookViewsImpl bookViews;

    public WorkbookViewFunction(CTBookViewsImpl bookViews, int kind) {

        this.kind = kind;
        this.bookViews = bookViews;
    }

    @Override
    public final Object apply(Object item) {
        CTBookViewsImpl views = this.bookViews;
        int index = ((Integer)item).intValue();
        switch (this.kind) {
            case 0 :
                return views.getWorkbookViewArray(index);
            default :
                return views.insertNewWorkbookView(index);
        }
    }
}
