/*
 * Deletes the glossary row with the given id through the provider's DAO when run. Any exception is
 * logged as a warning with the id through java.util.logging rather than the Android log, and the
 * task then ends without rethrowing.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;


/**
 * Deletes one stored glossary row.
 */
public final class GlossaryDeleteTask implements Runnable {
    public final int kind;
    /**
     * Passed unchanged to deleteById.
     */
    public final long rowId;
    public final GlossaryCache provider;

    public GlossaryDeleteTask(int kind, long rowId, GlossaryCache provider) {
        this.kind = kind;
        this.rowId = rowId;
        this.provider = provider;
    }

    @Override
    public final void run() {
        try {
            provider.glossaryDao.deleteById(rowId);
        } catch (Exception e) {
            Logger.getLogger(GlossaryDeleteTask.class.getName())
                    .log(Level.WARNING, "Failed to delete glossary row " + rowId, e);
        }
    }
}
