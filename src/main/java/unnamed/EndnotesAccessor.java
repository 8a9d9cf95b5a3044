/*
 * Maps an Integer index to an endnote of an endnotes bean: kind 0 reads the endnote at that index,
 * and any other kind inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

public final class EndnotesAccessor implements Function {
    public final int kind;
    public final CTEndnotesImpl target;

    public EndnotesAccessor(CTEndnotesImpl cTEndnotesImpl, int i) {
        this.kind = i;
        this.target = cTEndnotesImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getEndnoteArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewEndnote(((Integer) obj).intValue());
        }
    }
}
