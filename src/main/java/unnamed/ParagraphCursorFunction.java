/*
 * Turns an XmlCursor into a value by calling one of three static XWPFParagraph methods with the
 * stored paragraph and the cursor: b for mode 0, c for mode 1, d otherwise.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.xmlbeans.XmlCursor;

public final class ParagraphCursorFunction implements Function {
    public final int mode;
    public final XWPFParagraph paragraph;

    public ParagraphCursorFunction(final XWPFParagraph paragraph, final int mode) {
        this.mode = mode;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(final Object o) {
        final int mode = this.mode;
        final XWPFParagraph paragraph = this.paragraph;
        // The input must be an XmlCursor; anything else throws ClassCastException before any
        // dispatch.
        final XmlCursor xmlCursor = (XmlCursor) o;
        switch (mode) {
            case 0: {
                return XWPFParagraph.b(paragraph, xmlCursor);
            }
            case 1: {
                return XWPFParagraph.c(paragraph, xmlCursor);
            }
            default: {
                return XWPFParagraph.d(paragraph, xmlCursor);
            }
        }
    }
}
