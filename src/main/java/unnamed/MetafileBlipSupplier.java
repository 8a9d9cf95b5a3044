/*
 * Reads one of seven properties of the captured EscherMetafileBlip each time get is called, with
 * $type fixed at construction to pick which one. Type 6 and every value above it return the
 * filter.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherMetafileBlip;

public final class MetafileBlipSupplier implements Supplier {
    public final int $type;
    public final EscherMetafileBlip escherBlip;

    public MetafileBlipSupplier(EscherMetafileBlip escherMetafileBlip, int type) {
        this.$type = type;
        this.escherBlip = escherMetafileBlip;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.$type) {
            case 0:
                return this.escherBlip.getUID();
            case 1:
                return this.escherBlip.getUncompressedSize();
            case 2:
                return this.escherBlip.getBounds();
            case 3:
                return this.escherBlip.getSizeEMU();
            case 4:
                return this.escherBlip.getCompressedSize();
            case 5:
                // isCompressed returns a primitive boolean that is boxed here, because Supplier
                // returns Object.
                return this.escherBlip.isCompressed();
            default:
                return this.escherBlip.getFilter();
        }
    }
}
