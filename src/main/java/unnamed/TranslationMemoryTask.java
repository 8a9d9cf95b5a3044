package unnamed;

import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;

/**
 * Runnable that applies one translation-memory update to entryId. Kind 0 counts a hit, 1 confirms
 * the entry, 3 clears every entry, and any other kind deletes it.
 */
public final class TranslationMemoryTask implements Runnable {

    public final int kind;

    public final long entryId;

    public final TranslationMemoryImpl memory;

    public TranslationMemoryTask(TranslationMemoryImpl translationMemoryImpl, long entryId, int kind) {
        this.kind = kind;
        this.entryId = entryId;
        this.memory = translationMemoryImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        long entryId = this.entryId;
        TranslationMemoryImpl translationMemoryImpl = this.memory;
        // Every database failure is swallowed, so the caller never learns whether the update
        // happened.
        switch (kind) {
            case 0:
                try {
                    // The timestamp is taken when the task runs, not when it is created.
                    translationMemoryImpl.tmDao.incrementHitCount(entryId, System.currentTimeMillis());
                    return;
                } catch (Exception exception) {
                    return;
                }
            case 1:
                try {
                    translationMemoryImpl.tmDao.markAsConfirmed(entryId, System.currentTimeMillis());
                    return;
                } catch (Exception exception) {
                    return;
                }
            // Clear-all: every stored entry goes; the entry id is not used.
            case 3:
                try {
                    translationMemoryImpl.tmDao.clearAll();
                    return;
                } catch (Exception exception) {
                    return;
                }
            default:
                try {
                    translationMemoryImpl.tmDao.deleteById(entryId);
                    return;
                } catch (Exception exception) {
                    return;
                }
        }
    }
}
