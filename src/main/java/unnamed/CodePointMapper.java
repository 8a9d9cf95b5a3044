/*
 * Wraps one of two static int-to-int mappings as an IntUnaryOperator: kind 0 sends each value to
 * DrawFontManagerDefault and any other kind to StringUtil.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.poi.sl.draw.DrawFontManagerDefault;
import org.apache.poi.util.StringUtil;

public final class CodePointMapper implements IntUnaryOperator {
    public final int kind;

    public CodePointMapper(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(int i) {
        switch (this.kind) {
            case 0:
                return DrawFontManagerDefault.a(i);
            default:
                return StringUtil.a(i);
        }
    }
}
