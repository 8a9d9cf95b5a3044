/*
 * Clears the glossary table through the provider's DAO as a Runnable, so the clear can run on a
 * worker thread. A failure is logged under this class's tag and not rethrown, so the caller gets
 * no sign of it.
 */
package unnamed;

import android.util.Log;

/**
 * Deletes every stored glossary row.
 */
public final class GlossaryClearTask implements Runnable {
    public final GlossaryCache provider;
    public final int kind;

    public GlossaryClearTask(GlossaryCache provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            provider.glossaryDao.clearAll();
        } catch (Exception e) {
            Log.e("GlossaryClearTask", "Failed to clear glossary", e);
        }
    }
}
