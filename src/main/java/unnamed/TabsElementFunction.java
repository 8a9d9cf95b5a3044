/*
 * Adapts a CTTabsImpl to an index function: kind 0 returns the tab at that position, and any other
 * kind inserts a new tab there and returns it. The Integer argument is unboxed first, so a null
 * index fails.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;

public final class TabsElementFunction implements Function {
    public final int kind;
    public final CTTabsImpl tabs;

    public TabsElementFunction(CTTabsImpl cTTabsImpl, int i) {
        this.kind = i;
        this.tabs = cTTabsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTTabsImpl cTTabsImpl = this.tabs;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTTabsImpl.getTabArray(intValue);
            default:
                return cTTabsImpl.insertNewTab(intValue);
        }
    }
}
