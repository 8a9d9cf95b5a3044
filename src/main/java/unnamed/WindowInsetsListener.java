/*
 * Forwards each window-insets dispatch for a view to ViewGroupCompat.b and returns whatever insets
 * that call yields.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return ViewGroupCompat.b(view, windowInsets);
    }
}
