/*
 * A Function0 whose kind byte selects the result. Kind 0 returns the source itself cast to List.
 * Any other kind treats the source as an ElementSource and resolves its lazily held elements
 * through ElementResolvers.
 */
package unnamed;

import java.util.List;

public final class LazyValueSupplier implements Function0 {
    public final byte kind;
    public final Object source;

    public LazyValueSupplier(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return (List) obj;
            default:
                ElementSource elementSource = (ElementSource) obj;
                return ElementResolvers.resolve(elementSource, (Element[]) elementSource.elementsLazy.getValue());
        }
    }
}
