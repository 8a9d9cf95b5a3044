/*
 * Declares the Room queries over the doc_translate_tasks table, which holds document translation
 * jobs. It covers whole-row inserts, updates and deletes, lookups by numeric row id or by the
 * string task_id, status-filtered lists and counts, and updates that touch only a few columns.
 * Status 1, 2 and 3 are grouped as in progress. The completed and unnotified queries read status
 * 4, and status 5 is what updateFailed writes and getFailedTasks reads. Lists come newest first by
 * created_at except the polling list and the unnotified list.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/** DAO for document translation tasks. */
@Dao
public interface DocTranslateTaskDao {

    /**
     * REPLACE deletes an existing row with the same key and writes the new one, and the returned
     * long is the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) long insert(DocTranslateTask task);

    @Insert(onConflict = OnConflictStrategy.REPLACE) Single<Long> insertRx(DocTranslateTask task);

    @Update void update(DocTranslateTask task);

    @Update Completable updateRx(DocTranslateTask task);

    @Delete void delete(DocTranslateTask task);

    @Query("DELETE FROM doc_translate_tasks WHERE id = :id") void deleteById(long id);

    /**
     * Matches on the string task_id, which is a different key from the numeric id used by
     * deleteById, and removes every row that carries that task_id.
     */
    @Query("DELETE FROM doc_translate_tasks WHERE task_id = :taskId") void deleteByTaskId(String taskId);

    @Query("SELECT * FROM doc_translate_tasks ORDER BY created_at DESC") List<DocTranslateTask> getAll();

    @Query("SELECT * FROM doc_translate_tasks ORDER BY created_at DESC")
    LiveData<List<DocTranslateTask>> getAllLiveData();

    @Query("SELECT * FROM doc_translate_tasks WHERE id = :id") DocTranslateTask getById(long id);

    /**
     * Returns one task, the first matching row if several share the task_id, or null when none
     * matches.
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE task_id = :taskId") DocTranslateTask getByTaskId(String taskId);

    @Query("SELECT * FROM doc_translate_tasks WHERE status IN (1,2,3) ORDER BY created_at DESC")
    List<DocTranslateTask> getInProgressTasks();

    @Query("SELECT * FROM doc_translate_tasks WHERE status IN (1,2,3) ORDER BY created_at DESC")
    LiveData<List<DocTranslateTask>> getInProgressTasksLiveData();

    @Query("SELECT * FROM doc_translate_tasks WHERE status = 4 ORDER BY created_at DESC")
    List<DocTranslateTask> getCompletedTasks();

    @Query("SELECT * FROM doc_translate_tasks WHERE status = 5 ORDER BY created_at DESC")
    List<DocTranslateTask> getFailedTasks();

    @Query("SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (1,2,3)") int getInProgressCount();

    @Query("SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (1,2,3)")
    LiveData<Integer> getInProgressCountLiveData();

    /**
     * Uses the same status set as getInProgressTasks but in ascending order, so the oldest
     * unfinished task comes first.
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status IN (1,2,3) ORDER BY created_at ASC")
    List<DocTranslateTask> getTasksNeedPolling();

    @Query("UPDATE doc_translate_tasks SET status = :status, updated_at = :updatedAt WHERE id = :id")
    void updateStatus(long id, int status, long updatedAt);

    @Query("UPDATE doc_translate_tasks SET status = :status, updated_at = :updatedAt WHERE task_id = :taskId")
    void updateStatusByTaskId(String taskId, int status, long updatedAt);

    @Query("UPDATE doc_translate_tasks SET progress = :progress, updated_at = :updatedAt WHERE task_id = :taskId")
    void updateProgress(String taskId, int progress, long updatedAt);

    /**
     * The status is set from the argument rather than fixed here, and getUnnotifiedCompletedTasks
     * only sees rows whose status is 4.
     */
    @Query("UPDATE doc_translate_tasks SET status = :status, download_url = :downloadUrl, char_count = :charCount, updated_at = :updatedAt WHERE task_id = :taskId")
    void updateCompleted(String taskId, int status, String downloadUrl, int charCount, long updatedAt);

    /**
     * Status 5 is fixed in the SQL, so callers pass only the message and the time.
     */
    @Query("UPDATE doc_translate_tasks SET status = 5, error_msg = :errorMsg, updated_at = :updatedAt WHERE task_id = :taskId")
    void updateFailed(String taskId, String errorMsg, long updatedAt);

    @Query("UPDATE doc_translate_tasks SET local_file_path = :localFilePath, updated_at = :updatedAt WHERE id = :id")
    void updateDownloaded(long id, String localFilePath, long updatedAt);

    /**
     * Orders by updated_at rather than created_at. markAsNotified sets notified to 1, which takes
     * the row out of this list.
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status = 4 AND notified = 0 ORDER BY updated_at DESC")
    List<DocTranslateTask> getUnnotifiedCompletedTasks();

    @Query("UPDATE doc_translate_tasks SET notified = 1, updated_at = :updatedAt WHERE id = :id")
    void markAsNotified(long id, long updatedAt);

    /**
     * The comparison is strict: with before = 1000, a task created at 999 is deleted and one
     * created at 1000 is kept.
     */
    @Query("DELETE FROM doc_translate_tasks WHERE created_at < :before") void deleteOldTasks(long before);

    @Query("DELETE FROM doc_translate_tasks") void deleteAll();

    @Query("SELECT COUNT(*) FROM doc_translate_tasks") int getTotalCount();
}
