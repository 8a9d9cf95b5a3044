package unnamed;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * kind selects what accept does: 2 reports failure to a fetch callback, and any other value clears
 * the sync flag. onClick ignores kind.
 */
public final class CancelableFetchCallback implements UnifiedDialog.OnClickListener, Consumer {
    public final byte kind;
    public final Object target;

    public CancelableFetchCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 2: {
                FetchTask.Callback callback = (FetchTask.Callback) this.target;
                Throwable th = (Throwable) obj;
                th.getMessage();
                callback.onFailure();
                th.getMessage();
                return;
            }
            default: {
                SyncManager syncManager = (SyncManager) this.target;
                Throwable th = (Throwable) obj;
                AtomicBoolean running = syncManager.running;
                try {
                    th.getClass();
                } finally {
                    running.set(false);
                }
                return;
            }
        }
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
        fileTranslateFragment.released = true;
        fileTranslateFragment.processing = false;
        fileTranslateFragment.stopProcessing();
        fileTranslateFragment.clearState();
        fileTranslateFragment.updateLockState();
        fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.cancel));
        unifiedDialog.dismiss();
    }
}
