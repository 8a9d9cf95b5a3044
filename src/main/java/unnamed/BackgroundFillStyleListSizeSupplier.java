/*
 * Reports, on each get(), how many entries of one fill kind a background fill-style list holds,
 * boxed as an Integer. The kind is fixed when the object is built. The list is read on every call,
 * so the count follows later edits to it.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillStyleListSizeSupplier implements Supplier {
    public final int kind;
    public final CTBackgroundFillStyleListImpl styles;

    @Override
    public final Object get() {
        int sizeOfNoFillArray;
        // Selectors 0 to 4 pick no, gradient, pattern, solid and blip fills. Any other value,
        // negative ones included, counts group fills.
        switch (this.kind) {
            case 0:
                sizeOfNoFillArray = this.styles.sizeOfNoFillArray();
                break;
            case 1:
                sizeOfNoFillArray = this.styles.sizeOfGradFillArray();
                break;
            case 2:
                sizeOfNoFillArray = this.styles.sizeOfPattFillArray();
                break;
            case 3:
                sizeOfNoFillArray = this.styles.sizeOfSolidFillArray();
                break;
            case 4:
                sizeOfNoFillArray = this.styles.sizeOfBlipFillArray();
                break;
            default:
                sizeOfNoFillArray = this.styles.sizeOfGrpFillArray();
                break;
        }
        return sizeOfNoFillArray;
    }

    public BackgroundFillStyleListSizeSupplier(CTBackgroundFillStyleListImpl cTBackgroundFillStyleListImpl, int i) {
        this.kind = i;
        this.styles = cTBackgroundFillStyleListImpl;
    }
}
