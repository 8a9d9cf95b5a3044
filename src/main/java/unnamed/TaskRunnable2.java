/*
 * Deferred task whose behaviour is chosen by the kind byte. Kind 0 delivers a list to an
 * OcrCallback. Kind 5 asks a FileTranslateFragment's history repository to load an item by id,
 * with a HistoryDeleteCallback bound to that fragment. Target and argument are cast only when run,
 * so a mismatched kind throws ClassCastException; other kinds do nothing.
 */
package unnamed;


import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object arg;
    public final Object target;

    public TaskRunnable2(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((OcrCallback) this.target).onResult((ArrayList) this.arg);
                return;
            case 5:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) this.arg;
                TranslationHistoryRepository translationHistoryRepository = fileTranslateFragment.fileViewModel;
                // The id is read when the task runs, not when it is created.
                String id = translationHistoryItem.getId();
                translationHistoryRepository.loadById(new HistoryDeleteCallback(fileTranslateFragment), id);
                return;
        }
    }
}
