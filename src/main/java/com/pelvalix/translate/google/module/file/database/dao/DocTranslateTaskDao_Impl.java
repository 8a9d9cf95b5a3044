/*
 * Implements DocTranslateTaskDao on a RoomDatabase. The constructor builds three statement
 * adapters, one each for whole-entity insert, delete and update. Each DAO method hands its work to
 * a helper object, which runs through DBUtil.performBlocking, RxRoom or the invalidation tracker.
 * Writes run writable and inside a transaction, and reads run read-only outside one. The LiveData
 * methods watch the doc_translate_tasks table and recompute when it changes.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import unnamed.DatabaseQueryTask;
import unnamed.DatabaseStatementRunner;
import unnamed.DocTaskQuery;
import unnamed.DocTranslateTaskInvoker;
import unnamed.DocTranslateTaskUpdater;
import unnamed.SqlStatementRunner;
import unnamed.TaskErrorUpdater;
import unnamed.TaskProgressUpdater;
import unnamed.TranslationDbAction;
import unnamed.UpdateTaskStatusFunction;

@SuppressWarnings({"deprecation","unchecked"}) public final class DocTranslateTaskDao_Impl implements DocTranslateTaskDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<DocTranslateTask> __insertAdapterOfDocTranslateTask;

  public final EntityDeleteOrUpdateAdapter<DocTranslateTask> __deleteAdapterOfDocTranslateTask;

  public final EntityDeleteOrUpdateAdapter<DocTranslateTask> __updateAdapterOfDocTranslateTask;

  public DocTranslateTaskDao_Impl(@NonNull final TranslationDatabase __db) {
    this.__db = __db;
    // Writes all 18 columns of a task, with the id routed through nullif in createQuery.
    this.__insertAdapterOfDocTranslateTask = new EntityInsertAdapter<DocTranslateTask>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DocTranslateTask entity) {
        // Bind indexes 1 to 18 must follow the column order in createQuery() exactly. Inserting a column
        // means renumbering every later index.
        statement.bindLong(1, entity.id);
        // A null string field binds SQL NULL because bindText takes a non-null string; every text
        // column below follows the same pattern.
        if (entity.taskId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.taskId);
        }
        if (entity.fileName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.fileName);
        }
        // Numeric fields are bound with bindLong and get no null check.
        statement.bindLong(4, entity.fileSize);
        if (entity.fileType == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.fileType);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.sourceLanguage);
        }
        if (entity.sourceLanguageName == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.sourceLanguageName);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.targetLanguage);
        }
        if (entity.targetLanguageName == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.targetLanguageName);
        }
        // Status is stored as its raw integer. The DAO queries read 1 to 3 as in progress, 4 as
        // completed and 5 as failed.
        statement.bindLong(10, entity.status);
        if (entity.downloadUrl == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.downloadUrl);
        }
        if (entity.localFilePath == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.localFilePath);
        }
        statement.bindLong(13, entity.charCount);
        statement.bindLong(14, entity.progress);
        if (entity.errorMsg == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.errorMsg);
        }
        statement.bindLong(16, entity.createdAt);
        statement.bindLong(17, entity.updatedAt);
        // The boolean is stored as 1 or 0, the values the notified = 0 and notified = 1 conditions
        // in the DAO queries compare against.
        statement.bindLong(18, entity.notified ? 1L : 0L);
      }

      @NonNull
      @Override
      public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which leaves the key to the database. Any
        // other id is written as given, and OR REPLACE removes a conflicting row first. For
        // example, id 0 adds a fresh row, while id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `doc_translate_tasks` (`id`,`task_id`,`file_name`,`file_size`,`file_type`,`source_language`,`source_language_name`,`target_language`,`target_language_name`,`status`,`download_url`,`local_file_path`,`char_count`,`progress`,`error_msg`,`created_at`,`updated_at`,`notified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only the primary key is bound, so the row with a matching id is removed whatever its other
    // fields hold, and an id with no row deletes nothing.
    this.__deleteAdapterOfDocTranslateTask = new EntityDeleteOrUpdateAdapter<DocTranslateTask>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DocTranslateTask entity) {
        statement.bindLong(1, entity.id);
      }

      @NonNull
      @Override
      public final String createQuery() {
        return "DELETE FROM `doc_translate_tasks` WHERE `id` = ?";
      }
    };
    // Rewrites every column of the row found by the entity's id.
    this.__updateAdapterOfDocTranslateTask = new EntityDeleteOrUpdateAdapter<DocTranslateTask>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DocTranslateTask entity) {
        statement.bindLong(1, entity.id);
        if (entity.taskId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.taskId);
        }
        if (entity.fileName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.fileName);
        }
        statement.bindLong(4, entity.fileSize);
        if (entity.fileType == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.fileType);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.sourceLanguage);
        }
        if (entity.sourceLanguageName == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.sourceLanguageName);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.targetLanguage);
        }
        if (entity.targetLanguageName == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.targetLanguageName);
        }
        statement.bindLong(10, entity.status);
        if (entity.downloadUrl == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.downloadUrl);
        }
        if (entity.localFilePath == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.localFilePath);
        }
        statement.bindLong(13, entity.charCount);
        statement.bindLong(14, entity.progress);
        if (entity.errorMsg == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.errorMsg);
        }
        statement.bindLong(16, entity.createdAt);
        statement.bindLong(17, entity.updatedAt);
        statement.bindLong(18, entity.notified ? 1L : 0L);
        // Index 19 fills the WHERE clause, so the id is bound twice: once as the new value in SET
        // and once to find the row. A task whose id has no row updates nothing.
        statement.bindLong(19, entity.id);
      }

      @NonNull
      @Override
      public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and roll back its changes,
        // instead of skipping or replacing rows.
        return "UPDATE OR ABORT `doc_translate_tasks` SET `id` = ?,`task_id` = ?,`file_name` = ?,`file_size` = ?,`file_type` = ?,`source_language` = ?,`source_language_name` = ?,`target_language` = ?,`target_language_name` = ?,`status` = ?,`download_url` = ?,`local_file_path` = ?,`char_count` = ?,`progress` = ?,`error_msg` = ?,`created_at` = ?,`updated_at` = ?,`notified` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(final DocTranslateTask task) {
    // The same helper class serves insertRx, update, updateRx and delete, each with its own
    // trailing value, so each value must stay paired with its method. The boxed result is unboxed
    // to the long the interface returns.
    return (Long) DBUtil.performBlocking(__db, false, true, new DocTranslateTaskInvoker(this, task, 3));
  }

  @Override
  public Single<Long> insertRx(final DocTranslateTask task) {
    // createSingle defers the work until the Single is subscribed, then runs it with the same
    // writable and transaction flags as insert.
    return RxRoom.createSingle(__db, false, true, new DocTranslateTaskInvoker(this, task, 1));
  }

  @Override
  public void update(final DocTranslateTask task) {
    DBUtil.performBlocking(__db, false, true, new DocTranslateTaskInvoker(this, task, 4));
  }

  @Override
  public Completable updateRx(final DocTranslateTask task) {
    // createCompletable also waits for a subscriber and reports only completion or an error.
    return RxRoom.createCompletable(__db, false, true, new DocTranslateTaskInvoker(this, task, 2));
  }

  @Override
  public void delete(final DocTranslateTask task) {
    DBUtil.performBlocking(__db, false, true, new DocTranslateTaskInvoker(this, task, 0));
  }

  @Override
  public void deleteById(final long id) {
    // DatabaseStatementRunner takes a trailing value of 0 here, 1 for deleteOldTasks and 2 for
    // getById, so these values must not be swapped.
    DBUtil.performBlocking(__db, false, true, new DatabaseStatementRunner(id, 0));
  }

  @Override
  public void deleteByTaskId(final String taskId) {
    // Uses the same helper class as getByTaskId, but with 1 instead of 0 to keep the delete apart
    // from the lookup.
    DBUtil.performBlocking(__db, false, true, new DatabaseQueryTask(taskId, 1));
  }

  @Override
  public List getAll() {
    // Reads pass true for read-only and false for transaction. DocTaskQuery backs every
    // parameterless method in this class, and only its number tells them apart.
    return (List) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(12));
  }

  @Override
  public LiveData getAllLiveData() {
    // The tracker reruns the query after each change to doc_translate_tasks while the LiveData is
    // observed, and false keeps that recompute outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"doc_translate_tasks"}, false, new DocTaskQuery(20));
  }

  @Override
  public DocTranslateTask getById(final long id) {
    return (DocTranslateTask) DBUtil.performBlocking(__db, true, false, new DatabaseStatementRunner(id, 2));
  }

  @Override
  public DocTranslateTask getByTaskId(final String taskId) {
    return (DocTranslateTask) DBUtil.performBlocking(__db, true, false, new DatabaseQueryTask(taskId, 0));
  }

  @Override
  public List getInProgressTasks() {
    return (List) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(16));
  }

  @Override
  public LiveData getInProgressTasksLiveData() {
    return __db.getInvalidationTracker().createLiveData(new String[] {"doc_translate_tasks"}, false, new DocTaskQuery(23));
  }

  @Override
  public List getCompletedTasks() {
    return (List) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(14));
  }

  @Override
  public List getFailedTasks() {
    return (List) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(19));
  }

  @Override
  public int getInProgressCount() {
    // The Integer result is unboxed, and COUNT(*) gives 0 when no task is in progress.
    return (Integer) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(15));
  }

  @Override
  public LiveData getInProgressCountLiveData() {
    return __db.getInvalidationTracker().createLiveData(new String[] {"doc_translate_tasks"}, false, new DocTaskQuery(13));
  }

  @Override
  public List getTasksNeedPolling() {
    return (List) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(17));
  }

  @Override
  public void updateStatus(final long id, final int status, final long updatedAt) {
    // The arguments are passed as status, updatedAt and then id, which is not the order the method
    // declares.
    DBUtil.performBlocking(__db, false, true, new UpdateTaskStatusFunction(status, updatedAt, id));
  }

  @Override
  public void updateStatusByTaskId(final String taskId, final int status, final long updatedAt) {
    // TaskProgressUpdater serves both this method and updateProgress. The third argument, 1 here
    // and 0 there, tells them apart, so the first value is a status here and a progress value
    // there.
    DBUtil.performBlocking(__db, false, true, new TaskProgressUpdater(status, updatedAt, 1, taskId));
  }

  @Override
  public void updateProgress(final String taskId, final int progress, final long updatedAt) {
    DBUtil.performBlocking(__db, false, true, new TaskProgressUpdater(progress, updatedAt, 0, taskId));
  }

  @Override
  public void updateCompleted(final String taskId, final int status, final String downloadUrl,
      final int charCount, final long updatedAt) {
    // The arguments reach the helper as updatedAt, downloadUrl, status, charCount and then taskId,
    // which differs from the declared order.
    DBUtil.performBlocking(__db, false, true, new DocTranslateTaskUpdater(updatedAt, downloadUrl, status, charCount, taskId));
  }

  @Override
  public void updateFailed(final String taskId, final String errorMsg, final long updatedAt) {
    DBUtil.performBlocking(__db, false, true, new TaskErrorUpdater(errorMsg, updatedAt, taskId));
  }

  @Override
  public void updateDownloaded(final long id, final String localFilePath, final long updatedAt) {
    // The trailing 0 separates this task update from GlossaryDao_Impl, which uses the same class
    // with 1 for its translated-text update.
    DBUtil.performBlocking(__db, false, true, new SqlStatementRunner(localFilePath, updatedAt, id, 0));
  }

  @Override
  public List getUnnotifiedCompletedTasks() {
    return (List) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(22));
  }

  @Override
  public void markAsNotified(final long id, final long updatedAt) {
    DBUtil.performBlocking(__db, false, true, new TranslationDbAction(updatedAt, id, 0));
  }

  @Override
  public void deleteOldTasks(final long before) {
    // Uses the same runner class as deleteById, but the long here is a created_at cutoff rather
    // than an id.
    DBUtil.performBlocking(__db, false, true, new DatabaseStatementRunner(before, 1));
  }

  @Override
  public void deleteAll() {
    // Runs writable and in a transaction like the other deletes, even though its helper class is
    // the one the read queries use.
    DBUtil.performBlocking(__db, false, true, new DocTaskQuery(18));
  }

  @Override
  public int getTotalCount() {
    return (Integer) DBUtil.performBlocking(__db, true, false, new DocTaskQuery(21));
  }
}
