/*
 * Keeps the preference fragment's back-pressed callback in step with its child fragment back
 * stack: each time that stack changes, the callback is turned on only when the stack holds no
 * entries.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

import java.util.ArrayList;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final PreferenceHeaderFragmentCompat preferenceFragment;

    public BackStackChangeListener(PreferenceHeaderFragmentCompat preferenceFragment) {
        this.preferenceFragment = preferenceFragment;
    }

    @Override
    public final void onBackStackChanged() {
        PreferenceHeaderFragmentCompat preferenceFragment = this.preferenceFragment;
        OnBackPressedCallback callback = preferenceFragment.onBackPressedCallback;
        // Throws NullPointerException here if the callback is null, before the back stack is read.
        callback.getClass();
        ArrayList backStack = preferenceFragment.getChildFragmentManager().mBackStack;
        // A null back stack counts as size 0, so the callback is enabled then too; one or more
        // entries disable it.
        callback.setEnabled((backStack != null ? backStack.size() : 0) == 0);
    }
}
