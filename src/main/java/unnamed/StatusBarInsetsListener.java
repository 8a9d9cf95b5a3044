/*
 * Sets a view's top padding to the status-bar inset plus a fixed extra amount and keeps the other
 * three paddings. With a 24px inset and an extra 8, the top padding becomes 32. The insets are
 * returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public final int extraTopPadding;

    public StatusBarInsetsListener(int extraTopPadding) {
        this.extraTopPadding = extraTopPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        v.setPadding(v.getPaddingLeft(), statusBarInsets.top + this.extraTopPadding, v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
