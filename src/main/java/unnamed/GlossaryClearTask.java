package unnamed;

import com.pelvalix.translate.google.module.file.cache.GlossaryProviderImpl;

/**
 * Deletes every stored glossary row.
 */
public final class GlossaryClearTask implements Runnable {
    public final GlossaryProviderImpl provider;
    public final int kind;

    public GlossaryClearTask(GlossaryProviderImpl provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            provider.glossaryDao.clearAll();
        } catch (Exception ignored) {
        }
    }
}
