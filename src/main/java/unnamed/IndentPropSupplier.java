/*
 * Supplies one boxed value from a POI IndentProp on each get: tag 0 yields getCharactersCovered
 * and any other tag getIndentLevel, read when get is called, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.IndentProp;

public final class IndentPropSupplier implements Supplier {
    public final int tag;
    public final IndentProp prop;

    public IndentPropSupplier(IndentProp indentProp, int i) {
        this.tag = i;
        this.prop = indentProp;
    }

    @Override
    public final Object get() {
        switch (this.tag) {
            case 0:
                return Integer.valueOf(this.prop.getCharactersCovered());
            default:
                return Integer.valueOf(this.prop.getIndentLevel());
        }
    }
}
