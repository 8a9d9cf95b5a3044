/*
 * Runnable that carries one object and a kind code; on run it casts the object to the type that
 * kind expects and performs the matching deferred action. The caller must pair each kind with an
 * object of the right type, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.doc.DocPreviewFragment;

import java.util.ArrayList;

public final class DispatchTask4 implements Runnable {
    public final Object target;
    public final byte kind;
    public DispatchTask4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        // The kind selects which deferred action runs on the target
        switch (this.kind) {
            case 0:
                BatchHandler.handle(4, (ArrayList) this.target);
                break;
            case 1:
                DocPreviewFragment.deferredStartTranslate((DocPreviewFragment) this.target);
                break;
            case 2:
                ((DeferredAction) this.target).perform();
                break;
            case 4:
                MemoryImportFragment fragment = (MemoryImportFragment) this.target;
                // The toast appears only while the fragment is attached, because getString needs a
                // host context.
                if (fragment.isAdded()) {
                    fragment.showToast2(fragment.getString(R.string.tm_import_failed));
                    break;
                }
                break;
            // Every kind other than 0, 1, 2 and 4, including 3, treats the target as a Context.
            default:
                com.applovin.impl.i1.c((Context) this.target);
                break;
        }
    }
}
