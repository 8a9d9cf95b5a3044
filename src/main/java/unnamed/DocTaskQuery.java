/*
 * Runs one fixed database action or lookup per instance, chosen by caseId, behind Kotlin's
 * single-argument function interface. Most cases treat the argument as a SQLiteConnection and
 * query the doc_translate_tasks table. Every query case prepares its SQL, resolves column
 * positions by name, copies each row into a new DocTranslateTask, collects the objects in an
 * ArrayList and closes the statement in a finally block. Count cases return a boxed int. Case 4
 * expects a SupportSQLiteStatement, and case 7 expects a coroutine context element instead. Any
 * failure, checked or not, leaves invoke unwrapped through sneakyThrow, and an unknown caseId
 * throws IllegalArgumentException.
 */
package unnamed;


import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * 按 caseId 分派到对应的单参数函数。
 */
public final class DocTaskQuery implements Function1<Object, Object> {
    /**
     * Selects the branch that invoke runs. It is final and set only in the constructor, so one
     * instance performs the same action on every call. Only 4, 7 and 12 through 23 have a branch.
     * Any other value is accepted here and fails only when invoke runs, with an
     * IllegalArgumentException whose message is the number itself; for example, 5 gives the
     * message "5".
     */
    public final int caseId;

    /**
     * No range check is made here. An unsupported caseId shows up only at the first invoke call,
     * far from the code that chose the number, so pick the value against the switch in invoke.
     */
    public DocTaskQuery(int caseId) {
        this.caseId = caseId;
    }

