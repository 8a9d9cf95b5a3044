/*
 * Wraps a TranslatedFileGenerator.GenerateCallback as a Runnable so its onComplete can be run from
 * another thread or executor.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.utils.TranslatedFileGenerator;

public final class GenerateCallbackRunner implements Runnable {

    public final int kind;
    public final TranslatedFileGenerator.GenerateCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        TranslatedFileGenerator.GenerateCallback generateCallback = this.callback;
        int kind = this.kind;
        // Both branches call onComplete, so the kind passed to the constructor does not change
        // what runs.
        switch (kind) {
            case 0:
                generateCallback.onComplete();
                return;
            default:
                generateCallback.onComplete();
                return;
        }
    }

    public GenerateCallbackRunner(TranslatedFileGenerator.GenerateCallback generateCallback, int i) {
        this.kind = i;
        this.callback = generateCallback;
    }
}
