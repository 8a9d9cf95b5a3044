/*
 * Runnable that moves translation memory between the memory store and a document at a Uri: kind 0
 * imports from it, and any other kind exports to it. The stream is opened through the content
 * resolver and closed in a finally block whatever the import or export does. The int result
 * reaches the fragment on the UI thread only while the fragment is still added. A null stream ends
 * the task with no message at all.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.mg.translation.cache.ITranslationMemory;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment;

import java.io.InputStream;
import java.io.OutputStream;

public final class TranslationMemoryIoTask implements Runnable {
    public final int type;
    public final TranslationMemoryFragment fragment;
    public final ContentResolver resolver;
    public final Uri uri;
    public final ITranslationMemory memory;

    public TranslationMemoryIoTask(TranslationMemoryFragment fragment, ContentResolver resolver, Uri uri, ITranslationMemory memory, int type) {
        this.type = type;
        this.fragment = fragment;
        this.resolver = resolver;
        this.uri = uri;
        this.memory = memory;
    }

    @Override
    public final void run() {
        int i = this.type;
        ITranslationMemory iTranslationMemory = this.memory;
        Uri uri = this.uri;
        ContentResolver contentResolver = this.resolver;
        TranslationMemoryFragment translationMemoryFragment = this.fragment;
        // Import failures post an error message, but export failures return with no notice.
        switch (i) {
            case 0:
                try {
                    InputStream openInputStream = contentResolver.openInputStream(uri);
                    if (openInputStream != null) {
                        int importFrom;
                        try {
                            importFrom = iTranslationMemory.importFrom(openInputStream);
                        } finally {
                            openInputStream.close();
                        }
                        // Checking isAdded first keeps requireActivity from throwing
                        // IllegalStateException once the fragment has been detached.
                        if (translationMemoryFragment.isAdded()) {
                            // TmResultNotifier gets the import result with kind 1; the export path
                            // uses kind 0 for the same class.
                            translationMemoryFragment.requireActivity().runOnUiThread(new TmResultNotifier(translationMemoryFragment, importFrom, 1));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    if (translationMemoryFragment.isAdded()) {
                        translationMemoryFragment.requireActivity().runOnUiThread(new TranslationMemoryRunnable(translationMemoryFragment, 3));
                        return;
                    }
                    return;
                }
            default:
                try {
                    OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                    if (openOutputStream != null) {
                        int exportTo;
                        try {
                            exportTo = iTranslationMemory.exportTo(openOutputStream);
                        } finally {
                            openOutputStream.close();
                        }
                        if (translationMemoryFragment.isAdded()) {
                            translationMemoryFragment.requireActivity().runOnUiThread(new TmResultNotifier(translationMemoryFragment, exportTo, 0));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
