/*
 * Removes one child element from a hyperlink element at the index passed to accept, with the
 * element kind fixed by mode: 0 simple fields, 1 custom XML, 2 move-to, and any other value math
 * paragraphs.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemover2 implements Consumer {
    public final CTHyperlinkImpl hyperlink;
    public final int mode;

    public final void accept(Object object) {
        // Unboxes the argument, so a null throws NullPointerException and a non-Integer throws
        // ClassCastException before anything is removed.
        int index = (Integer)object;
        switch (this.mode) {
            case 0: {
                this.hyperlink.removeFldSimple(index);
                return;
            }
            case 1: {
                this.hyperlink.removeCustomXml(index);
                return;
            }
            case 2: {
                this.hyperlink.removeMoveTo(index);
                return;
            }
        }
        this.hyperlink.removeOMathPara(index);
    }

    public HyperlinkRemover2(CTHyperlinkImpl cTHyperlinkImpl, int mode) {
        this.mode = mode;
        this.hyperlink = cTHyperlinkImpl;
    }
}
