/*
 * Turns an Integer index into a call on a CTTextTabStopListImpl. Kind 0 fetches the tab stop at
 * that index, and any other kind inserts a new tab there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

public final class TabStopFunction implements Function {
    public final int kind;
    public final CTTextTabStopListImpl tabList;

    public TabStopFunction(CTTextTabStopListImpl cTTextTabStopListImpl, int i) {
        this.kind = i;
        this.tabList = cTTextTabStopListImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException on unboxing, and a non-Integer
                // argument throws ClassCastException.
                return this.tabList.getTabArray(((Integer) obj).intValue());
            default:
                return this.tabList.insertNewTab(((Integer) obj).intValue());
        }
    }
}
