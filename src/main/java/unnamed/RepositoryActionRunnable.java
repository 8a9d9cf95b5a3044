/*
 * A Runnable that performs one database write by id when run. Kind 0 marks a document translation
 * task as notified with the current time, kind 1 deletes that task, and any other kind deletes a
 * glossary entry by id. Exceptions from the DAO call are caught and dropped. The cast of target
 * sits outside each try, so a target whose type does not match kind still throws
 * ClassCastException.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;

public final class RepositoryActionRunnable implements Runnable {
    // Selects which repository action run() performs
    public final int kind;
    public final Object target;
    public final long id;

    public RepositoryActionRunnable(int kind, long id, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        long id = this.id;
        Object target = this.target;
        switch (i) {
            case 0:
                DocTranslateTaskRepository docTranslateTaskRepository = (DocTranslateTaskRepository) target;
                try {
                    // The timestamp is taken in milliseconds when run executes, not when the
                    // runnable is created.
                    docTranslateTaskRepository.dao.markAsNotified(id, System.currentTimeMillis());
                } catch (Exception e) {
                }
                break;
            case 1:
                DocTranslateTaskRepository repository = (DocTranslateTaskRepository) target;
                // getClass sits outside the try, so a null target throws NullPointerException
                // here. In kind 0, a null target fails inside the try and is dropped instead.
                repository.getClass();
                try {
                    repository.dao.deleteById(id);
                } catch (Exception e) {
                }
                break;
            // Every kind other than 0 and 1 treats target as a GlossaryCache.
            default:
                GlossaryCache glossaryProviderImpl = (GlossaryCache) target;
                try {
                    glossaryProviderImpl.glossaryDao.deleteById(id);
                } catch (Exception e) {
                }
                break;
        }
    }
}
