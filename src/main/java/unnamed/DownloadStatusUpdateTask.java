package unnamed;

import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

/**
 * A write on the task table, keyed by the local row id, run on the repository's executor. Kind 0
 * records the downloaded result file, kind 1 marks the task failed (status 5) with the message,
 * kind 2 stores the task id the provider assigned.
 */
public final class DownloadStatusUpdateTask implements Runnable {
    public final DocTranslateTaskRepository repository;
    public final long id;
    public final String value;
    public final int kind;

    public DownloadStatusUpdateTask(DocTranslateTaskRepository repository, long id, String value, int kind) {
        this.repository = repository;
        this.id = id;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        switch (kind) {
            case 0:
                repository.dao.updateDownloaded(id, value, now);
                return;
            default: {
                DocTranslateTask task = repository.dao.getById(id);
                if (task == null) {
                    return;
                }
                if (kind == 1) {
                    task.status = 5;
                    task.errorMsg = value;
                } else {
                    task.taskId = value;
                }
                task.updatedAt = now;
                repository.dao.update(task);
            }
        }
    }
}
