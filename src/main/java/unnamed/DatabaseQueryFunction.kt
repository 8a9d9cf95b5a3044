package unnamed

import androidx.camera.camera2.impl.TorchControl
import androidx.camera.camera2.pipe.Result3A
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.UseCaseUtil
import androidx.room.util.SQLiteConnectionUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.pelvalix.translate.google.module.file.database.dao.SmartDetectionRecordDao
import com.pelvalix.translate.google.module.file.database.entities.TmEntry
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord

import java.util.ArrayList

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

/**
 * 按 kind 分派的 Function1 实现，多数分支执行 Room 数据库查询。
 */
class DatabaseQueryFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    // 用于 KTypeProjection 转字符串（kind 22）
    constructor(reference: TypeReference) : this(22)

    /**
     * The kind picks the branch, and each branch casts arg0 to its own type, so a mismatched
     * argument throws ClassCastException. Any kind other than 0 to 23 reaches the ZipEntry branch.
     */
    override fun invoke(arg0: Any?): Any? = when (kind) {
        0 -> (arg0 as SQLiteConnection).prepare(
            "SELECT DISTINCT date_string FROM smart_detection_records ORDER BY date_string DESC"
        ).run {
            // The finally block closes the statement even when step or getText throws. The list is
            // built before close, so it holds every row read.
            return try {
                ArrayList<String?>().apply {
                    // A NULL date_string is added as a null entry. DISTINCT treats NULLs as equal,
                    // so there is at most one. DESC order in SQLite puts it last.
                    while (step()) add(if (isNull(0)) null else getText(0))
                }
            } finally { close() }
        }
        // app_name is not grouped or aggregated, so SQLite takes it from an arbitrary row of each
        // app_package group. All NULL packages form one group.
        1  -> return (arg0 as SQLiteConnection).prepare(
            "SELECT app_package, app_name, COUNT(*) as count FROM smart_detection_records GROUP BY app_package ORDER BY count DESC"
        ).run {
            return try {
                ArrayList<SmartDetectionRecordDao.AppGroupCount>().apply {
                    while (step()) {
                        // One element is added per group, so the list size equals the number of
                        // distinct app_package values.
                        val count = SmartDetectionRecordDao.AppGroupCount()
                        // 列值只被读取，不写入对象
                        if (!isNull(0)) getText(0)
                        if (!isNull(1)) getText(1)
                        getLong(2)
                        add(count)
                    }
                }
            } finally { close() }
        }
        2  -> {
            arg0 as Float
            return !arrayOf(0f, 1f).contains(0.5f)
        }
        3  -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM tm_entries ORDER BY created_at DESC"
        ).run {
            return try {
                // The indices are computed once, before the first step, and reused for every row.
                val _indexId            = SQLiteStatementUtil.c(this, "id")
                val _indexSourceText    = SQLiteStatementUtil.c(this, "source_text")
                val _indexTranslatedText= SQLiteStatementUtil.c(this, "translated_text")
                val _indexSrcLang       = SQLiteStatementUtil.c(this, "source_language")
                val _indexTgtLang       = SQLiteStatementUtil.c(this, "target_language")
                val _indexHitCount      = SQLiteStatementUtil.c(this, "hit_count")
                val _indexIsUserConfirmed = SQLiteStatementUtil.c(this, "is_user_confirmed")
                val _indexCreatedAt     = SQLiteStatementUtil.c(this, "created_at")
                val _indexUpdatedAt     = SQLiteStatementUtil.c(this, "updated_at")
                ArrayList<TmEntry>().apply {
                    while (step()) {
                        add(TmEntry().apply {
                            `id`             = getLong(_indexId)
                            `sourceText`     = if (isNull(_indexSourceText)) null else getText(_indexSourceText)
                            `translatedText` = if (isNull(_indexTranslatedText)) null else getText(_indexTranslatedText)
                            `sourceLanguage` = if (isNull(_indexSrcLang)) null else getText(_indexSrcLang)
                            `targetLanguage` = if (isNull(_indexTgtLang)) null else getText(_indexTgtLang)
                            // toInt keeps the low 32 bits, so a stored 4294967301 becomes 5.
                            `hitCount`       = getLong(_indexHitCount).toInt()
                            // Only 0 reads as false; 1, 2 or -1 all read as true.
                            `isUserConfirmed`= getLong(_indexIsUserConfirmed).toInt() != 0
                            `createdAt`      = getLong(_indexCreatedAt)
                            `updatedAt`      = getLong(_indexUpdatedAt)
                        })
                    }
                }
            } finally { close() }
        }
        // SQLite TRIM with one argument strips only spaces, so " a " matches "a" but "a\n" does
        // not. Rows with NULL in either column are never deleted, since the comparison is NULL.
        4  -> (arg0 as SQLiteConnection).prepare(
            "DELETE FROM tm_entries WHERE TRIM(source_text) = TRIM(translated_text)"
        ).run {
            return try {
                // A DELETE returns no rows, so one step runs it to completion.
                `step`()
                // This call comes after step, so it runs after the delete has been applied and
                // while the statement is still open.
                SQLiteConnectionUtil.a(arg0)
            } finally { close() }
        }
        5  -> {
            (arg0 as SQLiteConnection).prepare(
                "DELETE FROM tm_entries"
            ).run {
                try {
                    `step`()
                } finally { close() }
            }
            // Kinds 5 and 9 return null, while kinds 12, 14 and 15 return Unit.
            return null
        }
        6  -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM tm_entries"
        ).run {
            return try {
                // COUNT(*) always yields exactly one row, so the 0 fallback is reached only if
                // step returns false.
                if (`step`()) getLong(0).toInt() else 0
            } finally { close() }
        }
        7  -> return TorchControl.b(arg0 as Result3A)
        // Advances a statement owned and closed by the caller. Returns true while a row is
        // available.
        8  -> return (arg0 as SQLiteStatement).`step`()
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
        10 -> (arg0 as SQLiteConnection).prepare(
            "DELETE FROM translation_cache WHERE TRIM(original_text) = TRIM(translated_text)"
        ).run {
            return try {
                `step`()
                SQLiteConnectionUtil.a(arg0)
            } finally { close() }
        }
        11 -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM translation_cache"
        ).run {
            return try {
                if (`step`()) getLong(0).toInt() else 0
            } finally { close() }
        }
        12 -> {
            (arg0 as SQLiteConnection).prepare(
                "DELETE FROM translation_records WHERE file_type NOT IN ('TEXT_INPUT', 'CONVERSATION', 'TEXT')"
            ).run {
                try {
                    `step`()
                } finally { close() }
            }
            // The statement is closed before Unit is returned, even when step throws.
            return Unit
        }
        // Only rows storing exactly 1 are selected, although the mapping below treats any nonzero
        // is_favorite as true.
        13 -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM translation_records WHERE is_favorite = 1 ORDER BY created_at DESC"
        ).run {
            return try {
                val _indexId               = SQLiteStatementUtil.c(this, "id")
                val _indexFileName         = SQLiteStatementUtil.c(this, "file_name")
                val _indexFileType         = SQLiteStatementUtil.c(this, "file_type")
                val _indexFilePath         = SQLiteStatementUtil.c(this, "file_path")
                val _indexResultFilePath   = SQLiteStatementUtil.c(this, "result_file_path")
                val _indexSourceLanguage   = SQLiteStatementUtil.c(this, "source_language")
                val _indexTargetLanguage   = SQLiteStatementUtil.c(this, "target_language")
                val _indexOriginalText     = SQLiteStatementUtil.c(this, "original_text")
                val _indexTranslatedText   = SQLiteStatementUtil.c(this, "translated_text")
                val _indexStatus           = SQLiteStatementUtil.c(this, "status")
                val _indexPdfType          = SQLiteStatementUtil.c(this, "pdfType")
                val _indexIsFavorite       = SQLiteStatementUtil.c(this, "is_favorite")
                val _indexOcrDataJson      = SQLiteStatementUtil.c(this, "ocr_data_json")
                val _indexCreatedAt        = SQLiteStatementUtil.c(this, "created_at")
                val _indexUpdatedAt        = SQLiteStatementUtil.c(this, "updated_at")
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
                            // pdfType is read with getLong and no NULL check, unlike the text
                            // columns.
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
        16 -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM translation_records"
        ).run {
            return try {
                // Unlike kinds 6 and 11, which fall back to 0, an absent or NULL count gives null
                // here, so callers of kinds 16 and 19 must handle null.
                if (`step`() && !isNull(0)) getLong(0).toInt() else null
            } finally { close() }
        }
        17 -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM translation_records WHERE status = 'FAILED' ORDER BY created_at DESC"
        ).run {
            return try {
                val _indexId             = SQLiteStatementUtil.c(this, "id")
                val _indexFileName       = SQLiteStatementUtil.c(this, "file_name")
                val _indexFileType       = SQLiteStatementUtil.c(this, "file_type")
                val _indexFilePath       = SQLiteStatementUtil.c(this, "file_path")
                val _indexResultFilePath = SQLiteStatementUtil.c(this, "result_file_path")
                val _indexSourceLanguage = SQLiteStatementUtil.c(this, "source_language")
                val _indexTargetLanguage = SQLiteStatementUtil.c(this, "target_language")
                val _indexOriginalText   = SQLiteStatementUtil.c(this, "original_text")
                val _indexTranslatedText = SQLiteStatementUtil.c(this, "translated_text")
                val _indexStatus         = SQLiteStatementUtil.c(this, "status")
                val _indexPdfType        = SQLiteStatementUtil.c(this, "pdfType")
                val _indexIsFavorite     = SQLiteStatementUtil.c(this, "is_favorite")
                val _indexOcrDataJson    = SQLiteStatementUtil.c(this, "ocr_data_json")
                val _indexCreatedAt      = SQLiteStatementUtil.c(this, "created_at")
                val _indexUpdatedAt      = SQLiteStatementUtil.c(this, "updated_at")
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
        18 -> (arg0 as SQLiteConnection).prepare(
            "SELECT * FROM translation_records ORDER BY created_at DESC"
        ).run {
            return try {
                val _indexId              = SQLiteStatementUtil.c(this, "id")
                val _indexFileName        = SQLiteStatementUtil.c(this, "file_name")
                val _indexFileType        = SQLiteStatementUtil.c(this, "file_type")
                val _indexFilePath        = SQLiteStatementUtil.c(this, "file_path")
                val _indexResultFilePath  = SQLiteStatementUtil.c(this, "result_file_path")
                val _indexSourceLanguage  = SQLiteStatementUtil.c(this, "source_language")
                val _indexTargetLanguage  = SQLiteStatementUtil.c(this, "target_language")
                val _indexOriginalText    = SQLiteStatementUtil.c(this, "original_text")
                val _indexTranslatedText  = SQLiteStatementUtil.c(this, "translated_text")
                val _indexStatus          = SQLiteStatementUtil.c(this, "status")
                val _indexPdfType         = SQLiteStatementUtil.c(this, "pdfType")
                val _indexIsFavorite      = SQLiteStatementUtil.c(this, "is_favorite")
                val _indexOcrDataJson     = SQLiteStatementUtil.c(this, "ocr_data_json")
                val _indexCreatedAt       = SQLiteStatementUtil.c(this, "created_at")
                val _indexUpdatedAt       = SQLiteStatementUtil.c(this, "updated_at")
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
        19 -> (arg0 as SQLiteConnection).prepare(
            "SELECT COUNT(*) FROM translation_records WHERE status = 'SUCCESS'"
        ).run {
            return try {
                // Like kind 16, this yields null rather than 0 when no usable count is read.
                if (`step`() && !isNull(0)) getLong(0).toInt() else null
            } finally { close() }
        }
        // The rows come from the same query shape as kind 18, limited to status 'SUCCESS'.
        20 -> querySuccessfulRecords(arg0)
        21 -> {
            val stmt = arg0 as SQLiteStatement
            // The caller prepared and owns this statement, so it is read to the end but not
            // closed. The set drops duplicates, and values are cut to Int first, so 5 and
            // 4294967301 (5 + 2^32) become one element.
            return buildSet {
                while (stmt.step()) {
                    add(stmt.getLong(0).toInt())
                }
            }
        }
        22 -> {
            // A null variance is the star projection, printed as "*". For any other variance the
            // type is non-null, and the result is the name alone or the name prefixed by "in " or
            // "out ".
            val projection = arg0 as KTypeProjection
            val variance = projection.variance
            return when (variance) {
                null -> "*"
                else -> projection.type.let { type ->
                    val name = (type as? TypeReference)?.let { ref -> ref.c(true) } ?: type.toString()
                    when (variance) {
                        KVariance.IN    -> "in $name"
                        KVariance.OUT   -> "out $name"
                        KVariance.INVARIANT -> name
                    }
                }
            }
        }
        23 -> return UseCaseUtil.a(arg0 as UseCase)
        else -> return ZipFilesKt.b(arg0 as ZipEntry)
    }

    /**
     * The statement is prepared outside the try, so a failing prepare leaves nothing to close.
     * Every element added is non-null, even though the list type allows null.
     */
    private fun querySuccessfulRecords(connection: Any?): List<TranslationRecord?> {
        val _stmt = (connection as SQLiteConnection).prepare(
            "SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC"
        )
        return try {
            val _indexId              = SQLiteStatementUtil.c(_stmt, "id")
            val _indexFileName        = SQLiteStatementUtil.c(_stmt, "file_name")
            val _indexFileType        = SQLiteStatementUtil.c(_stmt, "file_type")
            val _indexFilePath        = SQLiteStatementUtil.c(_stmt, "file_path")
            val _indexResultFilePath  = SQLiteStatementUtil.c(_stmt, "result_file_path")
            val _indexSourceLanguage  = SQLiteStatementUtil.c(_stmt, "source_language")
            val _indexTargetLanguage  = SQLiteStatementUtil.c(_stmt, "target_language")
            val _indexOriginalText    = SQLiteStatementUtil.c(_stmt, "original_text")
            val _indexTranslatedText  = SQLiteStatementUtil.c(_stmt, "translated_text")
            val _indexStatus          = SQLiteStatementUtil.c(_stmt, "status")
            val _indexPdfType         = SQLiteStatementUtil.c(_stmt, "pdfType")
            val _indexIsFavorite      = SQLiteStatementUtil.c(_stmt, "is_favorite")
            val _indexOcrDataJson     = SQLiteStatementUtil.c(_stmt, "ocr_data_json")
            val _indexCreatedAt       = SQLiteStatementUtil.c(_stmt, "created_at")
            val _indexUpdatedAt       = SQLiteStatementUtil.c(_stmt, "updated_at")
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
            // This runs on both the normal and the exceptional path, so the statement never
            // outlives this call.
            _stmt.close()
        }
    }
}
