/*
 * Groups two string-joining helpers with two callbacks: one sets a view's bottom margin to the
 * system bars' bottom inset, and one does nothing with a task result.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;

public final class MiscCallbacks implements OnApplyWindowInsetsListener, OnSuccessListener {
    public static String buildTag(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        // The fragment is appended through its toString, and a null fragment appears as the text
        // null.
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb.toString();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The view's layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.bottomMargin = systemBars.bottom;
        v.setLayoutParams(layoutParams);
        // The insets are returned unchanged, not consumed.
        return windowInsets;
    }

    @Override
    public final void onSuccess(Object value) {
    }
}
