/*
 * BiConsumer bound to one Word section-properties element that replaces the header or footer
 * reference at a given index, with the type choosing which list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHdrFtrRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceSetter implements BiConsumer {
    public final int type;
    public final CTSectPrImpl sectPr;

    public SectPrReferenceSetter(CTSectPrImpl sectPr, int type) {
        this.type = type;
        this.sectPr = sectPr;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // Type 0 writes to the footer reference list and any other type to the header list. The
        // first argument is unboxed as the index, so null throws NullPointerException. The slot
        // must already exist, because the call replaces an entry rather than appending one.
        switch (this.type) {
            default: {
                final CTSectPrImpl impl = this.sectPr;
                final int i = (Integer)object;
                final CTHdrFtrRef ref = (CTHdrFtrRef)object2;
                impl.setHeaderReferenceArray(i, ref);
                return;
            }
            case 0: {
                final CTSectPrImpl impl2 = this.sectPr;
                final int n2 = (Integer)object;
                final CTHdrFtrRef ref2 = (CTHdrFtrRef)object2;
                impl2.setFooterReferenceArray(n2, ref2);
                return;
            }
        }
    }
}
