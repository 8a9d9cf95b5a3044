/*
 * Button subclass that carries a static helper choosing one of three colors by scheme index.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public final class SchemeColorButton extends Button {
    /**
     * Scheme 0 returns i2, 1 returns i3 and 2 returns i4; any other scheme, for example 5, reports
     * "Unknown color scheme: 5" and returns 0.
     */
    public static final int colorForScheme(int i, int i2, int i3, int i4) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return i4;
                }
                // The builder is sized for the 22-character prefix plus the digits of the scheme.
                CommonUtils.reportError(StringHelpers.buildMessage(new StringBuilder(String.valueOf(i).length() + 22), "Unknown color scheme: ", i));
                return 0;
            }
            return i3;
        }
        return i2;
    }

    public SchemeColorButton(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
