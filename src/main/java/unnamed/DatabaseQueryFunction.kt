/*
 * Runs one fixed database operation chosen by the integer kind given at construction, applying it
 * to the argument passed to invoke. Most kinds cast that argument to a SQLiteConnection, prepare
 * one SQL statement, step it, turn the rows into strings, counts, AppGroupCount, TmEntry or
 * TranslationRecord objects, and close the statement in a finally block so it is released even
 * when reading throws. Kinds 8 and 21 instead receive a statement the caller already prepared and
 * leave closing it to that caller, while kind 2 does no database work and only tests a Float. Any
 * kind without a branch, such as 7 or a negative number, returns null. Kind is the only field, so
 * calls share no state and can run in any order.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.pelvalix.translate.google.module.file.database.dao.SmartDetectionRecordDao
import com.pelvalix.translate.google.module.file.database.entities.TmEntry
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord

import java.util.ArrayList


/**
 * 按 kind 分派的 Function1 实现，多数分支执行 Room 数据库查询。
 */
class DatabaseQueryFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The kind picks the branch, and each branch casts arg0 to its own type, so a mismatched
     * argument throws ClassCastException.
     */
    override fun invoke(arg0: Any?): Any? { return when (kind) {
        // Kind 0 returns the distinct date_string values sorted by descending text comparison;
        // DISTINCT treats NULLs as equal, so at most one null appears, and SQLite places it last
        // in descending order.
        0 -> (arg0 as SQLiteConnection).prepare(
            "SELECT DISTINCT date_string FROM smart_detection_records ORDER BY date_string DESC"
        ).run {
            // The return inside run leaves invoke itself, not just the lambda, and the finally
            // closes the statement before the list reaches the caller.
            return try {
                ArrayList<String?>().apply {
                    // Each step moves to the next row and returns false after the last one, so an
                    // empty table yields an empty list rather than null.
                    while (step()) add(if (isNull(0)) null else getText(0))
                }
            } finally { close() }
        }
        // Kind 1 counts records per app_package, largest count first. app_name is not grouped, so
        // SQLite takes it from one row of each group, and rows with a NULL package form a single
        // group of their own. Groups with equal counts have no fixed order.
        1  -> return (arg0 as SQLiteConnection).prepare(
            "SELECT app_package, app_name, COUNT(*) as count FROM smart_detection_records GROUP BY app_package ORDER BY count DESC"
        ).run {
            return try {
                ArrayList<SmartDetectionRecordDao.AppGroupCount>().apply {
                    while (step()) {
                        // A new AppGroupCount is built for every row, so no two list elements
                        // share an object.
                        val count = SmartDetectionRecordDao.AppGroupCount()
                        // 列值写入对象
                        count.appPackage = if (isNull(0)) null else getText(0)
                        count.appName = if (isNull(1)) null else getText(1)
                        // COUNT(*) is read as a Long and narrowed with toInt, which keeps only the
                        // low 32 bits; a group of 12 rows gives 12.
                        count.count = getLong(2).toInt()
                        add(count)
                    }
                }
            } finally { close() }
        }
        // Kind 2 touches no database and returns true for any Float other than 0f and 1f: 0.5f
        // gives true, 1f gives false, and NaN gives true.
        2  -> {
            arg0 as Float
            // contains compares boxed Floats with equals, which tells -0f apart from 0f, so -0f
            // also yields true.
            return !arrayOf(0f, 1f).contains(arg0)
        }
        // Kind 3 loads every translation-memory entry, with the newest created_at first.
        3  -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM tm_entries ORDER BY created_at DESC"
        ).run {
            return try {
                // Column positions are looked up by name once, before the loop, because SELECT *
                // returns columns in the table's order. A missing column throws here before any
                // row is read, and the finally still closes the statement.
                val _indexId            = getColumnIndexOrThrow(this, "id")
                val _indexSourceText    = getColumnIndexOrThrow(this, "source_text")
                val _indexTranslatedText= getColumnIndexOrThrow(this, "translated_text")
                val _indexSrcLang       = getColumnIndexOrThrow(this, "source_language")
                val _indexTgtLang       = getColumnIndexOrThrow(this, "target_language")
                val _indexHitCount      = getColumnIndexOrThrow(this, "hit_count")
                val _indexIsUserConfirmed = getColumnIndexOrThrow(this, "is_user_confirmed")
                val _indexCreatedAt     = getColumnIndexOrThrow(this, "created_at")
                val _indexUpdatedAt     = getColumnIndexOrThrow(this, "updated_at")
                ArrayList<TmEntry>().apply {
                    while (step()) {
                        add(TmEntry().apply {
                            `id`             = getLong(_indexId)
                            // A NULL text cell becomes null, and getText is called only when the
                            // cell is not NULL.
                            `sourceText`     = if (isNull(_indexSourceText)) null else getText(_indexSourceText)
                            `translatedText` = if (isNull(_indexTranslatedText)) null else getText(_indexTranslatedText)
                            `sourceLanguage` = if (isNull(_indexSrcLang)) null else getText(_indexSrcLang)
                            `targetLanguage` = if (isNull(_indexTgtLang)) null else getText(_indexTgtLang)
                            `hitCount`       = getLong(_indexHitCount).toInt()
                            // The stored integer becomes a Boolean through != 0, so 1 maps to true
                            // and 0 maps to false.
                            `isUserConfirmed`= getLong(_indexIsUserConfirmed).toInt() != 0
                            `createdAt`      = getLong(_indexCreatedAt)
                            `updatedAt`      = getLong(_indexUpdatedAt)
                        })
                    }
                }
            } finally { close() }
        }
        // Kind 4 deletes entries whose source and translation are equal once TRIM strips leading
        // and trailing spaces. For example, ' Hola ' matches 'Hola'. A NULL on either side
        // compares as NULL, so that row stays.
        4  -> (arg0 as SQLiteConnection).prepare(
            "DELETE FROM tm_entries WHERE TRIM(source_text) = TRIM(translated_text)"
        ).run {
            return try {
                // A single step runs the whole DELETE. It has to come before getTotalChangedRows,
                // which reads the changed-row count from the connection.
                `step`()
                // The count is read from the connection passed in, not from the statement, and
                // comes back as the Int result of invoke.
                getTotalChangedRows(arg0)
            } finally { close() }
        }
        // Kind 5 empties tm_entries and returns null rather than the number of rows removed.
        5  -> {
            (arg0 as SQLiteConnection).prepare(
                "DELETE FROM tm_entries"
            ).run {
                try {
                    `step`()
                } finally { close() }
            }
            return null
        }
        // Kind 6 returns the entry count as an Int. The 0 fallback applies only when no row comes
        // back, and COUNT(*) always produces one row.
        6  -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM tm_entries"
        ).run {
            return try {
                if (`step`()) getLong(0).toInt() else 0
            } finally { close() }
        }
        // Kind 8 steps a statement that the caller prepared and bound, returning true while a row
        // is available. The statement is neither reset nor closed here, so the caller stays
        // responsible for it.
        8  -> return (arg0 as SQLiteStatement).`step`()
        // Kind 9 clears translation_cache completely and, like kind 5, returns null.
        9  -> {
            (arg0 as SQLiteConnection).prepare(
                "DELETE FROM translation_cache"
            ).run {
                try {
                    `step`()
                } finally { close() }
            }
            return null
        }
        // Kind 10 applies the same trimmed-equality delete to translation_cache, comparing
        // original_text with translated_text, and returns how many rows were removed.
        10 -> (arg0 as SQLiteConnection).prepare(
            "DELETE FROM translation_cache WHERE TRIM(original_text) = TRIM(translated_text)"
        ).run {
            return try {
                `step`()
                getTotalChangedRows(arg0)
            } finally { close() }
        }
        // Kind 11 counts translation_cache rows the same way kind 6 counts entries, giving 0 only
        // if no row is produced.
        11 -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM translation_cache"
        ).run {
            return try {
                if (`step`()) getLong(0).toInt() else 0
            } finally { close() }
        }
        // Kind 12 removes records whose file_type is not one of the three listed values. NULL NOT
        // IN (...) evaluates to NULL rather than true, so rows with a NULL file_type are kept.
        12 -> {
            (arg0 as SQLiteConnection).prepare(
                "DELETE FROM translation_records WHERE file_type NOT IN ('TEXT_INPUT', 'CONVERSATION', 'TEXT')"
            ).run {
                try {
                    `step`()
                } finally { close() }
            }
            // Unlike kinds 5 and 9, this delete branch returns Unit instead of null.
            return Unit
        }
        // Kind 13 lists favourite records, newest first. Only is_favorite equal to 1 matches here,
        // while the mapped flag treats any non-zero value as true.
        13 -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM translation_records WHERE is_favorite = 1 ORDER BY created_at DESC"
        ).run {
            return try {
                // This is the same by-name lookup as kind 3. Each string, including the camel-case
                // pdfType, has to match the table's column name, or the lookup throws for every
                // TranslationRecord branch.
                val _indexId               = getColumnIndexOrThrow(this, "id")
                val _indexFileName         = getColumnIndexOrThrow(this, "file_name")
                val _indexFileType         = getColumnIndexOrThrow(this, "file_type")
                val _indexFilePath         = getColumnIndexOrThrow(this, "file_path")
                val _indexResultFilePath   = getColumnIndexOrThrow(this, "result_file_path")
                val _indexSourceLanguage   = getColumnIndexOrThrow(this, "source_language")
                val _indexTargetLanguage   = getColumnIndexOrThrow(this, "target_language")
                val _indexOriginalText     = getColumnIndexOrThrow(this, "original_text")
                val _indexTranslatedText   = getColumnIndexOrThrow(this, "translated_text")
                val _indexStatus           = getColumnIndexOrThrow(this, "status")
                val _indexPdfType          = getColumnIndexOrThrow(this, "pdfType")
                val _indexIsFavorite       = getColumnIndexOrThrow(this, "is_favorite")
                val _indexOcrDataJson      = getColumnIndexOrThrow(this, "ocr_data_json")
                val _indexCreatedAt        = getColumnIndexOrThrow(this, "created_at")
                val _indexUpdatedAt        = getColumnIndexOrThrow(this, "updated_at")
                ArrayList<TranslationRecord>().apply {
                    while (step()) {
                        add(TranslationRecord().apply {
                            `id`              = getLong(_indexId)
                            `fileName`        = if (isNull(_indexFileName)) null else getText(_indexFileName)
                            `fileType`        = if (isNull(_indexFileType)) null else getText(_indexFileType)
                            `filePath`        = if (isNull(_indexFilePath)) null else getText(_indexFilePath)
                            `resultFilePath`  = if (isNull(_indexResultFilePath)) null else getText(_indexResultFilePath)
                            `sourceLanguage`  = if (isNull(_indexSourceLanguage)) null else getText(_indexSourceLanguage)
                            `targetLanguage`  = if (isNull(_indexTargetLanguage)) null else getText(_indexTargetLanguage)
                            `originalText`    = if (isNull(_indexOriginalText)) null else getText(_indexOriginalText)
                            `translatedText`  = if (isNull(_indexTranslatedText)) null else getText(_indexTranslatedText)
                            `status`          = if (isNull(_indexStatus)) null else getText(_indexStatus)
                            // pdfType, the flag and the timestamps are read with getLong and no
                            // NULL check, unlike the text columns.
                            `pdfType`         = getLong(_indexPdfType).toInt()
                            `isFavorite`      = getLong(_indexIsFavorite).toInt() != 0
                            `ocrDataJson`     = if (isNull(_indexOcrDataJson)) null else getText(_indexOcrDataJson)
                            `createdAt`       = getLong(_indexCreatedAt)
                            `updatedAt`       = getLong(_indexUpdatedAt)
                        })
                    }
                }
            } finally { close() }
        }
        // Kind 14 deletes every translation record, favourites included, and returns Unit.
        14 -> {
            (arg0 as SQLiteConnection).prepare(
                "DELETE FROM translation_records"
            ).run {
                try {
                    `step`()
                } finally { close() }
            }
            return Unit
        }
        // Kind 15 deletes only records stored with is_favorite = 1 and returns Unit.
        15 -> {
            (arg0 as SQLiteConnection).prepare(
                "DELETE FROM translation_records WHERE is_favorite = 1"
            ).run {
                try {
                    `step`()
                } finally { close() }
            }
            return Unit
        }
        // Kind 16 returns the record count as an Int?, giving null instead of 0 when no row or a
        // NULL value comes back. Callers must therefore handle null here, but not for kinds 6 and
        // 11.
        16 -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM translation_records"
        ).run {
            return try {
                // The isNull check runs only after step returns true, so column 0 is never read
                // when there is no row.
                if (`step`() && !isNull(0)) getLong(0).toInt() else null
            } finally { close() }
        }
        // Kind 17 lists records whose status is exactly 'FAILED', newest first. The comparison
        // uses SQLite's default binary collation, so it is case sensitive.
        17 -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM translation_records WHERE status = 'FAILED' ORDER BY created_at DESC"
        ).run {
            return try {
                val _indexId             = getColumnIndexOrThrow(this, "id")
                val _indexFileName       = getColumnIndexOrThrow(this, "file_name")
                val _indexFileType       = getColumnIndexOrThrow(this, "file_type")
                val _indexFilePath       = getColumnIndexOrThrow(this, "file_path")
                val _indexResultFilePath = getColumnIndexOrThrow(this, "result_file_path")
                val _indexSourceLanguage = getColumnIndexOrThrow(this, "source_language")
                val _indexTargetLanguage = getColumnIndexOrThrow(this, "target_language")
                val _indexOriginalText   = getColumnIndexOrThrow(this, "original_text")
                val _indexTranslatedText = getColumnIndexOrThrow(this, "translated_text")
                val _indexStatus         = getColumnIndexOrThrow(this, "status")
                val _indexPdfType        = getColumnIndexOrThrow(this, "pdfType")
                val _indexIsFavorite     = getColumnIndexOrThrow(this, "is_favorite")
                val _indexOcrDataJson    = getColumnIndexOrThrow(this, "ocr_data_json")
                val _indexCreatedAt      = getColumnIndexOrThrow(this, "created_at")
                val _indexUpdatedAt      = getColumnIndexOrThrow(this, "updated_at")
                ArrayList<TranslationRecord>().apply {
                    while (step()) {
                        add(TranslationRecord().apply {
                            `id`             = getLong(_indexId)
                            `fileName`       = if (isNull(_indexFileName)) null else getText(_indexFileName)
                            `fileType`       = if (isNull(_indexFileType)) null else getText(_indexFileType)
                            `filePath`       = if (isNull(_indexFilePath)) null else getText(_indexFilePath)
                            `resultFilePath` = if (isNull(_indexResultFilePath)) null else getText(_indexResultFilePath)
                            `sourceLanguage` = if (isNull(_indexSourceLanguage)) null else getText(_indexSourceLanguage)
                            `targetLanguage` = if (isNull(_indexTargetLanguage)) null else getText(_indexTargetLanguage)
                            `originalText`   = if (isNull(_indexOriginalText)) null else getText(_indexOriginalText)
                            `translatedText` = if (isNull(_indexTranslatedText)) null else getText(_indexTranslatedText)
                            `status`         = if (isNull(_indexStatus)) null else getText(_indexStatus)
                            `pdfType`        = getLong(_indexPdfType).toInt()
                            `isFavorite`     = getLong(_indexIsFavorite).toInt() != 0
                            `ocrDataJson`    = if (isNull(_indexOcrDataJson)) null else getText(_indexOcrDataJson)
                            `createdAt`      = getLong(_indexCreatedAt)
                            `updatedAt`      = getLong(_indexUpdatedAt)
                        })
                    }
                }
            } finally { close() }
        }
        // Kind 18 lists all records with no filter, mapped the same way as in kinds 13 and 17.
        18 -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM translation_records ORDER BY created_at DESC"
        ).run {
            return try {
                val _indexId              = getColumnIndexOrThrow(this, "id")
                val _indexFileName        = getColumnIndexOrThrow(this, "file_name")
                val _indexFileType        = getColumnIndexOrThrow(this, "file_type")
                val _indexFilePath        = getColumnIndexOrThrow(this, "file_path")
                val _indexResultFilePath  = getColumnIndexOrThrow(this, "result_file_path")
                val _indexSourceLanguage  = getColumnIndexOrThrow(this, "source_language")
                val _indexTargetLanguage  = getColumnIndexOrThrow(this, "target_language")
                val _indexOriginalText    = getColumnIndexOrThrow(this, "original_text")
                val _indexTranslatedText  = getColumnIndexOrThrow(this, "translated_text")
                val _indexStatus          = getColumnIndexOrThrow(this, "status")
                val _indexPdfType         = getColumnIndexOrThrow(this, "pdfType")
                val _indexIsFavorite      = getColumnIndexOrThrow(this, "is_favorite")
                val _indexOcrDataJson     = getColumnIndexOrThrow(this, "ocr_data_json")
                val _indexCreatedAt       = getColumnIndexOrThrow(this, "created_at")
                val _indexUpdatedAt       = getColumnIndexOrThrow(this, "updated_at")
                ArrayList<TranslationRecord>().apply {
                    while (step()) {
                        add(TranslationRecord().apply {
                            `id`             = getLong(_indexId)
                            `fileName`       = if (isNull(_indexFileName)) null else getText(_indexFileName)
                            `fileType`       = if (isNull(_indexFileType)) null else getText(_indexFileType)
                            `filePath`       = if (isNull(_indexFilePath)) null else getText(_indexFilePath)
                            `resultFilePath` = if (isNull(_indexResultFilePath)) null else getText(_indexResultFilePath)
                            `sourceLanguage` = if (isNull(_indexSourceLanguage)) null else getText(_indexSourceLanguage)
                            `targetLanguage` = if (isNull(_indexTargetLanguage)) null else getText(_indexTargetLanguage)
                            `originalText`   = if (isNull(_indexOriginalText)) null else getText(_indexOriginalText)
                            `translatedText` = if (isNull(_indexTranslatedText)) null else getText(_indexTranslatedText)
                            `status`         = if (isNull(_indexStatus)) null else getText(_indexStatus)
                            `pdfType`        = getLong(_indexPdfType).toInt()
                            `isFavorite`     = getLong(_indexIsFavorite).toInt() != 0
                            `ocrDataJson`    = if (isNull(_indexOcrDataJson)) null else getText(_indexOcrDataJson)
                            `createdAt`      = getLong(_indexCreatedAt)
                            `updatedAt`      = getLong(_indexUpdatedAt)
                        })
                    }
                }
            } finally { close() }
        }
        // Kind 19 counts records whose status is 'SUCCESS', with the same null fallback as kind
        // 16.
        19 -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM translation_records WHERE status = 'SUCCESS'"
        ).run {
            return try {
                if (`step`() && !isNull(0)) getLong(0).toInt() else null
            } finally { close() }
        }
        // Kind 20 delegates to querySuccessfulRecords. Its list is typed with nullable elements,
        // but every element it adds is a newly built record.
        20 -> querySuccessfulRecords(arg0)
        // Kind 21 drains a statement owned by the caller, reading column 0 of each row as an Int
        // into an insertion-ordered Set. Repeated values collapse, so rows 3, 5, 3 give {3, 5},
        // and the statement is not closed here.
        21 -> {
            val stmt = arg0 as SQLiteStatement
            return buildSet {
                while (stmt.step()) {
                    add(stmt.getLong(0).toInt())
                }
            }
        }
        else -> null
    } }

    /**
     * Runs the SUCCESS query for kind 20 and maps rows exactly as kind 18 does. The cast happens
     * first, so an argument that is not a connection throws ClassCastException before any
     * statement exists.
     */
    private fun querySuccessfulRecords(connection: Any?): List<TranslationRecord?> {
        val _stmt = (connection as SQLiteConnection).prepare(
            "SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC"
        )
        return try {
            val _indexId              = getColumnIndexOrThrow(_stmt, "id")
            val _indexFileName        = getColumnIndexOrThrow(_stmt, "file_name")
            val _indexFileType        = getColumnIndexOrThrow(_stmt, "file_type")
            val _indexFilePath        = getColumnIndexOrThrow(_stmt, "file_path")
            val _indexResultFilePath  = getColumnIndexOrThrow(_stmt, "result_file_path")
            val _indexSourceLanguage  = getColumnIndexOrThrow(_stmt, "source_language")
            val _indexTargetLanguage  = getColumnIndexOrThrow(_stmt, "target_language")
            val _indexOriginalText    = getColumnIndexOrThrow(_stmt, "original_text")
            val _indexTranslatedText  = getColumnIndexOrThrow(_stmt, "translated_text")
            val _indexStatus          = getColumnIndexOrThrow(_stmt, "status")
            val _indexPdfType         = getColumnIndexOrThrow(_stmt, "pdfType")
            val _indexIsFavorite      = getColumnIndexOrThrow(_stmt, "is_favorite")
            val _indexOcrDataJson     = getColumnIndexOrThrow(_stmt, "ocr_data_json")
            val _indexCreatedAt       = getColumnIndexOrThrow(_stmt, "created_at")
            val _indexUpdatedAt       = getColumnIndexOrThrow(_stmt, "updated_at")
            // Rows arrive newest first and are appended in that order, so the list keeps the
            // query's created_at DESC order.
            ArrayList<TranslationRecord?>().apply {
                while (_stmt.step()) {
                    add(TranslationRecord().apply {
                        `id`              = _stmt.getLong(_indexId)
                        `fileName`        = if (_stmt.isNull(_indexFileName)) null else _stmt.getText(_indexFileName)
                        `fileType`        = if (_stmt.isNull(_indexFileType)) null else _stmt.getText(_indexFileType)
                        `filePath`        = if (_stmt.isNull(_indexFilePath)) null else _stmt.getText(_indexFilePath)
                        `resultFilePath`  = if (_stmt.isNull(_indexResultFilePath)) null else _stmt.getText(_indexResultFilePath)
                        `sourceLanguage`  = if (_stmt.isNull(_indexSourceLanguage)) null else _stmt.getText(_indexSourceLanguage)
                        `targetLanguage`  = if (_stmt.isNull(_indexTargetLanguage)) null else _stmt.getText(_indexTargetLanguage)
                        `originalText`    = if (_stmt.isNull(_indexOriginalText)) null else _stmt.getText(_indexOriginalText)
                        `translatedText`  = if (_stmt.isNull(_indexTranslatedText)) null else _stmt.getText(_indexTranslatedText)
                        `status`          = if (_stmt.isNull(_indexStatus)) null else _stmt.getText(_indexStatus)
                        `pdfType`         = _stmt.getLong(_indexPdfType).toInt()
                        `isFavorite`      = _stmt.getLong(_indexIsFavorite).toInt() != 0
                        `ocrDataJson`     = if (_stmt.isNull(_indexOcrDataJson)) null else _stmt.getText(_indexOcrDataJson)
                        `createdAt`       = _stmt.getLong(_indexCreatedAt)
                        `updatedAt`       = _stmt.getLong(_indexUpdatedAt)
                    })
                }
            }
        } finally {
            // Closing in finally releases the prepared statement whether mapping finishes normally
            // or a column lookup throws.
            _stmt.close()
        }
    }
}
