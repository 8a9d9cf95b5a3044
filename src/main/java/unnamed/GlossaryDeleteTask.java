package unnamed;

import com.pelvalix.translate.google.module.file.cache.GlossaryProviderImpl;

/**
 * Deletes one stored glossary row.
 */
public final class GlossaryDeleteTask implements Runnable {
    public final int kind;
    public final long rowId;
    public final GlossaryProviderImpl provider;

    public GlossaryDeleteTask(int kind, long rowId, GlossaryProviderImpl provider) {
        this.kind = kind;
        this.rowId = rowId;
        this.provider = provider;
    }

    @Override
    public final void run() {
        try {
            provider.glossaryDao.deleteById(rowId);
        } catch (Exception ignored) {
        }
    }
}
