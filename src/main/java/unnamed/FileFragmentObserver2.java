/*
 * Reacts to each change of an observed value by reloading the file fragment's language settings,
 * but only while the fragment is added to its activity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.module.file.FileFragmentV4;

public final class FileFragmentObserver2 implements Observer {
    public final int kind;
    public final FileFragmentV4 fragment;

    public FileFragmentObserver2(FileFragmentV4 fileFragmentV4, int kind) {
        this.kind = kind;
        this.fragment = fileFragmentV4;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.kind;
        FileFragmentV4 fileFragmentV4 = this.fragment;
        // The cast runs before the branch choice, so a non-String value throws ClassCastException
        // whatever the selector.
        String str = (String) value;
        // Both branches do the same work, so the selector does not change behaviour; the isAdded
        // check keeps the reload off a detached fragment.
        switch (i) {
            case 0:
                if (fileFragmentV4.isAdded()) {
                    fileFragmentV4.loadLanguageSettings();
                    return;
                }
                return;
            default:
                if (fileFragmentV4.isAdded()) {
                    fileFragmentV4.loadLanguageSettings();
                    return;
                }
                return;
        }
    }
}
