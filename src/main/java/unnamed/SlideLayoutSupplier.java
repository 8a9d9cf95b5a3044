/*
 * Supplies one value from a slide layout record, chosen by the type code. Code 0 returns the
 * record's geometry type. Any other code returns the result of the static SlideAtomLayout.a
 * applied to the same record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.SlideAtomLayout;

public final class SlideLayoutSupplier implements Supplier {
    // Selects which value of the layout is supplied
    public final int type;
    public final SlideAtomLayout layout;

    public SlideLayoutSupplier(SlideAtomLayout slideAtomLayout, int type) {
        this.type = type;
        this.layout = slideAtomLayout;
    }

    @Override
    public final Object get() {
        int type = this.type;
        SlideAtomLayout slideAtomLayout = this.layout;
        switch (type) {
            case 0:
                return slideAtomLayout.getGeometryType();
            default:
                return SlideAtomLayout.a(slideAtomLayout);
        }
    }
}
