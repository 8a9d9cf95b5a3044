/*
 * Maps an integer index to an embedded font entry of a fixed CTEmbeddedFontListImpl. Mode 0 reads
 * the existing entry at that index, and any other mode inserts a new entry there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;

public final class EmbeddedFontListFunction
implements Function {
    public final int mode;
    public final CTEmbeddedFontListImpl impl;

    public EmbeddedFontListFunction(CTEmbeddedFontListImpl cTEmbeddedFontListImpl, int n) {
        this.mode = n;
        this.impl = cTEmbeddedFontListImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.mode;
        CTEmbeddedFontListImpl cTEmbeddedFontListImpl = this.impl;
        // Unboxing happens before the mode check, so a null argument throws even in the read-only
        // mode 0.
        int n2 = (Integer)object;
        switch (n) {
            default: {
                return cTEmbeddedFontListImpl.insertNewEmbeddedFont(n2);
            }
            case 0: 
        }
        return cTEmbeddedFontListImpl.getEmbeddedFontArray(n2);
    }
}
