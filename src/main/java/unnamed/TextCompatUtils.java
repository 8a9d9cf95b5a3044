/*
 * Thin static wrappers over platform calls: one starts PrecomputedText parameters from a
 * TextPaint, and the other flags a view as an accessibility heading.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;

public abstract class TextCompatUtils {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void markAsHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
