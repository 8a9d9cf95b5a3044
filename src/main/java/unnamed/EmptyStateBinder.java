/*
 * Fills an error-state layout with a message resource, wires the icon and an optional action view,
 * and keeps the container's top padding in step with window insets.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public final class EmptyStateBinder {
    public static void bindErrorView(final BaseFragment fragment, LinearLayout linearLayout, ImageView imageView, TextView textView, int rs, TextView textView2, Runnable action) {
        textView.setText(rs);
        imageView.setOnClickListener(new ActionClickListener(fragment, (byte) 4));
        // A null action hides the action view, so callers pass null when no action applies.
        if (action == null) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setVisibility(View.VISIBLE);
            textView2.setOnClickListener(v -> action.run());
        }
        // The layout's own top padding is read before the insets listener is attached and is
        // handed to that listener.
        int paddingTop = linearLayout.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, new StatusBarInsetsListener(paddingTop));
        // Requesting insets makes the listener run now instead of waiting for the next inset
        // change.
        ViewCompat.requestApplyInsets(linearLayout);
    }
}
