/*
 * A Consumer that removes one child of a CTTextParagraphImpl by Integer index. Kind 0 calls
 * removeR, kind 1 calls removeFld, and any other kind calls removeBr. Each of these lists is
 * indexed on its own, so the same index can refer to different elements depending on the kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRemover implements Consumer {
    public final int kind;
    public final CTTextParagraphImpl paragraph;

    public TextParagraphRemover(CTTextParagraphImpl cTTextParagraphImpl, int i) {
        this.kind = i;
        this.paragraph = cTTextParagraphImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTTextParagraphImpl cTTextParagraphImpl = this.paragraph;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTTextParagraphImpl.removeR(intValue);
                return;
            case 1:
                cTTextParagraphImpl.removeFld(intValue);
                return;
            default:
                cTTextParagraphImpl.removeBr(intValue);
                return;
        }
    }
}
