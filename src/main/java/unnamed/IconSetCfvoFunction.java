/*
 * Maps an Integer index to a conditional format value object of an icon set: selector 0 returns
 * the existing one at that index, and any other selector inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

public final class IconSetCfvoFunction implements Function {
    public final int selector;
    public final CTIconSetImpl iconSet;

    public IconSetCfvoFunction(CTIconSetImpl cTIconSetImpl, int i) {
        this.selector = i;
        this.iconSet = cTIconSetImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.iconSet.getCfvoArray(((Integer) obj).intValue());
            default:
                return this.iconSet.insertNewCfvo(((Integer) obj).intValue());
        }
    }
}
