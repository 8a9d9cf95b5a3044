/*
 * Declares a final subclass of FragmentManager that adds no fields or methods of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class AppFragmentManager extends FragmentManager {
}
