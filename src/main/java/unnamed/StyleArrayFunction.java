/*
 * This function turns an Integer index into a style of the captured styles element. Kind 0 reads
 * the existing style at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;

public final class StyleArrayFunction implements Function {
    public final CTStylesImpl styles;
    public final int kind;

    public StyleArrayFunction(CTStylesImpl stylesImpl, int i) {
        this.kind = i;
        this.styles = stylesImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.styles.getStyleArray(((Integer) obj).intValue());
            // Every other kind inserts a new style at that index, so the positions of later styles
            // shift by one.
            default:
                return this.styles.insertNewStyle(((Integer) obj).intValue());
        }
    }
}
