/*
 * Shows or hides an ImageEditorFragment's wait dialog with the editor-processing text, and does
 * nothing while the fragment isn't added. Both fields are typed Object, and the no-argument
 * constructor fills them with AtomicInteger instances.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class WaitDialogHelper {

    public final Object context;
    public final Object fragment;

    public WaitDialogHelper() {
        this.context = new AtomicInteger();
        this.fragment = new AtomicInteger();
    }

    public void updateWaitDialog(boolean show) {
        // The cast needs an instance built with the two-argument constructor.
        ImageEditorFragment fragment = (ImageEditorFragment) this.fragment;
        if (fragment.isAdded()) {
            if (show) {
                fragment.showWaitDialog(true, fragment.getString(R.string.editor_processing));
            } else {
                fragment.hideWaitDialog();
            }
        }
    }

    public WaitDialogHelper(ImageEditorFragment fragment, Context context) {
        this.context = context;
        this.fragment = fragment;
    }
}
