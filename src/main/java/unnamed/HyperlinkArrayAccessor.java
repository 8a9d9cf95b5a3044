/*
 * A Function over one spreadsheet hyperlinks element. A boxed Integer index goes to
 * getHyperlinkArray for kind 0, or to insertNewHyperlink for any other kind, which creates a new
 * hyperlink at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;

public final class HyperlinkArrayAccessor implements Function {
    // Selects which array accessor apply() calls
    public final int kind;
    public final CTHyperlinksImpl hyperlinks;

    public HyperlinkArrayAccessor(CTHyperlinksImpl hyperlinks, int i) {
        this.kind = i;
        this.hyperlinks = hyperlinks;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTHyperlinksImpl hyperlinks = this.hyperlinks;
        // A null argument throws NullPointerException on unboxing, whatever kind is.
        int index = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return hyperlinks.getHyperlinkArray(index);
            default:
                return hyperlinks.insertNewHyperlink(index);
        }
    }
}
