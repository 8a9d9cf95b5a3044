/*
 * Runs one of two tasks, picked by mode, on whatever thread executes it, with the four stored
 * fields reused under different types per branch. Mode 0 opens a content URI, imports a TMX file
 * into the translation memory, and posts a done or failure task to the fragment's UI thread only
 * while the fragment is still added. Any other mode passes the fields to com.applovin.impl.s1.e.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

/** Consolidated single-method callback. `mode` selects the method body. */
public final class ResultDispatcher implements Runnable {
    public final byte mode;
    /**
     * The four object fields carry no fixed meaning; each branch of run casts them to its own
     * types, so constructor arguments must match the mode they are built for.
     */
    public final Object id;
    public final Object name;
    public final Comparable reason;
    public final Object result;
    public ResultDispatcher(byte mode, Comparable reason, Object id, Object name,
                            Object result) {
        this.mode = mode;
        this.id = id;
        this.name = name;
        this.reason = reason;
        this.result = result;
    }
    @Override
    public final void run() {
        switch (mode) {
            default:
                com.applovin.impl.s1.e((com.applovin.impl.s1) id, (String) name, (String) reason, (Throwable) result);
                return;
            case 0:
                TranslationMemoryFragment fragment = (TranslationMemoryFragment) id;
                ContentResolver resolver = (ContentResolver) name;
                Uri uri = (Uri) reason;
                TransferTypes types = (TransferTypes) result;
                try {
                    InputStream input = resolver.openInputStream(uri);
                    // A null stream ends the task silently, with no done or failure task posted.
                    if (input == null) {
                        return;
                    }
                    // A result that is not a TranslationMemoryCache throws ClassCastException
                    // here, which the catch below turns into the failure task, the same as an
                    // error from opening or reading the file.
                    int imported =
                            ((TranslationMemoryCache) types)
                                    .importTmx(input);
                    input.close();
                    // The isAdded check comes first because requireActivity throws when the
                    // fragment is no longer attached.
                    if (fragment.isAdded()) {
                        fragment.requireActivity()
                                .runOnUiThread(
                                        new ImportDoneTask(fragment, imported));
                    }
                } catch (Exception e) {
                    if (fragment.isAdded()) {
                        fragment.requireActivity()
                                .runOnUiThread(
                                        new DispatchTask4(fragment, (byte) 4));
                    }
                }
                return;
        }
    }
}
