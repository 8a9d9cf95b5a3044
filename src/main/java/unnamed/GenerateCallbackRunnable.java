/*
 * Delivers a generated file to a TranslatedFileGenerator.GenerateCallback from inside a Runnable,
 * so the callback runs later on whatever thread executes the task.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.utils.TranslatedFileGenerator;

import java.io.File;

public final class GenerateCallbackRunnable implements Runnable {
    public final int kind;
    public final TranslatedFileGenerator.GenerateCallback callback;
    public final File file;

    public GenerateCallbackRunnable(TranslatedFileGenerator.GenerateCallback generateCallback, File file, int n) {
        this.kind = n;
        this.callback = generateCallback;
        this.file = file;
    }

    @Override
    public final void run() {
        int n = this.kind;
        File file = this.file;
        TranslatedFileGenerator.GenerateCallback generateCallback = this.callback;
        // Both branches make the identical onGenerated call with the same file, so the kind value
        // does not change the outcome. A null file is passed through to the callback as it is.
        if (n != 0) {
            generateCallback.onGenerated(file);
        } else {
            generateCallback.onGenerated(file);
        }
    }
}
