/*
 * Reacts to a changed string value for one of two fragments, chosen by the type byte.
 */
package unnamed;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;

public final class FragmentObserver4 implements Observer {
    public final byte type;
    public final Fragment fragment;

    public FragmentObserver4(Fragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 0 refreshes the main settings screen. Any other type targets the text-translation
     * screen, which reloads its languages and clears its output unless it is still loading. The
     * string itself is not read, and a fragment of the wrong class makes the cast throw.
     */
    @Override
    public final void onChanged(Object obj) {
        byte b = this.type;
        Fragment fragment = this.fragment;
        switch (b) {
            case 0:
                MainSettingsFragment mainSettingsFragment = (MainSettingsFragment) fragment;
                String it = (String) obj;
                mainSettingsFragment.refresh();
                return;
            default:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) fragment;
                String it2 = (String) obj;
                if (!textTranslateFragment.isLoading2()) {
                    textTranslateFragment.loadLanguages();
                    textTranslateFragment.clearOutput();
                    return;
                }
                return;
        }
    }
}
