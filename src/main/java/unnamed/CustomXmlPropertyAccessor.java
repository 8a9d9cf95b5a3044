/*
 * Turns an Integer index into an attribute element of a custom-XML properties bean: kind 0 returns
 * the existing one, and any other kind inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;

public final class CustomXmlPropertyAccessor implements Function {
    public final int kind;
    public final CTCustomXmlPrImpl target;

    public CustomXmlPropertyAccessor(CTCustomXmlPrImpl cTCustomXmlPrImpl, int i) {
        this.kind = i;
        this.target = cTCustomXmlPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getAttrArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewAttr(((Integer) obj).intValue());
        }
    }
}