    /**
     * 查询 status = 4 的任务，按创建时间倒序。
     */
    private final Object queryStatus4Tasks(Object _connection) throws Exception {
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException, which
        // invoke rethrows unchanged. The SQL has no bound parameters. Rows come back with the
        // largest created_at first: stored values 100, 300 and 200 arrive as 300, 200, 100. Rows
        // with equal created_at have no defined order.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM doc_translate_tasks WHERE status = 4 ORDER BY created_at DESC");
        // The try starts right after prepare, so the finally below closes the statement on every
        // exit: a normal return, a missing column, or a failing step.
        try {
            // All column positions are resolved once, before any row is read, and by name rather
            // than by position. The mapping therefore still works if SELECT * returns the columns
            // in another order. An absent column makes getColumnIndexOrThrow throw before any row
            // is read, so no partially filled list is ever returned.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
            int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
            int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
            int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
            int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
            int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
            int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
            int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
            int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
            int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
            // Collects DocTranslateTask objects in row order. When no row matches, it stays empty
            // and is returned as an empty list rather than null, so callers can iterate without a
            // null check.
            ArrayList _result = new ArrayList();
            // Each step() call advances one row and returns false after the last one, which ends
            // the loop. Each pass builds a fresh DocTranslateTask, so no object is shared between
            // rows and later rows cannot overwrite earlier ones.
            while (_stmt.step()) {
                DocTranslateTask _item = new DocTranslateTask();
                // id, fileSize, status, charCount, progress, the two timestamps and notified are
                // read with getLong and no isNull check. Every text column is tested with isNull
                // first, so a NULL becomes a Java null rather than being passed through getText.
                _item.id = _stmt.getLong(_columnIndexOfId);
                // Every text field below uses the same two-way choice: isNull gives null, anything
                // else gives the getText value. Keep this pattern when adding a nullable text
                // column.
                if (_stmt.isNull(_columnIndexOfTaskId)) {
                    _item.taskId = null;
                } else {
                    _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _stmt.getText(_columnIndexOfFileName);
                }
                // fileSize keeps the full 64-bit value from getLong, with no narrowing, unlike
                // status, charCount and progress.
                _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                if (_stmt.isNull(_columnIndexOfFileType)) {
                    _item.fileType = null;
                } else {
                    _item.fileType = _stmt.getText(_columnIndexOfFileType);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                    _item.sourceLanguage = null;
                } else {
                    _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                    _item.sourceLanguageName = null;
                } else {
                    _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                    _item.targetLanguage = null;
                } else {
                    _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                    _item.targetLanguageName = null;
                } else {
                    _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                }
                // The long is narrowed to int. A stored value outside the int range keeps only its
                // low 32 bits: 4294967300 becomes 4.
                _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                    _item.downloadUrl = null;
                } else {
                    _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                }
                if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                    _item.localFilePath = null;
                } else {
                    _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                }
                // charCount and progress are narrowed the same way as status, so only values
                // within the int range arrive unchanged.
                _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                    _item.errorMsg = null;
                } else {
                    _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                }
                // Both timestamps keep the full long that getLong returns. Their unit and origin
                // are whatever the writer stored, because this code does no conversion.
                _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                // Any value whose low 32 bits are non-zero maps to true: 1 or 2 give true, and 0
                // gives false. 4294967296 also gives false, because the cast to int happens before
                // the comparison.
                _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                _result.add(_item);
            }
            // The return happens inside try, but the finally still closes the statement before the
            // caller gets the list. Every value has already been copied into plain fields, so
            // nothing in the list depends on the statement being open.
            return _result;
        } finally {
            // Releases the prepared statement on the connection. Without this on exception paths,
            // a failed mapping would leave the statement open.
            _stmt.close();
        }
    }

    /**
     * 查询全部任务，按创建时间倒序。
     */
    private final Object queryAllTasks(Object _connection) throws Exception {
        // Uses the same mapping as the status-4 query but has no WHERE clause, so every row of
        // doc_translate_tasks is returned, largest created_at first, with no row limit. Case 12 in
        // invoke runs this exact SQL and mapping inline, so caseId 12 and caseId 20 give equal
        // lists for the same table contents.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM doc_translate_tasks ORDER BY created_at DESC");
        try {
            // Positions are looked up again on each call instead of being cached across calls, so
            // each run reads the result shape as the prepared statement reports it.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
            int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
            int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
            int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
            int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
            int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
            int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
            int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
            int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
            int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
            ArrayList _result = new ArrayList();
            // On an empty table, the first step() returns false and the method returns an empty
            // list.
            while (_stmt.step()) {
                DocTranslateTask _item = new DocTranslateTask();
                _item.id = _stmt.getLong(_columnIndexOfId);
                if (_stmt.isNull(_columnIndexOfTaskId)) {
                    _item.taskId = null;
                } else {
                    _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _stmt.getText(_columnIndexOfFileName);
                }
                // The numeric reads here take no isNull branch. Only text fields can become null
                // in the built object.
                _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                if (_stmt.isNull(_columnIndexOfFileType)) {
                    _item.fileType = null;
                } else {
                    _item.fileType = _stmt.getText(_columnIndexOfFileType);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                    _item.sourceLanguage = null;
                } else {
                    _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                    _item.sourceLanguageName = null;
                } else {
                    _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                    _item.targetLanguage = null;
                } else {
                    _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                    _item.targetLanguageName = null;
                } else {
                    _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                }
                // status is copied as stored. This query does not filter it, so any value written
                // to the table can appear here.
                _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                    _item.downloadUrl = null;
                } else {
                    _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                }
                if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                    _item.localFilePath = null;
                } else {
                    _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                }
                // Both counters are narrowed from long to int, so values beyond the int range lose
                // their upper bits.
                _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                    _item.errorMsg = null;
                } else {
                    _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                }
                // created_at is read back into the object as well. The list is already ordered by
                // it, so callers can check the ordering from createdAt without querying again.
                _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                // Uses the same rule as the other mappings: the low 32 bits are compared with
                // zero, so 1 gives true and 0 gives false.
                _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                _result.add(_item);
            }
            // Returns the list after the last row. The finally still runs afterwards and closes
            // the statement.
            return _result;
        } finally {
            // Runs even when getColumnIndexOrThrow or a getter throws, so no statement stays open
            // after a failure.
            _stmt.close();
        }
    }

    /**
     * 统计任务总数，无结果时返回 0。
     */
    private final Object countTasks(Object _connection) throws Exception {
        // COUNT(*) with no GROUP BY produces one row in SQL, so step() normally returns true and
        // column 0 holds the count. The 0 fallback covers a statement that produced no row.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT COUNT(*) FROM doc_translate_tasks");
        try {
            // The count is narrowed to int and autoboxed to Integer, because the method returns
            // Object; with three rows the caller receives Integer 3. Unlike case 13, there is no
            // isNull check and the empty fallback is 0, not null.
            return _stmt.step() ? (int) _stmt.getLong(0) : 0;
        } finally {
            // Closes the statement after the single step, whether the read succeeded or threw.
            _stmt.close();
        }
    }

    /**
     * 查询 status = 2 且尚未通知的任务。
     */
    private final Object queryUnnotifiedCompletedTasks(Object _connection) throws Exception {
        // Filters on two columns and has no ORDER BY, so the order of the returned rows is not
        // defined and must not be relied on. The filter tests notified = 0 exactly: a row whose
        // notified holds 2 is excluded, even though the mapping below would read it as true.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM doc_translate_tasks WHERE status = 2 AND notified = 0");
        try {
            // Column positions are resolved by name before stepping, exactly as in the ordered
            // queries, so the filter does not change the mapping.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
            int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
            int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
            int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
            int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
            int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
            int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
            int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
            int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
            int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
            ArrayList _result = new ArrayList();
            // When no row has status 2 with notified 0, this loop never runs and the result is an
            // empty list.
            while (_stmt.step()) {
                DocTranslateTask _item = new DocTranslateTask();
                _item.id = _stmt.getLong(_columnIndexOfId);
                if (_stmt.isNull(_columnIndexOfTaskId)) {
                    _item.taskId = null;
                } else {
                    _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _stmt.getText(_columnIndexOfFileName);
                }
                _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                if (_stmt.isNull(_columnIndexOfFileType)) {
                    _item.fileType = null;
                } else {
                    _item.fileType = _stmt.getText(_columnIndexOfFileType);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                    _item.sourceLanguage = null;
                } else {
                    _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                    _item.sourceLanguageName = null;
                } else {
                    _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                    _item.targetLanguage = null;
                } else {
                    _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                    _item.targetLanguageName = null;
                } else {
                    _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                }
                // The WHERE clause admits only status 2, so this field holds 2 for the rows
                // returned here.
                _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                    _item.downloadUrl = null;
                } else {
                    _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                }
                if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                    _item.localFilePath = null;
                } else {
                    _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                }
                _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                    _item.errorMsg = null;
                } else {
                    _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                }
                _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                // Rows that pass the notified = 0 filter map to false here. The field is still
                // read, so the object matches those built by the other queries.
                _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                _result.add(_item);
            }
            // The list holds the matching rows in the order SQLite produced them, which may differ
            // between runs.
            return _result;
        } finally {
            // Closing here ends the read before the caller acts on the list. Any later update to
            // these rows runs against a statement-free connection.
            _stmt.close();
        }
    }

    /**
     * 查询 status 为 0 或 1 的任务，按创建时间倒序。
     */
    private final Object queryPendingTasks(Object _connection) throws Exception {
        // IN (0, 1) matches either status value, and results are ordered by largest created_at
        // first. Case 16 in invoke runs this same SQL and mapping inline, so caseId 16 and caseId
        // 23 return equal lists.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM doc_translate_tasks WHERE status IN (0, 1) ORDER BY created_at DESC");
        try {
            // If the table lacks any of these columns, getColumnIndexOrThrow throws here and
            // invoke rethrows the exception without wrapping it.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
            int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
            int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
            int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
            int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
            int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
            int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
            int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
            int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
            int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
            ArrayList _result = new ArrayList();
            // Example: three matching rows with created_at 10, 30 and 20 are visited in the order
            // 30, 20, 10 and appended in that order.
            while (_stmt.step()) {
                DocTranslateTask _item = new DocTranslateTask();
                _item.id = _stmt.getLong(_columnIndexOfId);
                if (_stmt.isNull(_columnIndexOfTaskId)) {
                    _item.taskId = null;
                } else {
                    _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                }
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _stmt.getText(_columnIndexOfFileName);
                }
                _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                if (_stmt.isNull(_columnIndexOfFileType)) {
                    _item.fileType = null;
                } else {
                    _item.fileType = _stmt.getText(_columnIndexOfFileType);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                    _item.sourceLanguage = null;
                } else {
                    _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                }
                if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                    _item.sourceLanguageName = null;
                } else {
                    _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                    _item.targetLanguage = null;
                } else {
                    _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                }
                if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                    _item.targetLanguageName = null;
                } else {
                    _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                }
                // The WHERE clause limits each row returned here to status 0 or 1.
                _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                    _item.downloadUrl = null;
                } else {
                    _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                }
                if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                    _item.localFilePath = null;
                } else {
                    _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                }
                _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                    _item.errorMsg = null;
                } else {
                    _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                }
                // createdAt is the sort key of this query, so each item's createdAt is no larger
                // than that of the item before it in the list.
                _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                _result.add(_item);
            }
            // The returned list is newly built on each call, so changing it does not affect other
            // callers or the table.
            return _result;
        } finally {
            // Closing in finally keeps this helper from leaving an open statement when the mapping
            // throws partway through the loop.
            _stmt.close();
        }
    }

    /**
     * The argument's required type depends on caseId: SupportSQLiteStatement for 4,
     * CoroutineContext.Element for 7, and SQLiteConnection for 12 to 23. A wrong type throws
     * ClassCastException. The return value is Unit, a dispatcher or null, a list, an Integer, or
     * null, depending on the case.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // The whole switch sits in one try, so every failure takes the same rethrow path. That
        // includes checked exceptions from the private helpers and the default branch's
        // IllegalArgumentException. Nothing is swallowed or converted to another type.
        try {
            switch (this.caseId) {
                // Executes the statement for its side effect and returns Unit.INSTANCE rather than
                // null. Any value the statement produces is discarded.
                case 4:
                    ((SupportSQLiteStatement) it).execute();
                    return Unit.INSTANCE;
                // Returns the element itself if it is a CoroutineDispatcher, and null otherwise. A
                // dispatcher element comes back unchanged, while a Job element gives null. This
                // branch touches no database.
                case 7: {
                    CoroutineContext.Element element = (CoroutineContext.Element) it;
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
                // Runs the same SQL and row mapping as queryAllTasks, inline. Changes to the
                // mapping must be made in both places to keep caseId 12 and caseId 20 consistent.
                case 12: {
                    SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT * FROM doc_translate_tasks ORDER BY created_at DESC");
                    try {
                        // Positions are resolved by column name before the first step, so a
                        // missing column fails before any object is built.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
                        int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
                        int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
                        int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
                        int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
                        int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
                        int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
                        int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
                        int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
                        int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
                        int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                        int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                        int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
                        ArrayList _result = new ArrayList();
                        // Each successful step() yields one new DocTranslateTask. An empty table
                        // returns an empty list.
                        while (_stmt.step()) {
                            DocTranslateTask _item = new DocTranslateTask();
                            _item.id = _stmt.getLong(_columnIndexOfId);
                            if (_stmt.isNull(_columnIndexOfTaskId)) {
                                _item.taskId = null;
                            } else {
                                _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _item.fileName = null;
                            } else {
                                _item.fileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _item.fileType = null;
                            } else {
                                _item.fileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                                _item.sourceLanguage = null;
                            } else {
                                _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                                _item.sourceLanguageName = null;
                            } else {
                                _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                                _item.targetLanguage = null;
                            } else {
                                _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                                _item.targetLanguageName = null;
                            } else {
                                _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                            }
                            // status is narrowed from long to int. Every status value in the table
                            // is returned, because there is no filter here.
                            _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                            if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                                _item.downloadUrl = null;
                            } else {
                                _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                            }
                            if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                                _item.localFilePath = null;
                            } else {
                                _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                            }
                            _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                            _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                            if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                                _item.errorMsg = null;
                            } else {
                                _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                            }
                            _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                            // true for any value whose low 32 bits are non-zero, and false for 0.
                            _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                            _result.add(_item);
                        }
                        // The finally still closes the statement after this return. The list
                        // contains only copied values.
                        return _result;
                    } finally {
                        // Closes the statement on both the success path and the exception path.
                        _stmt.close();
                    }
                }
                // Counts rows with status 0 or 1 and returns a nullable Integer. Two such rows
                // give Integer 2. The result is null when no row is produced or when column 0 is
                // NULL.
                case 13: {
                    SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (0, 1)");
                    try {
                        // The && short-circuits, so isNull is tested only once step() has
                        // delivered a row. An empty result goes straight to null.
                        return (_stmt.step() && !_stmt.isNull(0)) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
                    } finally {
                        // Closes the statement after the single read, even if step or getLong
                        // throws.
                        _stmt.close();
                    }
                }
                // Selects rows with status 2 or 3, largest created_at first. This set is disjoint
                // from the IN (0, 1) set of cases 13, 15, 16 and 23.
                case 14: {
                    SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT * FROM doc_translate_tasks WHERE status IN (2, 3) ORDER BY created_at DESC");
                    try {
                        // Resolves column positions by name, exactly as in every other query case.
                        // A missing column aborts before the loop.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
                        int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
                        int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
                        int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
                        int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
                        int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
                        int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
                        int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
                        int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
                        int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
                        int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                        int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                        int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
                        ArrayList _result = new ArrayList();
                        // Builds one object per row with status 2 or 3. When no such row exists,
                        // the list comes back empty.
                        while (_stmt.step()) {
                            DocTranslateTask _item = new DocTranslateTask();
                            _item.id = _stmt.getLong(_columnIndexOfId);
                            if (_stmt.isNull(_columnIndexOfTaskId)) {
                                _item.taskId = null;
                            } else {
                                _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _item.fileName = null;
                            } else {
                                _item.fileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _item.fileType = null;
                            } else {
                                _item.fileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                                _item.sourceLanguage = null;
                            } else {
                                _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                                _item.sourceLanguageName = null;
                            } else {
                                _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                                _item.targetLanguage = null;
                            } else {
                                _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                                _item.targetLanguageName = null;
                            } else {
                                _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                            }
                            // For each row here, status is 2 or 3 after narrowing, as the WHERE
                            // clause restricts.
                            _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                            if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                                _item.downloadUrl = null;
                            } else {
                                _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                            }
                            if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                                _item.localFilePath = null;
                            } else {
                                _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                            }
                            _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                            _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                            if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                                _item.errorMsg = null;
                            } else {
                                _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                            }
                            _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                            // Uses the same low-32-bit test as the other cases, so notified can be
                            // true or false for these rows.
                            _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                            _result.add(_item);
                        }
                        // Returns the list newest first. The statement is closed in the finally
                        // that follows.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Uses the same SQL as case 13 but gives a non-null result: no row yields Integer
                // 0 instead of null, and no isNull check is made. Callers of 13 and 15 must
                // therefore handle different empty results.
                case 15: {
                    SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (0, 1)");
                    try {
                        // The int is autoboxed because invoke returns Object. Four matching rows
                        // give Integer 4.
                        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
                    } finally {
                        // Closes the statement whichever way the ternary above finishes.
                        _stmt.close();
                    }
                }
                // Same SQL and mapping as queryPendingTasks, which case 23 calls, so both cases
                // return equal lists for the same table state.
                case 16: {
                    SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT * FROM doc_translate_tasks WHERE status IN (0, 1) ORDER BY created_at DESC");
                    try {
                        // Column lookups happen before stepping, so a schema without one of these
                        // names throws before any row is mapped.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
                        int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
                        int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
                        int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
                        int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
                        int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
                        int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
                        int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
                        int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
                        int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
                        int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                        int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                        int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
                        ArrayList _result = new ArrayList();
                        // Rows arrive largest created_at first. Ties keep no defined order.
                        while (_stmt.step()) {
                            DocTranslateTask _item = new DocTranslateTask();
                            _item.id = _stmt.getLong(_columnIndexOfId);
                            if (_stmt.isNull(_columnIndexOfTaskId)) {
                                _item.taskId = null;
                            } else {
                                _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _item.fileName = null;
                            } else {
                                _item.fileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _item.fileType = null;
                            } else {
                                _item.fileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                                _item.sourceLanguage = null;
                            } else {
                                _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                                _item.sourceLanguageName = null;
                            } else {
                                _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                                _item.targetLanguage = null;
                            } else {
                                _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                                _item.targetLanguageName = null;
                            } else {
                                _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                            }
                            // Holds 0 or 1 for each row here, because the WHERE clause restricts
                            // it.
                            _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                            if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                                _item.downloadUrl = null;
                            } else {
                                _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                            }
                            if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                                _item.localFilePath = null;
                            } else {
                                _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                            }
                            _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                            _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                            if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                                _item.errorMsg = null;
                            } else {
                                _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                            }
                            _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                            // notified is read even for these rows, so the objects match those
                            // from the other cases.
                            _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                            _result.add(_item);
                        }
                        // Returns the newly built list. The finally below still closes the
                        // statement.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Selects only rows with status 1 that also have a task_id. There is no ORDER BY,
                // so row order is not defined.
                case 17: {
                    SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT * FROM doc_translate_tasks WHERE status = 1 AND task_id IS NOT NULL");
                    try {
                        // Positions are taken by name, exactly as in the other cases. A missing
                        // column throws here, before the loop.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
                        int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
                        int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
                        int _columnIndexOfSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
                        int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
                        int _columnIndexOfTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
                        int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
                        int _columnIndexOfCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
                        int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
                        int _columnIndexOfErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
                        int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                        int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                        int _columnIndexOfNotified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
                        ArrayList _result = new ArrayList();
                        // When no row has both status 1 and a non-null task_id, the loop does not
                        // run and an empty list is returned.
                        while (_stmt.step()) {
                            DocTranslateTask _item = new DocTranslateTask();
                            _item.id = _stmt.getLong(_columnIndexOfId);
                            // The null branch cannot be taken for rows that pass task_id IS NOT
                            // NULL, so taskId is always set from getText in this case.
                            if (_stmt.isNull(_columnIndexOfTaskId)) {
                                _item.taskId = null;
                            } else {
                                _item.taskId = _stmt.getText(_columnIndexOfTaskId);
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _item.fileName = null;
                            } else {
                                _item.fileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            _item.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _item.fileType = null;
                            } else {
                                _item.fileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                                _item.sourceLanguage = null;
                            } else {
                                _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
                                _item.sourceLanguageName = null;
                            } else {
                                _item.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                                _item.targetLanguage = null;
                            } else {
                                _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                            }
                            if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
                                _item.targetLanguageName = null;
                            } else {
                                _item.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
                            }
                            // Each row here has status 1, because the WHERE clause demands it.
                            _item.status = (int) _stmt.getLong(_columnIndexOfStatus);
                            if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
                                _item.downloadUrl = null;
                            } else {
                                _item.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
                            }
                            if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
                                _item.localFilePath = null;
                            } else {
                                _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
                            }
                            _item.charCount = (int) _stmt.getLong(_columnIndexOfCharCount);
                            _item.progress = (int) _stmt.getLong(_columnIndexOfProgress);
                            if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                                _item.errorMsg = null;
                            } else {
                                _item.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
                            }
                            _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                            // notified is not filtered in this query, so it can be either true or
                            // false.
                            _item.notified = ((int) _stmt.getLong(_columnIndexOfNotified)) != 0;
                            _result.add(_item);
                        }
                        // The list order is whatever SQLite produced, because the SQL sets none.
                        return _result;
                    } finally {
                        // Closes the statement on every exit path of this case.
                        _stmt.close();
                    }
                }
                case 18: {
                    // Removes every row of doc_translate_tasks, since there is no WHERE clause.
                    // The number of deleted rows is not read.
                    SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("DELETE FROM doc_translate_tasks");
                    try {
                        // A single step() executes the DELETE. Its boolean result is ignored,
                        // because a DELETE yields no result rows.
                        _stmt.step();
                        // Returns null rather than Unit.INSTANCE, unlike case 4. Callers must not
                        // expect Unit from this case.
                        return null;
                    } finally {
                        // Closes the statement even if the DELETE throws, for example when the
                        // connection is unusable.
                        _stmt.close();
                    }
                }
                // Cases 19 to 23 hand the same argument to the private helpers above. A helper's
                // exception, checked or not, reaches the catch below unchanged.
                case 19:
                    return queryStatus4Tasks(it);
                // Gives the same rows and mapping as case 12, but through the helper method rather
                // than inline code.
                case 20:
                    return queryAllTasks(it);
                // Returns Integer, with 0 as the fallback when no row is produced, like case 15
                // but counting every row in the table.
                case 21:
                    return countTasks(it);
                // Returns rows with status 2 and notified 0, in no defined order.
                case 22:
                    return queryUnnotifiedCompletedTasks(it);
                // Returns rows with status 0 or 1, newest first, equal to case 16.
                case 23:
                    return queryPendingTasks(it);
                // No other caseId is created: the library's cases that shared this class are
                // not part of the app.
                default:
                    // Reached for any caseId that is not listed, such as 0, 5 or 24. The message
                    // is only the number. This exception is itself caught by the catch below and
                    // rethrown unchanged.
                    throw new IllegalArgumentException(String.valueOf(this.caseId));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw keyword here only meets Java's rule that a
            // method must end by returning or throwing. The Throwable that escapes is the original
            // one, not a RuntimeException made from it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 不经包装地重新抛出受检异常。
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check and cannot fail. At the call
        // in invoke, T is inferred as RuntimeException, so a checked exception leaves invoke
        // without being declared or wrapped. Callers that catch only RuntimeException will not
        // catch it.
        throw (T) thrown;
    }
}
