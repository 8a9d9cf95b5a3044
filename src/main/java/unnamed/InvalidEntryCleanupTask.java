/*
 * Runnable that deletes invalid same-text entries from both of a translation cache's DAOs, primary
 * first. An exception ends the run and is swallowed, so a failure in the primary DAO skips the
 * secondary.
 */
package unnamed;

public final class InvalidEntryCleanupTask implements RunnableInterface {
    public final TranslationCache cleaner;

    public InvalidEntryCleanupTask(TranslationCache translationCache) {
        cleaner = translationCache;
    }

    @Override
    public final void run() {
        try {
            cleaner.primaryDao.deleteInvalidSameTextEntries();
            cleaner.secondaryDao.deleteInvalidSameTextEntries();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
